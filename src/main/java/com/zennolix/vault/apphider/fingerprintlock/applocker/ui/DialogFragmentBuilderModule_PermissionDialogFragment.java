/*
 * Adds an entry to Dagger's injector-factory map, keyed by the UsageAccessPermissionDialog class,
 * that points at a fragment-scoped subcomponent factory. When that dialog asks dagger.android to
 * inject it, the lookup finds this entry and builds a new subcomponent to fill the dialog's
 * fields.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.applocker.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.class
)
public abstract class DialogFragmentBuilderModule_PermissionDialogFragment {
  /**
   * The module holds only abstract binding declarations and is never instantiated.
   */
  private DialogFragmentBuilderModule_PermissionDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UsageAccessPermissionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          UsageAccessPermissionDialogSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface UsageAccessPermissionDialogSubcomponent extends AndroidInjector<UsageAccessPermissionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UsageAccessPermissionDialog> {}
  }
}
