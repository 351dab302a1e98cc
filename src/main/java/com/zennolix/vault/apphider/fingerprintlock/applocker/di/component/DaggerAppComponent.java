/*
 * Wires the application's object graph. A builder takes the application instance, and the root
 * component turns it into cached providers for a Context, a database and its LockedAppsDao, plus
 * one shared ViewModelFactory. Those providers fill the application's five Android injectors, each
 * of which dispatches by class to a per-service or per-activity subcomponent factory. Each
 * activity subcomponent adds factories for SecurityFragment and UsageAccessPermissionDialog, so
 * those fragments are injected through the activity that hosts them. initialize runs inside the
 * constructor, so every provider field is set before any inject call reads it.
 */
package com.zennolix.vault.apphider.fingerprintlock.applocker.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zennolix.vault.apphider.fingerprintlock.AppContext;
import com.zennolix.vault.apphider.fingerprintlock.activities.AppLockAuthenticationActivity;
import com.zennolix.vault.apphider.fingerprintlock.activities.BaseActivity_MembersInjector;
import com.zennolix.vault.apphider.fingerprintlock.activities.LockActivity;
import com.zennolix.vault.apphider.fingerprintlock.activities.LockDisguiseToCrashActivity;
import com.zennolix.vault.apphider.fingerprintlock.activities.MainActivity;
import com.zennolix.vault.apphider.fingerprintlock.activities.SecurityQuestionActivity;
import com.zennolix.vault.apphider.fingerprintlock.activities.SettingActivity;
import com.zennolix.vault.apphider.fingerprintlock.activities.SplashActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppDataProvider;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppDataProvider_Factory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.AppLockerPreferences;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.AppLockerDatabase;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.DatabaseModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.DatabaseModule_ProvideDatabaseFactory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.DatabaseModule_ProvideLockedAppsDaoFactory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.data.database.lockedapps.LockedAppsDao;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.ViewModelFactory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.ViewModelFactory_Factory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.AppModule;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.AppModule_ProvideContextFactory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.FragmentBuilderModule_SecurityFragment;
import com.zennolix.vault.apphider.fingerprintlock.applocker.di.module.ServiceBuilderModule_AppLockerService;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.AppLockerService_MembersInjector;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.notification.ServiceNotificationManager;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider.AppForegroundObservable;
import com.zennolix.vault.apphider.fingerprintlock.applocker.service.stateprovider.PermissionCheckerObservable;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_AppLockAuthenticationActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_LockActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_LockDisguiseActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_MainActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_SecurityQuestionActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_SettingActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.ActivityBuilderModule_SplashActivity;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.BaseBottomSheetDialog_MembersInjector;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.BaseFragment_MembersInjector;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.DialogFragmentBuilderModule_PermissionDialogFragment;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.MainViewModel_Factory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.PermissionsViewModel_Factory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.SecurityFragment;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.SecurityViewModel;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.SecurityViewModel_Factory;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.UsageAccessPermissionDialog;
import com.zennolix.vault.apphider.fingerprintlock.applocker.ui.UsageAccessPermissionViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Caches the Context that AppModule derives from the seed application. It is wrapped in
   * DoubleCheck in initialize, so every service helper built below receives the same Context
   * object for the life of this component.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Hands back the exact AppContext given to the builder. It is the innermost link of the chain
   * that runs from context to database to DAO.
   */
  private Provider<AppContext> seedInstanceProvider;

  /**
   * These seven activity factory providers each return a new, stateless factory on every get. They
   * are kept as fields so the class-keyed maps, both here and in every activity subcomponent,
   * point at the same provider objects.
   */
  private Provider<ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_LockActivity.LockActivitySubcomponent.Factory> lockActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_AppLockAuthenticationActivity.AppLockAuthenticationActivitySubcomponent.Factory> appLockAuthenticationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_SecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory> securityQuestionActivitySubcomponentFactoryProvider;

  /**
   * Registered under LockDisguiseToCrashActivity.class in the dispatch maps, although its factory
   * type is declared in the LockDisguiseActivity builder module.
   */
  private Provider<ActivityBuilderModule_LockDisguiseActivity.LockDisguiseToCrashActivitySubcomponent.Factory> lockDisguiseToCrashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching of its own here. Each get goes
   * through AppDataProvider_Factory using the cached Context and DAO providers.
   */
  private Provider<AppDataProvider> appDataProvider;

  /**
   * Cached DAO for the one database. AppDataProvider, SecurityViewModel and AppLockerService all
   * draw from this single provider, so they share one DAO object.
   */
  private Provider<LockedAppsDao> provideLockedAppsDaoProvider;

  /**
   * Unscoped provider that feeds the ViewModel map. Each request goes through
   * SecurityViewModel_Factory with the AppDataProvider and DAO providers.
   */
  private Provider<SecurityViewModel> securityViewModelProvider;

  /**
   * Provider of a map from ViewModel class to a provider of that ViewModel. The values stay
   * providers, so no ViewModel is built until something calls get on an entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The single ViewModelFactory shared by every activity, fragment and dialog injected here.
   * DoubleCheck makes every get after the first return the same instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Registered under AppLockerService.class in every dispatch map. The service therefore resolves
   * its factory the same way whether the lookup goes through the root map or through an activity's
   * map.
   */
  private Provider<ServiceBuilderModule_AppLockerService.AppLockerServiceSubcomponent.Factory> appLockerServiceSubcomponentFactoryProvider;

  /**
   * Cached database provider. It is assigned inside the DAO expression in initialize, just before
   * the DAO provider that is built on top of it.
   */
  private Provider<AppLockerDatabase> provideDatabaseProvider;

  /**
   * Every piece of wiring happens in initialize during construction, so a component handed out by
   * the builder is fully wired before its first inject call.
   */
  private DaggerAppComponent(AppModule appModuleParam, DatabaseModule databaseModuleParam,
      AppContext seedInstanceParam) {
    initialize(appModuleParam, databaseModuleParam, seedInstanceParam);
    
  }

  /**
   * Entry point for callers. The returned builder must receive seedInstance before build is
   * called, or build throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh eight-entry map on every call, from the service class and seven activity
   * classes to providers of their subcomponent factories. The raw Provider casts let the typed
   * factory providers sit under the wildcard value type. Example: dispatching a SplashActivity
   * finds splashActivitySubcomponentFactoryProvider, calls get to obtain a new
   * SplashActivitySubcomponentFactory, then calls create with the activity.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
        .put(AppLockerService.class, (Provider) appLockerServiceSubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(LockActivity.class, (Provider) lockActivitySubcomponentFactoryProvider)
        .put(AppLockAuthenticationActivity.class, (Provider) appLockAuthenticationActivitySubcomponentFactoryProvider)
        .put(SecurityQuestionActivity.class, (Provider) securityQuestionActivitySubcomponentFactoryProvider)
        .put(LockDisguiseToCrashActivity.class, (Provider) lockDisguiseToCrashActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * The activity injector set on the application. It pairs the class-keyed map with an empty
   * string-keyed map, so only the classes listed in the class map can be dispatched.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built over the same eight-entry map as the other root injectors. That map lists no
   * BroadcastReceiver class, so this injector holds no receiver factories.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Framework android.app.Fragment injector, separate from the androidx fragment injectors inside
   * each activity subcomponent. SecurityFragment is absent from the root map, so fragments reach
   * their factories through the injector of the activity that hosts them.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Service injector through which AppLockerService reaches AppLockerServiceSubcomponentFactory
   * via the root map's first entry.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Same eight entries again. No ContentProvider class appears in them.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Fills every root provider field in one pass. The subcomponent factory providers come first and
   * only capture this instance, so their order among themselves does not matter. The data chain
   * after them must be built from the seed outward, because each provider is created with the
   * provider it depends on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam, final AppContext seedInstanceParam) {
    // Anonymous provider. Every get returns a new AppLockerServiceSubcomponentFactory, which holds
    // no state beyond its link to this component.
    this.appLockerServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_AppLockerService.AppLockerServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_AppLockerService.AppLockerServiceSubcomponent.Factory get() {
        return new AppLockerServiceSubcomponentFactory();
      }
    };
    // The activity factory providers from here down follow the service's pattern: no caching, a
    // new inner factory per get, reached only when a dispatch map entry is read.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.lockActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_LockActivity.LockActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_LockActivity.LockActivitySubcomponent.Factory get() {
        return new LockActivitySubcomponentFactory();
      }
    };
    this.appLockAuthenticationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_AppLockAuthenticationActivity.AppLockAuthenticationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_AppLockAuthenticationActivity.AppLockAuthenticationActivitySubcomponent.Factory get() {
        return new AppLockAuthenticationActivitySubcomponentFactory();
      }
    };
    this.securityQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_SecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_SecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory get() {
        return new SecurityQuestionActivitySubcomponentFactory();
      }
    };
    this.lockDisguiseToCrashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_LockDisguiseActivity.LockDisguiseToCrashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_LockDisguiseActivity.LockDisguiseToCrashActivitySubcomponent.Factory get() {
        return new LockDisguiseToCrashActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.settingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Factory get() {
        return new SettingActivitySubcomponentFactory();
      }
    };
    // The nested assignments are completed from the inside out. seedInstanceProvider wraps the
    // builder's AppContext; provideContextProvider caches the Context AppModule builds from it;
    // provideDatabaseProvider caches the database DatabaseModule builds from that Context; last,
    // the DAO provider caches the DAO from that database. DoubleCheck on the last three means each
    // value is made on its first get and reused afterwards, giving one Context, one database and
    // one DAO per component.
    this.provideLockedAppsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideLockedAppsDaoFactory.create(databaseModuleParam, provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam)))))));
    // Needs both the cached Context and the cached DAO, so it can only be created after the chain
    // on the line above.
    this.appDataProvider = AppDataProvider_Factory.create(provideContextProvider, provideLockedAppsDaoProvider);
    // Takes the AppDataProvider provider rather than an instance, so an AppDataProvider is
    // requested only when a SecurityViewModel is actually built.
    this.securityViewModelProvider = SecurityViewModel_Factory.create(appDataProvider, provideLockedAppsDaoProvider);
    // Sized for three entries. SecurityViewModel uses the provider wired above, while
    // MainViewModel and UsageAccessPermissionViewModel use factories created with no dependencies.
    // The casts place the typed providers under Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
        .put(SecurityViewModel.class, (Provider) securityViewModelProvider)
        .put(MainViewModel.class, (Provider) MainViewModel_Factory.create())
        .put(UsageAccessPermissionViewModel.class, (Provider) PermissionsViewModel_Factory.create())
        .build();
    // The factory receives the map provider rather than a map, and DoubleCheck ensures that all
    // the injection sites below share one factory built from it.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Application entry point. It delegates to injectAppContext, which fills the application's
   * injector fields.
   */
  @Override
  public void inject(AppContext appContext) {
    injectAppContext(appContext);
  }

  /**
   * Each call builds five new DispatchingAndroidInjector objects, each over a freshly built map.
   * injectSetInjected runs last, so the instance is flagged as injected only after all five
   * injector fields hold values. A failure in an earlier step leaves the flag unset.
   */
  private AppContext injectAppContext(AppContext instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Collects the single required input. Callers do not supply the modules; build creates them with
   * their no-argument constructors.
   */
  private static final class Builder extends AppComponent.Builder {
    private AppContext seedInstance;
  
    /**
     * A null argument fails here at once, through checkNotNull, rather than later inside the
     * graph.
     */
    @Override
    public void seedInstance(AppContext param) {
      this.seedInstance = Preconditions.checkNotNull(param);
    }
  
    /**
     * checkBuilderRequirement throws if seedInstance was never called, so no component is created
     * without its AppContext. Each build makes a new component with its own cached Context,
     * database and DAO.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AppContext.class);
      return new DaggerAppComponent(new AppModule(), new DatabaseModule(), seedInstance);
    }
  }

  /**
   * Turns an AppLockerService into its subcomponent. The null check rejects a missing service
   * before any subcomponent is created.
   */
  private final class AppLockerServiceSubcomponentFactory implements ServiceBuilderModule_AppLockerService.AppLockerServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_AppLockerService.AppLockerServiceSubcomponent create(
        AppLockerService service) {
      Preconditions.checkNotNull(service);
      return new AppLockerServiceSubcomponentImpl(service);
    }
  }

  /**
   * The activity factories from here on share one shape. Each rejects a null activity, then
   * returns a new subcomponent that wires its fragment and dialog factories while it is
   * constructed.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Every LockActivity that is injected gets its own subcomponent, and with it its own pair of
   * nested factory providers.
   */
  private final class LockActivitySubcomponentFactory implements ActivityBuilderModule_LockActivity.LockActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LockActivity.LockActivitySubcomponent create(LockActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LockActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Selected when the dispatch map lookup hits AppLockAuthenticationActivity.class. It holds no
   * state, so a new instance per provider get costs only an allocation.
   */
  private final class AppLockAuthenticationActivitySubcomponentFactory implements ActivityBuilderModule_AppLockAuthenticationActivity.AppLockAuthenticationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_AppLockAuthenticationActivity.AppLockAuthenticationActivitySubcomponent create(
        AppLockAuthenticationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppLockAuthenticationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The null check happens before the subcomponent's initialize runs, so the subcomponent
   * constructor never sees a null activity.
   */
  private final class SecurityQuestionActivitySubcomponentFactory implements ActivityBuilderModule_SecurityQuestionActivity.SecurityQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_SecurityQuestionActivity.SecurityQuestionActivitySubcomponent create(
        SecurityQuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SecurityQuestionActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates the subcomponent for LockDisguiseToCrashActivity, the class key under which this
   * factory's provider is registered.
   */
  private final class LockDisguiseToCrashActivitySubcomponentFactory implements ActivityBuilderModule_LockDisguiseActivity.LockDisguiseToCrashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LockDisguiseActivity.LockDisguiseToCrashActivitySubcomponent create(
        LockDisguiseToCrashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LockDisguiseToCrashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * MainActivity's factory. The subcomponent it returns lives only as long as the caller keeps it,
   * and nothing in this class stores it.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuilderModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Last of the seven activity factories. It mirrors the others and returns a fresh
   * SettingActivitySubcomponentImpl on every create.
   */
  private final class SettingActivitySubcomponentFactory implements ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-service subcomponent. It keeps no reference to the service; everything it injects comes
   * from the root component's providers or is built fresh on each inject call.
   */
  private final class AppLockerServiceSubcomponentImpl implements ServiceBuilderModule_AppLockerService.AppLockerServiceSubcomponent {
    private AppLockerServiceSubcomponentImpl(AppLockerService service) {
    }

    /**
     * A new manager on every call, built on the component's single cached Context.
     */
    private ServiceNotificationManager getServiceNotificationManager() {
      return new ServiceNotificationManager(provideContextProvider.get());
    }

    /**
     * A new observable on every call, so two separate injections would give each service instance
     * its own observable.
     */
    private AppForegroundObservable getAppForegroundObservable() {
      return new AppForegroundObservable(provideContextProvider.get());
    }

    /**
     * Built fresh as well; only the Context passed into it is shared with the rest of the graph.
     */
    private PermissionCheckerObservable getPermissionCheckerObservable() {
      return new PermissionCheckerObservable(provideContextProvider.get());
    }

    /**
     * The preferences object is rebuilt for each injection; only the Context underneath it is
     * shared.
     */
    private AppLockerPreferences getAppLockerPreferences() {
      return new AppLockerPreferences(provideContextProvider.get());
    }

    @Override
    public void inject(AppLockerService service) {
      injectAppLockerService(service);
    }

    /**
     * Sets five fields in a fixed order: notification manager, foreground observable, permission
     * observable, the cached DAO, then preferences. The DAO is the one instance from
     * provideLockedAppsDaoProvider, so the service and any SecurityViewModel query through the
     * same DAO object.
     */
    private AppLockerService injectAppLockerService(AppLockerService instance) {
      AppLockerService_MembersInjector.injectServiceNotificationManager(instance, getServiceNotificationManager());
      AppLockerService_MembersInjector.injectAppForegroundObservable(instance, getAppForegroundObservable());
      AppLockerService_MembersInjector.injectPermissionCheckerObservable(instance, getPermissionCheckerObservable());
      AppLockerService_MembersInjector.injectLockedAppsDao(instance, provideLockedAppsDaoProvider.get());
      AppLockerService_MembersInjector.injectAppLockerPreferences(instance, getAppLockerPreferences());
      return instance;
    }
  }

  /**
   * Activity-level subcomponent for SplashActivity. It extends the root's eight dispatch entries
   * with two of its own, so fragments and dialogs hosted by the activity can be injected.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilderModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * Local to this activity subcomponent. The factories it returns create fragment subcomponents
     * that read this subcomponent's own dispatch map.
     */
    private Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    /**
     * Counterpart for the permission dialog. It ends up under UsageAccessPermissionDialog.class in
     * this subcomponent's map.
     */
    private Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory> usageAccessPermissionDialogSubcomponentFactoryProvider;

    /**
     * Wiring runs during construction, so both providers exist before inject reads the map.
     */
    private SplashActivitySubcomponentImpl(SplashActivity activity) {
      initialize(activity);
    }

    /**
     * The activity argument is not kept. Both providers return a new nested factory on each get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity activity) {
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory get() {
          return new SecurityFragmentSubcomponentFactory();
        }
      };
      this.usageAccessPermissionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory>() {
        @Override
        public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory get() {
          return new UsageAccessPermissionDialogSubcomponentFactory();
        }
      };
    }

    /**
     * Ten entries: the root's eight providers, reached through DaggerAppComponent.this, plus
     * SecurityFragment and UsageAccessPermissionDialog from this subcomponent. A new map is built
     * per call. Example: a SecurityFragment in the splash activity resolves to this subcomponent's
     * securityFragmentSubcomponentFactoryProvider, not the one owned by another activity's
     * subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(AppLockerService.class, (Provider) DaggerAppComponent.this.appLockerServiceSubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, (Provider) DaggerAppComponent.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, (Provider) DaggerAppComponent.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, (Provider) DaggerAppComponent.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, (Provider) DaggerAppComponent.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider)
          .put(UsageAccessPermissionDialog.class, (Provider) usageAccessPermissionDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * androidx fragment injector. It is set as the activity's support fragment injector and reused
     * as the child injector of both nested fragment types, so a fragment nested inside
     * SecurityFragment or the dialog resolves against the same ten entries.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Framework-fragment injector over the same ten-entry map, set as the activity's framework
     * fragment injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Called with the activity; delegates to the private method that sets its fields.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Sets the support fragment injector, then the framework fragment injector, then the root's
     * shared ViewModelFactory. The two dispatch injectors are separate objects, each with its own
     * freshly built map.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Nested factory for SecurityFragment. A null fragment is rejected before any subcomponent is
     * created.
     */
    private final class SecurityFragmentSubcomponentFactory implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent create(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecurityFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same shape for the bottom-sheet permission dialog.
     */
    private final class UsageAccessPermissionDialogSubcomponentFactory implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory {
      @Override
      public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent create(
          UsageAccessPermissionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UsageAccessPermissionDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Holds no reference to the dialog. Injection relies entirely on the enclosing activity
     * subcomponent and the root component.
     */
    private final class UsageAccessPermissionDialogSubcomponentImpl implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent {
      private UsageAccessPermissionDialogSubcomponentImpl(
          UsageAccessPermissionDialog dialog) {
      }

      @Override
      public void inject(UsageAccessPermissionDialog dialog) {
        injectUsageAccessPermissionDialog(dialog);
      }

      /**
       * ViewModelFactory first, then the child fragment injector. That injector is the enclosing
       * splash subcomponent's androidx dispatcher, built new for this call.
       */
      private UsageAccessPermissionDialog injectUsageAccessPermissionDialog(
          UsageAccessPermissionDialog instance) {
        BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Fragment-level subcomponent with no state of its own.
     */
    private final class SecurityFragmentSubcomponentImpl implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent {
      private SecurityFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      /**
       * The child fragment injector comes from the activity subcomponent's ten-entry map, and the
       * ViewModelFactory is the same cached one the activity received.
       */
      private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for LockActivity, laid out exactly like the splash one. Its nested providers are
   * its own fields, so fragments hosted by a LockActivity are dispatched through this object
   * rather than through any other activity's.
   */
  private final class LockActivitySubcomponentImpl implements ActivityBuilderModule_LockActivity.LockActivitySubcomponent {
    private Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    private Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory> usageAccessPermissionDialogSubcomponentFactoryProvider;

    private LockActivitySubcomponentImpl(LockActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LockActivity activity) {
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory get() {
          return new SecurityFragmentSubcomponentFactory();
        }
      };
      this.usageAccessPermissionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory>() {
        @Override
        public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory get() {
          return new UsageAccessPermissionDialogSubcomponentFactory();
        }
      };
    }

    /**
     * Same ten entries as in the splash subcomponent, but the last two values are this
     * LockActivity subcomponent's providers. The root's eight are read through the outer instance
     * each time the map is built.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(AppLockerService.class, (Provider) DaggerAppComponent.this.appLockerServiceSubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, (Provider) DaggerAppComponent.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, (Provider) DaggerAppComponent.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, (Provider) DaggerAppComponent.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, (Provider) DaggerAppComponent.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider)
          .put(UsageAccessPermissionDialog.class, (Provider) usageAccessPermissionDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Support-fragment dispatcher for LockActivity. It is also handed to SecurityFragment and the
     * permission dialog as their child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Framework-fragment dispatcher built from a separate call to the map method, so it does not
     * share a map object with the support dispatcher.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(LockActivity activity) {
      injectLockActivity(activity);
    }

    /**
     * Three setter calls in a fixed order. The ViewModelFactory passed here is the same object
     * that every fragment under this activity later receives.
     */
    private LockActivity injectLockActivity(LockActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Creates SecurityFragment subcomponents scoped to this LockActivity subcomponent.
     */
    private final class SecurityFragmentSubcomponentFactory implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent create(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecurityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentFactory implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory {
      @Override
      public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent create(
          UsageAccessPermissionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UsageAccessPermissionDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Dialog subcomponent for dialogs shown from LockActivity. The constructor discards its
     * argument.
     */
    private final class UsageAccessPermissionDialogSubcomponentImpl implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent {
      private UsageAccessPermissionDialogSubcomponentImpl(
          UsageAccessPermissionDialog dialog) {
      }

      @Override
      public void inject(UsageAccessPermissionDialog dialog) {
        injectUsageAccessPermissionDialog(dialog);
      }

      /**
       * The child injector handed to the dialog is this LockActivity subcomponent's
       * support-fragment dispatcher, so fragments inside the dialog use the ten-entry map.
       */
      private UsageAccessPermissionDialog injectUsageAccessPermissionDialog(
          UsageAccessPermissionDialog instance) {
        BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SecurityFragmentSubcomponentImpl implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent {
      private SecurityFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      /**
       * Sets the DaggerFragment child injector before the BaseFragment ViewModelFactory, both from
       * the LockActivity subcomponent and the root.
       */
      private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for AppLockAuthenticationActivity. It carries the same two nested factory
   * providers as the other activity subcomponents.
   */
  private final class AppLockAuthenticationActivitySubcomponentImpl implements ActivityBuilderModule_AppLockAuthenticationActivity.AppLockAuthenticationActivitySubcomponent {
    private Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    private Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory> usageAccessPermissionDialogSubcomponentFactoryProvider;

    private AppLockAuthenticationActivitySubcomponentImpl(AppLockAuthenticationActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppLockAuthenticationActivity activity) {
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory get() {
          return new SecurityFragmentSubcomponentFactory();
        }
      };
      this.usageAccessPermissionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory>() {
        @Override
        public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory get() {
          return new UsageAccessPermissionDialogSubcomponentFactory();
        }
      };
    }

    /**
     * Rebuilt on every call. Entries nine and ten route SecurityFragment and
     * UsageAccessPermissionDialog to this authentication subcomponent's providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(AppLockerService.class, (Provider) DaggerAppComponent.this.appLockerServiceSubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, (Provider) DaggerAppComponent.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, (Provider) DaggerAppComponent.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, (Provider) DaggerAppComponent.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, (Provider) DaggerAppComponent.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider)
          .put(UsageAccessPermissionDialog.class, (Provider) usageAccessPermissionDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * androidx dispatcher for the authentication activity. It is also used as the child injector
     * of its hosted SecurityFragment and dialog.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Framework-fragment variant over an identically keyed map.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(AppLockAuthenticationActivity activity) {
      injectAppLockAuthenticationActivity(activity);
    }

    /**
     * Installs both dispatchers, then the root's cached ViewModelFactory, on the authentication
     * activity.
     */
    private AppLockAuthenticationActivity injectAppLockAuthenticationActivity(
        AppLockAuthenticationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Rejects a null SecurityFragment, then returns a subcomponent tied to the authentication
     * activity's subcomponent.
     */
    private final class SecurityFragmentSubcomponentFactory implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent create(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecurityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentFactory implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory {
      @Override
      public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent create(
          UsageAccessPermissionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UsageAccessPermissionDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Dialog subcomponent for the authentication activity; it stores nothing.
     */
    private final class UsageAccessPermissionDialogSubcomponentImpl implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent {
      private UsageAccessPermissionDialogSubcomponentImpl(
          UsageAccessPermissionDialog dialog) {
      }

      @Override
      public void inject(UsageAccessPermissionDialog dialog) {
        injectUsageAccessPermissionDialog(dialog);
      }

      /**
       * Gives the dialog the shared ViewModelFactory and a child injector built from the
       * authentication subcomponent's map.
       */
      private UsageAccessPermissionDialog injectUsageAccessPermissionDialog(
          UsageAccessPermissionDialog instance) {
        BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SecurityFragmentSubcomponentImpl implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent {
      private SecurityFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      /**
       * Child injector first, then the ViewModelFactory, matching the order used in the other
       * activity subcomponents.
       */
      private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for SecurityQuestionActivity, with nested fragment and dialog factory providers
   * of its own.
   */
  private final class SecurityQuestionActivitySubcomponentImpl implements ActivityBuilderModule_SecurityQuestionActivity.SecurityQuestionActivitySubcomponent {
    private Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    private Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory> usageAccessPermissionDialogSubcomponentFactoryProvider;

    private SecurityQuestionActivitySubcomponentImpl(SecurityQuestionActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecurityQuestionActivity activity) {
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory get() {
          return new SecurityFragmentSubcomponentFactory();
        }
      };
      this.usageAccessPermissionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory>() {
        @Override
        public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory get() {
          return new UsageAccessPermissionDialogSubcomponentFactory();
        }
      };
    }

    /**
     * Ten entries: eight shared from the root and two belonging to the security question
     * subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(AppLockerService.class, (Provider) DaggerAppComponent.this.appLockerServiceSubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, (Provider) DaggerAppComponent.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, (Provider) DaggerAppComponent.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, (Provider) DaggerAppComponent.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, (Provider) DaggerAppComponent.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider)
          .put(UsageAccessPermissionDialog.class, (Provider) usageAccessPermissionDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Dispatcher set on SecurityQuestionActivity and reused as the child injector of its hosted
     * fragments.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SecurityQuestionActivity activity) {
      injectSecurityQuestionActivity(activity);
    }

    /**
     * Sets the support dispatcher, the framework dispatcher and the ViewModelFactory on the
     * security question activity.
     */
    private SecurityQuestionActivity injectSecurityQuestionActivity(
        SecurityQuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Nested factory whose subcomponents inject through the security question activity's map.
     */
    private final class SecurityFragmentSubcomponentFactory implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent create(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecurityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentFactory implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory {
      @Override
      public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent create(
          UsageAccessPermissionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UsageAccessPermissionDialogSubcomponentImpl(dialog);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentImpl implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent {
      private UsageAccessPermissionDialogSubcomponentImpl(
          UsageAccessPermissionDialog dialog) {
      }

      @Override
      public void inject(UsageAccessPermissionDialog dialog) {
        injectUsageAccessPermissionDialog(dialog);
      }

      /**
       * The dialog receives the shared ViewModelFactory and a child injector over this
       * subcomponent's ten-entry map.
       */
      private UsageAccessPermissionDialog injectUsageAccessPermissionDialog(
          UsageAccessPermissionDialog instance) {
        BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SecurityFragmentSubcomponentImpl implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent {
      private SecurityFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      /**
       * Both values come from outside this fragment subcomponent: the dispatcher from the
       * enclosing activity subcomponent, the factory from the root.
       */
      private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for LockDisguiseToCrashActivity. Its fragment and dialog routes mirror those of
   * the other activity subcomponents.
   */
  private final class LockDisguiseToCrashActivitySubcomponentImpl implements ActivityBuilderModule_LockDisguiseActivity.LockDisguiseToCrashActivitySubcomponent {
    private Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    private Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory> usageAccessPermissionDialogSubcomponentFactoryProvider;

    private LockDisguiseToCrashActivitySubcomponentImpl(LockDisguiseToCrashActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LockDisguiseToCrashActivity activity) {
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory get() {
          return new SecurityFragmentSubcomponentFactory();
        }
      };
      this.usageAccessPermissionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory>() {
        @Override
        public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory get() {
          return new UsageAccessPermissionDialogSubcomponentFactory();
        }
      };
    }

    /**
     * Map for the disguise activity. The root's eight entries and this subcomponent's two are
     * combined into a new ten-entry map on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(AppLockerService.class, (Provider) DaggerAppComponent.this.appLockerServiceSubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, (Provider) DaggerAppComponent.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, (Provider) DaggerAppComponent.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, (Provider) DaggerAppComponent.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, (Provider) DaggerAppComponent.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider)
          .put(UsageAccessPermissionDialog.class, (Provider) usageAccessPermissionDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Support-fragment dispatcher for the disguise activity, also reused as the nested fragments'
     * child injector.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(LockDisguiseToCrashActivity activity) {
      injectLockDisguiseToCrashActivity(activity);
    }

    /**
     * Injects the disguise activity with its two dispatchers and the shared ViewModelFactory, in
     * that order.
     */
    private LockDisguiseToCrashActivity injectLockDisguiseToCrashActivity(
        LockDisguiseToCrashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * SecurityFragment factory owned by the disguise activity subcomponent.
     */
    private final class SecurityFragmentSubcomponentFactory implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent create(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecurityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentFactory implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory {
      @Override
      public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent create(
          UsageAccessPermissionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UsageAccessPermissionDialogSubcomponentImpl(dialog);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentImpl implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent {
      private UsageAccessPermissionDialogSubcomponentImpl(
          UsageAccessPermissionDialog dialog) {
      }

      @Override
      public void inject(UsageAccessPermissionDialog dialog) {
        injectUsageAccessPermissionDialog(dialog);
      }

      /**
       * A dialog shown from the disguise activity receives a child injector built from this
       * subcomponent's map.
       */
      private UsageAccessPermissionDialog injectUsageAccessPermissionDialog(
          UsageAccessPermissionDialog instance) {
        BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SecurityFragmentSubcomponentImpl implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent {
      private SecurityFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      /**
       * Injects a SecurityFragment hosted by the disguise activity.
       */
      private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for MainActivity, with its own pair of nested factory providers.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilderModule_MainActivity.MainActivitySubcomponent {
    private Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    private Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory> usageAccessPermissionDialogSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory get() {
          return new SecurityFragmentSubcomponentFactory();
        }
      };
      this.usageAccessPermissionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory>() {
        @Override
        public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory get() {
          return new UsageAccessPermissionDialogSubcomponentFactory();
        }
      };
    }

    /**
     * MainActivity's dispatch map: eight root entries plus its own SecurityFragment and dialog
     * entries, sized for ten.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(AppLockerService.class, (Provider) DaggerAppComponent.this.appLockerServiceSubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, (Provider) DaggerAppComponent.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, (Provider) DaggerAppComponent.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, (Provider) DaggerAppComponent.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, (Provider) DaggerAppComponent.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider)
          .put(UsageAccessPermissionDialog.class, (Provider) usageAccessPermissionDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * androidx dispatcher for MainActivity. Fragments nested in its SecurityFragment or dialog
     * resolve through it as well.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets MainActivity's dispatchers and the root's cached ViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * SecurityFragment factory tied to this MainActivity subcomponent.
     */
    private final class SecurityFragmentSubcomponentFactory implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent create(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecurityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentFactory implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory {
      @Override
      public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent create(
          UsageAccessPermissionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UsageAccessPermissionDialogSubcomponentImpl(dialog);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentImpl implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent {
      private UsageAccessPermissionDialogSubcomponentImpl(
          UsageAccessPermissionDialog dialog) {
      }

      @Override
      public void inject(UsageAccessPermissionDialog dialog) {
        injectUsageAccessPermissionDialog(dialog);
      }

      /**
       * Injects the dialog with the ViewModelFactory, then a child dispatcher over MainActivity's
       * map.
       */
      private UsageAccessPermissionDialog injectUsageAccessPermissionDialog(
          UsageAccessPermissionDialog instance) {
        BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SecurityFragmentSubcomponentImpl implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent {
      private SecurityFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      /**
       * Injects a SecurityFragment hosted by MainActivity, child injector first.
       */
      private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for SettingActivity, the last activity with its own dispatch map.
   */
  private final class SettingActivitySubcomponentImpl implements ActivityBuilderModule_SettingActivity.SettingActivitySubcomponent {
    private Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory> securityFragmentSubcomponentFactoryProvider;

    private Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory> usageAccessPermissionDialogSubcomponentFactoryProvider;

    private SettingActivitySubcomponentImpl(SettingActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingActivity activity) {
      this.securityFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory get() {
          return new SecurityFragmentSubcomponentFactory();
        }
      };
      this.usageAccessPermissionDialogSubcomponentFactoryProvider = new Provider<DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory>() {
        @Override
        public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory get() {
          return new UsageAccessPermissionDialogSubcomponentFactory();
        }
      };
    }

    /**
     * SettingActivity's ten-entry map. As in every activity subcomponent, the first eight values
     * are the root's provider objects.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(AppLockerService.class, (Provider) DaggerAppComponent.this.appLockerServiceSubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LockActivity.class, (Provider) DaggerAppComponent.this.lockActivitySubcomponentFactoryProvider)
          .put(AppLockAuthenticationActivity.class, (Provider) DaggerAppComponent.this.appLockAuthenticationActivitySubcomponentFactoryProvider)
          .put(SecurityQuestionActivity.class, (Provider) DaggerAppComponent.this.securityQuestionActivitySubcomponentFactoryProvider)
          .put(LockDisguiseToCrashActivity.class, (Provider) DaggerAppComponent.this.lockDisguiseToCrashActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(SettingActivity.class, (Provider) DaggerAppComponent.this.settingActivitySubcomponentFactoryProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentFactoryProvider)
          .put(UsageAccessPermissionDialog.class, (Provider) usageAccessPermissionDialogSubcomponentFactoryProvider)
          .build();
    }

    /**
     * androidx dispatcher for SettingActivity, reused for its fragments' children.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Sets the two dispatchers, then the shared ViewModelFactory, on SettingActivity.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * SecurityFragment factory scoped to the SettingActivity subcomponent.
     */
    private final class SecurityFragmentSubcomponentFactory implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent create(
          SecurityFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecurityFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentFactory implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent.Factory {
      @Override
      public DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent create(
          UsageAccessPermissionDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new UsageAccessPermissionDialogSubcomponentImpl(dialog);
      }
    }

    private final class UsageAccessPermissionDialogSubcomponentImpl implements DialogFragmentBuilderModule_PermissionDialogFragment.UsageAccessPermissionDialogSubcomponent {
      private UsageAccessPermissionDialogSubcomponentImpl(
          UsageAccessPermissionDialog dialog) {
      }

      @Override
      public void inject(UsageAccessPermissionDialog dialog) {
        injectUsageAccessPermissionDialog(dialog);
      }

      /**
       * The dialog's child injector is built from SettingActivity's map, and its ViewModelFactory
       * is the root's cached one.
       */
      private UsageAccessPermissionDialog injectUsageAccessPermissionDialog(
          UsageAccessPermissionDialog instance) {
        BaseBottomSheetDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseBottomSheetDialog_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    private final class SecurityFragmentSubcomponentImpl implements FragmentBuilderModule_SecurityFragment.SecurityFragmentSubcomponent {
      private SecurityFragmentSubcomponentImpl(SecurityFragment fragment) {
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      /**
       * Injects a SecurityFragment hosted by SettingActivity, giving it the same ViewModelFactory
       * as every other injection site in this component.
       */
      private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
