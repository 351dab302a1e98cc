/*
 * Dagger module that places the SettingActivity subcomponent factory into the class-keyed
 * AndroidInjector factory map, so dagger-android can inject the activity. Its activity-scoped
 * subcomponent installs the fragment and dialog-fragment builder modules for any fragments it
 * hosts.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.activities.SettingActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.FragmentBuilderModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_SettingActivity {
  private ActivityBuilderModule_SettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingActivitySubcomponent.Factory builder);

  /**
   * Objects scoped with ActivityScope live as long as this subcomponent, which is one per injected
   * activity instance.
   */
  @Subcomponent(modules = {
    FragmentBuilderModule.class, 
    DialogFragmentBuilderModule.class, 
  })
  @ActivityScope
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingActivity> {
    }
  }
}
