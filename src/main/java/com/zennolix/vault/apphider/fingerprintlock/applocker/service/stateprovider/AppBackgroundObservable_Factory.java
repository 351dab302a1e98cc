/*
 * Dagger factory that constructs an AppBackgroundObservable from a provided Context.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBackgroundObservable_Factory implements Factory<AppBackgroundObservable> {
  private final Provider<Context> contextProvider;

  public AppBackgroundObservable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the provider for a Context and builds a new observable; nothing is cached here.
   */
  @Override
  public AppBackgroundObservable get() {
    return newInstance(contextProvider.get());
  }

  public static AppBackgroundObservable_Factory create(Provider<Context> contextProvider) {
    return new AppBackgroundObservable_Factory(contextProvider);
  }

  /**
   * Shared construction path used by get(), also callable directly with a Context in hand.
   */
  public static AppBackgroundObservable newInstance(Context context) {
    return new AppBackgroundObservable(context);
  }
}
