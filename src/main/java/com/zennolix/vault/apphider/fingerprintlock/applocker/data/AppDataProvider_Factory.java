/*
 * Dagger factory that builds an AppDataProvider from a context provider and a DAO provider.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.data;

import android.content.Context;

import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataProvider_Factory implements Factory<AppDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<LockedAppsDao> lockedAppsDaoProvider;

  public AppDataProvider_Factory(Provider<Context> contextProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider) {
    this.contextProvider = contextProvider;
    this.lockedAppsDaoProvider = lockedAppsDaoProvider;
  }

  @Override
  public AppDataProvider get() {
    // Nothing is cached here, so each get() builds a new AppDataProvider from whatever the two
    // providers return.
    return newInstance(contextProvider.get(), lockedAppsDaoProvider.get());
  }

  public static AppDataProvider_Factory create(Provider<Context> contextProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider) {
    return new AppDataProvider_Factory(contextProvider, lockedAppsDaoProvider);
  }

  /**
   * Also used directly when the graph already holds both arguments.
   */
  public static AppDataProvider newInstance(Context context, LockedAppsDao lockedAppsDao) {
    return new AppDataProvider(context, lockedAppsDao);
  }
}
