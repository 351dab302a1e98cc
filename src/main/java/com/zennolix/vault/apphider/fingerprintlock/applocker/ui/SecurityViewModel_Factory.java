/*
 * Builds SecurityViewModel for dependency injection. get() takes an AppDataProvider and a
 * LockedAppsDao from their providers and hands them to the constructor through newInstance.
 * Nothing is cached, so every get() builds a new view model, while create() only wraps the
 * providers.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppDataProvider;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  private final Provider<AppDataProvider> appDataProvider;

  private final Provider<LockedAppsDao> lockedAppsDaoProvider;

  public SecurityViewModel_Factory(Provider<AppDataProvider> appDataProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider) {
    this.appDataProvider = appDataProvider;
    this.lockedAppsDaoProvider = lockedAppsDaoProvider;
  }

  @Override
  public SecurityViewModel get() {
    return newInstance(appDataProvider.get(), lockedAppsDaoProvider.get());
  }

  public static SecurityViewModel_Factory create(Provider<AppDataProvider> appDataProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider) {
    return new SecurityViewModel_Factory(appDataProvider, lockedAppsDaoProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static SecurityViewModel newInstance(AppDataProvider appDataProvider,
      LockedAppsDao lockedAppsDao) {
    return new SecurityViewModel(appDataProvider, lockedAppsDao);
  }
}
