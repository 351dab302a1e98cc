/*
 * Supplies new MainViewModel instances to the injector; the factory itself is one shared instance.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.ui;

import dagger.internal.Factory;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public MainViewModel get() {
    return newInstance();
  }

  public static MainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }

  /**
   * A holder class, so the shared factory is created only when create() is first used.
   */
  private static final class InstanceHolder {
    private static final MainViewModel_Factory INSTANCE = new MainViewModel_Factory();
  }
}
