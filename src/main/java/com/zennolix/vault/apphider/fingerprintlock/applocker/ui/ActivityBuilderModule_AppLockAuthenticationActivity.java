/*
 * Dagger module that registers an injector for AppLockAuthenticationActivity. Its subcomponent
 * factory is bound into the class-keyed map of AndroidInjector factories, so dagger-android can
 * look up the activity's class and inject it. The subcomponent is activity-scoped and installs the
 * fragment and dialog-fragment builder modules, so fragments inside the activity get injectors
 * too.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.activities.AppLockAuthenticationActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.FragmentBuilderModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilderModule_AppLockAuthenticationActivity.AppLockAuthenticationActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_AppLockAuthenticationActivity {
  /**
   * The class is abstract and its constructor is private, so it is never instantiated and serves
   * only as a holder for its bindings.
   */
  private ActivityBuilderModule_AppLockAuthenticationActivity() {}

  /**
   * The map key is the activity class, so a second binding with the same key in the same component
   * is rejected as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(AppLockAuthenticationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppLockAuthenticationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
    FragmentBuilderModule.class, 
    DialogFragmentBuilderModule.class, 
  })
  @ActivityScope
  public interface AppLockAuthenticationActivitySubcomponent extends AndroidInjector<AppLockAuthenticationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppLockAuthenticationActivity> {
    }
  }
}
