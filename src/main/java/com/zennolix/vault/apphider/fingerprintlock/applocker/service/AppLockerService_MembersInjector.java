/*
 * Dagger members injector that fills five fields of an AppLockerService from providers. The
 * constructor or create captures the providers. injectMembers then calls get() on each provider
 * and passes the value to a static setter that writes the field directly. Each static setter can
 * also be called on its own to set a single field without the others.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service;

import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppLockerPreferences;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.notification.ServiceNotificationManager;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider.AppForegroundObservable;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider.PermissionCheckerObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppLockerService_MembersInjector implements MembersInjector<AppLockerService> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks each provider
   * again. Whether that yields a new or a shared object depends on how the binding behind it is
   * set up.
   */
  private final Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

  private final Provider<AppForegroundObservable> appForegroundObservableProvider;

  private final Provider<PermissionCheckerObservable> permissionCheckerObservableProvider;

  private final Provider<LockedAppsDao> lockedAppsDaoProvider;

  private final Provider<AppLockerPreferences> appLockerPreferencesProvider;

  /**
   * Only stores the five providers; none is called until injectMembers runs.
   */
  public AppLockerService_MembersInjector(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider,
      Provider<AppForegroundObservable> appForegroundObservableProvider,
      Provider<PermissionCheckerObservable> permissionCheckerObservableProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider,
      Provider<AppLockerPreferences> appLockerPreferencesProvider) {
    this.serviceNotificationManagerProvider = serviceNotificationManagerProvider;
    this.appForegroundObservableProvider = appForegroundObservableProvider;
    this.permissionCheckerObservableProvider = permissionCheckerObservableProvider;
    this.lockedAppsDaoProvider = lockedAppsDaoProvider;
    this.appLockerPreferencesProvider = appLockerPreferencesProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it performs no checks on the providers it
   * receives.
   */
  public static MembersInjector<AppLockerService> create(
      Provider<ServiceNotificationManager> serviceNotificationManagerProvider,
      Provider<AppForegroundObservable> appForegroundObservableProvider,
      Provider<PermissionCheckerObservable> permissionCheckerObservableProvider,
      Provider<LockedAppsDao> lockedAppsDaoProvider,
      Provider<AppLockerPreferences> appLockerPreferencesProvider) {
    return new AppLockerService_MembersInjector(serviceNotificationManagerProvider, appForegroundObservableProvider, permissionCheckerObservableProvider, lockedAppsDaoProvider, appLockerPreferencesProvider);
  }

  /**
   * Fields are set in a fixed order: notification manager, foreground observable, permission
   * checker, DAO, then preferences. If a provider throws, the sequence stops and every later field
   * keeps its previous value.
   */
  @Override
  public void injectMembers(AppLockerService instance) {
    injectServiceNotificationManager(instance, serviceNotificationManagerProvider.get());
    injectAppForegroundObservable(instance, appForegroundObservableProvider.get());
    injectPermissionCheckerObservable(instance, permissionCheckerObservableProvider.get());
    injectLockedAppsDao(instance, lockedAppsDaoProvider.get());
    injectAppLockerPreferences(instance, appLockerPreferencesProvider.get());
  }

  /**
   * Assigns the field directly, so AppLockerService must declare it non-private and non-final; any
   * value already there is overwritten.
   */
  public static void injectServiceNotificationManager(AppLockerService instance,
      ServiceNotificationManager serviceNotificationManager) {
    instance.serviceNotificationManager = serviceNotificationManager;
  }

  public static void injectAppForegroundObservable(AppLockerService instance,
      AppForegroundObservable appForegroundObservable) {
    instance.appForegroundObservable = appForegroundObservable;
  }

  public static void injectPermissionCheckerObservable(AppLockerService instance,
      PermissionCheckerObservable permissionCheckerObservable) {
    instance.permissionCheckerObservable = permissionCheckerObservable;
  }

  /**
   * Like the other setters, this does no null check, so a null DAO is stored as given.
   */
  public static void injectLockedAppsDao(AppLockerService instance, LockedAppsDao lockedAppsDao) {
    instance.lockedAppsDao = lockedAppsDao;
  }

  public static void injectAppLockerPreferences(AppLockerService instance,
      AppLockerPreferences appLockerPreferences) {
    instance.appLockerPreferences = appLockerPreferences;
  }
}
