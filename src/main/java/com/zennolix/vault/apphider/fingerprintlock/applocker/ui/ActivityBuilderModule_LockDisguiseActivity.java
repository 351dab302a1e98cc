/*
 * Dagger module that registers an injector for LockDisguiseToCrashActivity. The subcomponent
 * factory goes into the class-keyed AndroidInjector factory map, and the subcomponent is
 * activity-scoped with the fragment and dialog-fragment builder modules installed. Dagger-android
 * can therefore inject both the activity and the fragments it hosts.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.activities.LockDisguiseToCrashActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.FragmentBuilderModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilderModule_LockDisguiseActivity.LockDisguiseToCrashActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_LockDisguiseActivity {
  private ActivityBuilderModule_LockDisguiseActivity() {}

  /**
   * The key is LockDisguiseToCrashActivity.class, not the module's own name, so lookups must use
   * that activity class.
   */
  @Binds
  @IntoMap
  @ClassKey(LockDisguiseToCrashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LockDisguiseToCrashActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
    FragmentBuilderModule.class, 
    DialogFragmentBuilderModule.class, 
  })
  @ActivityScope
  public interface LockDisguiseToCrashActivitySubcomponent extends AndroidInjector<LockDisguiseToCrashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockDisguiseToCrashActivity> {
    }
  }
}
