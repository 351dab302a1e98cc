/*
 * Dagger module that puts the LockActivity subcomponent factory into the class-keyed
 * AndroidInjector factory map, so dagger-android can inject that activity. The activity-scoped
 * subcomponent also includes the fragment and dialog-fragment builder modules, giving fragments
 * hosted by the activity their own injectors.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.activities.LockActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.FragmentBuilderModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilderModule_LockActivity.LockActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_LockActivity {
  private ActivityBuilderModule_LockActivity() {}

  /**
   * Binding the factory under LockActivity.class is what lets injection find it when given that
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(LockActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LockActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
    FragmentBuilderModule.class, 
    DialogFragmentBuilderModule.class, 
  })
  @ActivityScope
  public interface LockActivitySubcomponent extends AndroidInjector<LockActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockActivity> {
    }
  }
}
