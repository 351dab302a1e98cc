/*
 * Declares that AppLockerService is injected through its own subcomponent.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.module;

import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ServiceBuilderModule {
  /**
   * No scope annotation here.
   */
  @ContributesAndroidInjector
  abstract AppLockerService appLockerService();
}
