/*
 * Module that puts the SecurityFragment injector factory into the graph's class-keyed map.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.module;

import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.FragmentScope;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.SecurityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_SecurityFragment {
  private FragmentBuilderModule_SecurityFragment() {}

  /**
   * Keyed by SecurityFragment's class, which lets the dispatching injector find it.
   */
  @Binds
  @IntoMap
  @ClassKey(SecurityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped, so scoped bindings last as long as one injection of the fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface SecurityFragmentSubcomponent extends AndroidInjector<SecurityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityFragment> {}
  }
}
