/*
 * Wires together the objects that DriverDetailsActivity needs. Builder collects an ActivityHolder,
 * a DriverDetailsFlagModule and an AppComponent, and build() checks all three. The constructor
 * then runs initialize(), which chains providers so that each later provider receives earlier ones
 * as inputs. Shared services (user API, preferences, schedulers, navigation intents, analytics)
 * are pulled from the AppComponent, and local objects are created by factories. inject() hands an
 * activity to a members injector built on presenterProvider2, the end of that chain.
 */
package com.melvatia.android.withframework.screens.driverdetails.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivity;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsActivityInjector;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsPresenterFactory;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsPresenterImpl;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DaggerDriverDetailsComponent implements DriverDetailsComponent {
  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<UserApi> networkProvider;

  private javax.inject.Provider<UserPreferences> apiProvider;

  /**
   * Provides the UserRepository, built from networkProvider (UserApi) and apiProvider
   * (UserPreferences).
   */
  private javax.inject.Provider<UserRepository> platformProvider;

  private javax.inject.Provider<IoSchedulerProvider> managerProvider;

  private javax.inject.Provider<MainThreadSchedulerProvider> moduleProvider;

  /**
   * Provides the CurrentUserUseCase, combining the two scheduler providers with platformProvider.
   */
  private javax.inject.Provider<CurrentUserUseCase> presenterProvider;

  private javax.inject.Provider<NavigationIntents> serviceProvider;

  private javax.inject.Provider<AnalyticsTracker> frameworkProvider;

  private javax.inject.Provider<Boolean> certifiedProvider;

  /**
   * The last provider in the chain, and the only one the members injector receives directly.
   */
  private javax.inject.Provider<DriverDetailsPresenterImpl> presenterProvider2;

  private dagger.MembersInjector<DriverDetailsActivity> injector;

  /**
   * Reached only through Builder.build(), so the builder's three fields are already known to be
   * non-null here.
   */
  private DaggerDriverDetailsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters. Every provider is assigned before it is passed to a factory, because
   * a field read before its assignment is still null and the factory would keep that null. For
   * example, platformProvider must be set before ProfileFactory and DriverDetailsPresenterFactory
   * receive it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes only the first get() call the ActivityHolder-backed factory; later calls
    // return that cached Activity.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));
    // The AppComponent-backed providers query the AppComponent on every call to get(), not at
    // construction.
    this.networkProvider = new NetworkProvider(builder.appComponent);
    this.apiProvider = new ApiProvider(builder.appComponent);
    // The noOp members injector means nothing is injected into the repository's fields after it is
    // built. Apart from activityProvider, this component adds no caching wrapper around any
    // provider.
    this.platformProvider = UserRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), networkProvider, apiProvider);
    this.managerProvider = new ManagerProvider(builder.appComponent);
    this.moduleProvider = new PlatformProvider(builder.appComponent);
    this.presenterProvider =
        ProfileFactory.create(dagger.internal.MembersInjectors.noOp(), managerProvider, moduleProvider, platformProvider);
    this.serviceProvider = new ModuleProvider(builder.appComponent);
    this.frameworkProvider = new FrameworkProvider(builder.appComponent);
    // Reads builder.flagModule on each get(); the builder itself is not kept after initialize()
    // returns.
    this.certifiedProvider = CertifiedProvider.create(builder.flagModule);
    this.presenterProvider2 =
        DriverDetailsPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            platformProvider,
            presenterProvider,
            serviceProvider,
            frameworkProvider,
            certifiedProvider);
    // The injector receives only presenterProvider2; every other provider is reached through the
    // chain behind it.
    this.injector = DriverDetailsActivityInjector.create(presenterProvider2);
  }

  /**
   * The injector is always set here, because the constructor runs initialize() before returning.
   */
  @Override
  public void inject(DriverDetailsActivity activity) {  
    injector.injectMembers(activity);
  }

  /**
   * The setters may be called in any order, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private DriverDetailsFlagModule flagModule;

    private ActivityHolder activityHolder;

    private AppComponent appComponent;

    private Builder() {}
  
    /**
     * Checks run in the order activityHolder, flagModule, appComponent, and only the first missing
     * input is reported. With only activityHolder set, the message names DriverDetailsFlagModule
     * even though appComponent is also missing.
     */
    public DriverDetailsComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(
            ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (flagModule == null) {
        throw new IllegalStateException(
            DriverDetailsFlagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDriverDetailsComponent(this);
    }
  
    /**
     * checkNotNull rejects a null argument at once with a NullPointerException, so build() can
     * fail only for a setter that was never called.
     */
    public Builder activityHolder(ActivityHolder activityHolder) {
      this.activityHolder = dagger.internal.Preconditions.checkNotNull(activityHolder);
      return this;
    }
  
    public Builder flagModule(DriverDetailsFlagModule flagModule) {
      this.flagModule = dagger.internal.Preconditions.checkNotNull(flagModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each of these small providers holds the AppComponent and forwards get() to one of its getters;
   * a null from the getter becomes a NullPointerException with the message shown. This one serves
   * UserPreferences to apiProvider.
   */
  private static class ApiProvider implements javax.inject.Provider<UserPreferences> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {  
      return dagger.internal.Preconditions.checkNotNull(appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getAnalyticsTracker(); assigned to frameworkProvider.
   */
  private static class FrameworkProvider implements javax.inject.Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    FrameworkProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {  
      return dagger.internal.Preconditions.checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getIoSchedulerProvider(); assigned to managerProvider.
   */
  private static class ManagerProvider implements javax.inject.Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    ManagerProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {  
      return dagger.internal.Preconditions.checkNotNull(appComponent.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getUserApi(); assigned to networkProvider.
   */
  private static class NetworkProvider implements javax.inject.Provider<UserApi> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {  
      return dagger.internal.Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getNavigationIntents(); assigned to serviceProvider.
   */
  private static class ModuleProvider implements javax.inject.Provider<NavigationIntents> {
    private final AppComponent appComponent;

    ModuleProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public NavigationIntents get() {  
      return dagger.internal.Preconditions.checkNotNull(appComponent.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getMainThreadSchedulerProvider(); assigned to moduleProvider.
   */
  private static class PlatformProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    PlatformProvider(AppComponent appComponent) {  
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {  
      return dagger.internal.Preconditions.checkNotNull(appComponent.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
