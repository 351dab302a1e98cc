/*
 * Supplies UsageAccessPermissionViewModel, which has no dependencies. create() returns one shared
 * factory held in a lazily loaded nested holder, while get() builds a new view model on each call.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import dagger.internal.Factory;

public final class UsageAccessPermissionViewModel_Factory implements Factory<UsageAccessPermissionViewModel> {
  @Override
  public UsageAccessPermissionViewModel get() {
    return newInstance();
  }

  public static UsageAccessPermissionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsageAccessPermissionViewModel newInstance() {
    return new UsageAccessPermissionViewModel();
  }

  private static final class InstanceHolder {
    private static final UsageAccessPermissionViewModel_Factory INSTANCE = new UsageAccessPermissionViewModel_Factory();
  }
}
