/*
 * Dagger module that binds the SplashActivity subcomponent factory into the class-keyed
 * AndroidInjector factory map, so dagger-android can inject that activity. The subcomponent is
 * activity-scoped and installs the fragment and dialog-fragment builder modules, so fragments
 * inside the activity can be injected.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.activities.SplashActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.FragmentBuilderModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_SplashActivity {
  private ActivityBuilderModule_SplashActivity() {}

  /**
   * Registration is keyed by SplashActivity.class, and each key may appear only once in the
   * component.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
    FragmentBuilderModule.class, 
    DialogFragmentBuilderModule.class, 
  })
  @ActivityScope
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
