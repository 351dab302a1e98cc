/*
 * Module that puts the AppLockerService injector factory into the class-keyed map.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.module;

import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilderModule_AppLockerService.AppLockerServiceSubcomponent.class)
public abstract class ServiceBuilderModule_AppLockerService {
  private ServiceBuilderModule_AppLockerService() {}

  /**
   * Looked up by the service's class when DaggerService injects itself.
   */
  @Binds
  @IntoMap
  @ClassKey(AppLockerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppLockerServiceSubcomponent.Factory builder);

  /**
   * Unscoped, unlike the fragment's subcomponent.
   */
  @Subcomponent
  public interface AppLockerServiceSubcomponent extends AndroidInjector<AppLockerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppLockerService> {}
  }
}
