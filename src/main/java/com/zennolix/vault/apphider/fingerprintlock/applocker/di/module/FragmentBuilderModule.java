/*
 * Declares that SecurityFragment is injected through its own fragment-scoped subcomponent.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.module;

import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.FragmentScope;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.SecurityFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class FragmentBuilderModule {
  /**
   * Dagger builds that subcomponent from this declaration.
   */
  @FragmentScope
  @ContributesAndroidInjector
  abstract SecurityFragment securityFragment();
}
