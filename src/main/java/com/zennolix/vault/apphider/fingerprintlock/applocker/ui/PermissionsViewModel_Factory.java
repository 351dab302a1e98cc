/*
 * Despite its name, it supplies UsageAccessPermissionViewModel objects. The view model takes no
 * dependencies, so one shared factory object is enough.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionsViewModel_Factory implements Factory<UsageAccessPermissionViewModel> {
  private static final PermissionsViewModel_Factory INSTANCE = new PermissionsViewModel_Factory();

  @Override
  public UsageAccessPermissionViewModel get() {
    // Each call builds a new view model; only the factory itself is shared.
    return new UsageAccessPermissionViewModel();
  }

  public static PermissionsViewModel_Factory create() {
    return INSTANCE;
  }

  public static UsageAccessPermissionViewModel newInstance() {
    return new UsageAccessPermissionViewModel();
  }
}
