/*
 * Dagger factory that returns the application, supplied by its provider, as the Context.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.module;

import android.content.Context;

import com.zennolix.vault.apphider.fingerprintlock.AppContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<AppContext> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module, Provider<AppContext> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Takes the application from its provider on every call; the module only hands it back.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<AppContext> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, AppContext application) {
    // A null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
