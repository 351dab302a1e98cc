/*
 * Dagger factory that builds a ServiceNotificationManager from a Context taken from a provider.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceNotificationManager_Factory implements Factory<ServiceNotificationManager> {
  private final Provider<Context> contextProvider;

  public ServiceNotificationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Pulls a Context on each call and hands it to newInstance, so each get() constructs a new
   * manager rather than returning a cached one.
   */
  @Override
  public ServiceNotificationManager get() {
    return newInstance(contextProvider.get());
  }

  public static ServiceNotificationManager_Factory create(Provider<Context> contextProvider) {
    return new ServiceNotificationManager_Factory(contextProvider);
  }

  /**
   * Static so code that already holds a Context can build the manager without going through a
   * provider.
   */
  public static ServiceNotificationManager newInstance(Context context) {
    return new ServiceNotificationManager(context);
  }
}
