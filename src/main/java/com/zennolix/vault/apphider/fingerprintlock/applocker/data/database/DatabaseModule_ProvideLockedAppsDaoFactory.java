/*
 * Dagger factory that gets the LockedAppsDao from DatabaseModule, taking the database from its
 * provider.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.data.database;

import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLockedAppsDaoFactory implements Factory<LockedAppsDao> {
  private final DatabaseModule module;

  private final Provider<AppLockerDatabase> appLockerDatabaseProvider;

  public DatabaseModule_ProvideLockedAppsDaoFactory(DatabaseModule module,
      Provider<AppLockerDatabase> appLockerDatabaseProvider) {
    this.module = module;
    this.appLockerDatabaseProvider = appLockerDatabaseProvider;
  }

  @Override
  public LockedAppsDao get() {
    // Asks for the database first, so building the DAO also builds the database if it is not built
    // yet.
    return provideLockedAppsDao(module, appLockerDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideLockedAppsDaoFactory create(DatabaseModule module,
      Provider<AppLockerDatabase> appLockerDatabaseProvider) {
    return new DatabaseModule_ProvideLockedAppsDaoFactory(module, appLockerDatabaseProvider);
  }

  public static LockedAppsDao provideLockedAppsDao(DatabaseModule instance,
      AppLockerDatabase appLockerDatabase) {
    // A null DAO from the module fails here with NullPointerException, because the provides method
    // is not marked nullable.
    return Preconditions.checkNotNull(instance.provideLockedAppsDao(appLockerDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
