/*
 * Fills the two injected fields of a BaseBottomSheetDialog: its view model factory and its child
 * fragment injector. Both providers are stored at construction. Each call to injectMembers asks
 * each provider for a value and passes it to one of the static inject methods. Those methods
 * assign the dialog's fields directly, so the fields must be visible from this package. The static
 * methods can also be called alone to set just one field.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialog_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseBottomSheetDialog<VM>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseBottomSheetDialog_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseBottomSheetDialog<VM>> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseBottomSheetDialog_MembersInjector<VM>(viewModelFactoryProvider, childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialog<VM> instance) {
    // Providers are queried on every call, so whether dialogs share one factory or injector
    // depends on how the providers are scoped, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  public static <VM extends ViewModel> void injectViewModelFactory(
      BaseBottomSheetDialog<VM> instance, ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check; whatever the caller passes, including null, is stored.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends ViewModel> void injectChildFragmentInjector(
      BaseBottomSheetDialog<VM> instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
