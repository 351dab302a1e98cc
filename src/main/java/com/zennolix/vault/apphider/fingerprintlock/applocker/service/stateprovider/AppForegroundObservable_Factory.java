/*
 * Dagger factory that constructs an AppForegroundObservable from a provided Context.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppForegroundObservable_Factory implements Factory<AppForegroundObservable> {
  private final Provider<Context> contextProvider;

  public AppForegroundObservable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() produces a new observable, because neither the Context nor the result is kept
   * between calls.
   */
  @Override
  public AppForegroundObservable get() {
    return newInstance(contextProvider.get());
  }

  public static AppForegroundObservable_Factory create(Provider<Context> contextProvider) {
    return new AppForegroundObservable_Factory(contextProvider);
  }

  /**
   * Static builder used by get(), and usable directly when a Context is already available.
   */
  public static AppForegroundObservable newInstance(Context context) {
    return new AppForegroundObservable(context);
  }
}
