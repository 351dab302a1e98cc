/*
 * Injects UsageAccessPermissionDialog's ViewModel factory and child-fragment injector, both
 * through BaseBottomSheetDialog's static helpers, and fetches a fresh value from each provider on
 * every injectMembers call. The constructor and create() take the factory provider first. Swapping
 * the arguments at a call site fails to compile, because the two Provider types differ.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UsageAccessPermissionDialog_MembersInjector implements MembersInjector<UsageAccessPermissionDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UsageAccessPermissionDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UsageAccessPermissionDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new UsageAccessPermissionDialog_MembersInjector(viewModelFactoryProvider, childFragmentInjectorProvider);
  }

  /**
   * The factory is injected before the child-fragment injector, which is the reverse of
   * SecurityFragment's injector order.
   */
  @Override
  public void injectMembers(UsageAccessPermissionDialog instance) {
    BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
