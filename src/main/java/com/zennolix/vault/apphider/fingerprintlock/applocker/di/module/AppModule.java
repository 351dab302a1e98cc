/*
 * Exposes the application as the graph's Context.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.module;

import android.content.Context;

import com.zennolix.vault.apphider.fingerprintlock.AppContext;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
  @Provides
  @Singleton
  Context provideContext(AppContext application) {
    return application;
  }
}
