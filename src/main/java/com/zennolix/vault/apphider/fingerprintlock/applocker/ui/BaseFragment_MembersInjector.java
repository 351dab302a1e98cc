/*
 * Fills the injected fields of a BaseFragment. The child fragment injector is declared on
 * dagger.android's DaggerFragment, which BaseFragment must extend for the call to compile, so it
 * is set through that library's own helper. The view model factory is assigned directly by this
 * class.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseFragment<VM>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Takes the child injector first and the factory second, the reverse of the bottom sheet
  // injector's order, so positional callers must match each class separately.
  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<VM>(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    // The inherited supertype field is set before the subclass's own field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel> void injectViewModelFactory(BaseFragment<VM> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so viewModelFactory must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
