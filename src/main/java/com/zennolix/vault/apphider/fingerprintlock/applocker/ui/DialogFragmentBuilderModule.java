/*
 * Registers UsageAccessPermissionDialog for Android injection, giving each injected dialog its own
 * fragment-scoped subcomponent.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DialogFragmentBuilderModule {
  @FragmentScope
  @ContributesAndroidInjector
  abstract UsageAccessPermissionDialog permissionDialogFragment();
}
