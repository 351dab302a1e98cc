/*
 * Dagger module that registers an injector for SecurityQuestionActivity. It binds the activity's
 * subcomponent factory into the class-keyed AndroidInjector factory map. The subcomponent is
 * activity-scoped and brings in the fragment and dialog-fragment builder modules, so fragments
 * shown by this activity can be injected as well.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.activities.SecurityQuestionActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.FragmentBuilderModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBuilderModule_SecurityQuestionActivity.SecurityQuestionActivitySubcomponent.class
)
public abstract class ActivityBuilderModule_SecurityQuestionActivity {
  private ActivityBuilderModule_SecurityQuestionActivity() {}

  /**
   * Injection for this activity resolves through the SecurityQuestionActivity.class key bound
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(SecurityQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityQuestionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
    FragmentBuilderModule.class, 
    DialogFragmentBuilderModule.class, 
  })
  @ActivityScope
  public interface SecurityQuestionActivitySubcomponent extends AndroidInjector<SecurityQuestionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityQuestionActivity> {
    }
  }
}
