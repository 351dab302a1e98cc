/*
 * The app-wide Dagger graph, rooted at AppContext. Its modules bring in Android injection support,
 * the application context, the database and DAO, and the injectors that the service and activities
 * look up by class. Being a singleton component, it holds one instance of every singleton-scoped
 * binding, such as the database. Building it goes through the nested Builder.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.component;

import com.zennolix.vault.apphider.fingerprintlock.AppContext;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.DatabaseModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.AppModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.ServiceBuilderModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_AppLockAuthenticationActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_LockActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_LockDisguiseActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_MainActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_SecurityQuestionActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_SettingActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_SplashActivity;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The application graph; DaggerAppComponent is its implementation.
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    AppModule.class,
    DatabaseModule.class,
    ServiceBuilderModule.class,
    ActivityBuilderModule_SplashActivity.class,
    ActivityBuilderModule_LockActivity.class,
    ActivityBuilderModule_AppLockAuthenticationActivity.class,
    ActivityBuilderModule_SecurityQuestionActivity.class,
    ActivityBuilderModule_LockDisguiseActivity.class,
    ActivityBuilderModule_MainActivity.class,
    ActivityBuilderModule_SettingActivity.class,
})
public interface AppComponent extends AndroidInjector<AppContext> {
  // The AndroidInjector builder takes the AppContext instance and binds it into the graph, which
  // is how AppModule receives it.
  @Component.Builder
  abstract class Builder extends AndroidInjector.Builder<AppContext> {
  }
}
