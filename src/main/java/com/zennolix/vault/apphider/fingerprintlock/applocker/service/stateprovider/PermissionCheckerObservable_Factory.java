/*
 * Dagger factory that produces a PermissionCheckerObservable, built around a Context supplied by a
 * provider.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionCheckerObservable_Factory implements Factory<PermissionCheckerObservable> {
  private final Provider<Context> contextProvider;

  public PermissionCheckerObservable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the provider for a Context on every call, so two get() calls return two separate
   * observables.
   */
  @Override
  public PermissionCheckerObservable get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionCheckerObservable_Factory create(Provider<Context> contextProvider) {
    return new PermissionCheckerObservable_Factory(contextProvider);
  }

  /**
   * Static construction path shared with get(); the Context is passed straight through to the
   * constructor.
   */
  public static PermissionCheckerObservable newInstance(Context context) {
    return new PermissionCheckerObservable(context);
  }
}
