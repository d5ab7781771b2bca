/*
 * Wires the dependencies of VehicleDashboardActivity. The Builder collects an ActivityHolder,
 * DashboardCredentials and an AppComponent, and build() checks that all three are set.
 * initialize() then chains providers so that repositories, the user loader and the navigator feed
 * the presenter factory. App-wide objects (APIs, preferences, schedulers, the tracker and
 * navigation intents) come from AppComponent through small nested providers that reject null. The
 * id and flag come from the credentials. inject() hands the activity to a members injector built
 * on the presenter provider, and only the activity provider is wrapped for single-instance
 * caching.
 */
package com.melvatia.android.withframework.screens.vehicledashboard.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.vehicledashboard.VehicleDashboardActivity;
import com.melvatia.android.withframework.screens.vehicledashboard.VehiclePresenterFactory;
import com.melvatia.android.withframework.screens.vehicledashboard.VehiclePresenterMembersInjector;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.UserLoader;
import com.melvatia.android.withframework.usecases.UserLoaderFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleDashboardComponent implements VehicleDashboardInjector {
  /**
   * Wrapped in DoubleCheck in initialize(), so the Activity is obtained from the holder at most
   * once per component and the same instance is returned after that.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<VehicleApi> apiServiceProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<Integer> dashboardIdProvider;

  private Provider<Boolean> dashboardFlagProvider;

  private Provider<AnalyticsTracker> fetcherProvider;

  private Provider<IoSchedulerProvider> frameworkServiceProvider;

  private Provider<MainThreadSchedulerProvider> frameworkProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<UserPreferences> userPreferencesProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<UserLoader> userLoaderProvider;

  private Provider<RentalDemandApi> rentalDemandApiProvider;

  private Provider<RentalDemandRepository> vehicleServiceProvider;

  private Provider<NavigationIntents> modulesProvider;

  private Provider<Navigator> dataProvider;

  private Provider presenterProvider;

  private MembersInjector<VehicleDashboardActivity> vehicleDashboardActivityMembersInjector;

  /**
   * Private: instances come only through Builder.build(), which has already checked that all three
   * inputs are set.
   */
  private VehicleDashboardComponent(Builder builder) {
    assert builder != null;
    // Providers are assigned inside initialize() in dependency order, because each factory
    // captures the provider fields that are already assigned.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The Activity comes from the holder supplied to the builder. It is memoized so every
    // consumer, including dataProvider, shares one instance.
    this.provideActivityProvider =
        DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));

    // Nested providers like this one only forward to AppComponent and are not cached here, so each
    // get() asks AppComponent again.
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);

    // The noOp members injector means nothing is injected into the repository's fields after
    // construction. It receives the vehicle API provider and two mapper arguments taken from their
    // classes.
    this.vehicleRepositoryProvider =
        VehicleRepositoryFactory.create(
            MembersInjectors.<VehicleRepository>noOp(),
            apiServiceProvider,
            PriceEstimationMapperFactory.getInstance(),
            ItemProvider.provider());

    // Both the id and flag providers read the single credentials object given to the builder. That
    // object has no setters, so the values stay fixed for the component's life.
    this.dashboardIdProvider = DashboardIdFactory.create(builder.dashboardCredentials);

    this.dashboardFlagProvider = DashboardFlagFactory.create(builder.dashboardCredentials);

    this.fetcherProvider = new FetcherProvider(builder.appComponent);

    this.frameworkServiceProvider = new FrameworkServiceProvider(builder.appComponent);

    this.frameworkProvider = new FrameworkProvider(builder.appComponent);

    this.userApiProvider = new ApiProvider(builder.appComponent);

    this.userPreferencesProvider = new ConfigProvider(builder.appComponent);

    // Must be assigned before userLoaderProvider, because that factory takes this field as an
    // argument; if the order were swapped, null would be passed instead.
    this.userRepositoryProvider =
        UserRepositoryFactory.create(
            MembersInjectors.<UserRepository>noOp(), userApiProvider, userPreferencesProvider);

    // Receives the IO scheduler provider, then the main-thread scheduler provider, then the user
    // repository provider.
    this.userLoaderProvider =
        UserLoaderFactory.create(
            MembersInjectors.<UserLoader>noOp(),
            frameworkServiceProvider,
            frameworkProvider,
            userRepositoryProvider);

    // Feeds vehicleServiceProvider below, so it has to be assigned first.
    this.rentalDemandApiProvider = new NetworkProvider(builder.appComponent);

    this.vehicleServiceProvider =
        VehicleServiceFactory.create(
            MembersInjectors.<RentalDemandRepository>noOp(),
            rentalDemandApiProvider,
            PricingCategoryMapperFactory.getInstance(),
            ChatMessageMapperFactory.getInstance());

    this.modulesProvider = new ModulesProvider(builder.appComponent);

    // The navigator is built from the memoized Activity provider, so it works with the same
    // Activity the holder supplied.
    this.dataProvider = ActivityObjectFactory.createFactory(provideActivityProvider);

    // Comes after the eight providers it consumes; any of them still unassigned here would reach
    // the presenter factory as null.
    this.presenterProvider =
        VehiclePresenterFactory.create(
            MembersInjectors.noOp(),
            vehicleRepositoryProvider,
            dashboardIdProvider,
            dashboardFlagProvider,
            fetcherProvider,
            userLoaderProvider,
            vehicleServiceProvider,
            modulesProvider,
            dataProvider);

    // Must follow the assignment of presenterProvider, since the injector is built from it;
    // inject() delegates to this field.
    this.vehicleDashboardActivityMembersInjector =
        VehiclePresenterMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VehicleDashboardActivity activity) {
    // Each call goes through the single injector built during construction.
    vehicleDashboardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three required inputs. Setters reject null immediately, and build() rejects any
   * input that was never set, so no component is created with a missing source.
   */
  public static final class Builder {
    private ActivityHolder activityHolder;

    private DashboardCredentials dashboardCredentials;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the holder, then the credentials, then the app component, and throws
     * IllegalStateException naming the first one missing. For example, setting only the holder
     * fails with a message about DashboardCredentials.
     */
    public VehicleDashboardInjector build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (dashboardCredentials == null) {
        throw new IllegalStateException(
            DashboardCredentials.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VehicleDashboardComponent(this);
    }

    public Builder activityHolder(ActivityHolder activityHolder) {
      // checkNotNull throws NullPointerException on null, so a null argument fails at the setter
      // rather than at build(); the other two setters behave the same way.
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }

    public Builder dashboardCredentials(DashboardCredentials dashboardCredentials) {
      this.dashboardCredentials = Preconditions.checkNotNull(dashboardCredentials);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent on every get(). A null from AppComponent becomes a
   * NullPointerException with this message instead of reaching a consumer.
   */
  private static class ModulesProvider implements Provider<NavigationIntents> {
    private final AppComponent appComponent;

    ModulesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NavigationIntents get() {
      return Preconditions.checkNotNull(
          appComponent.getNavigationIntents(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the rental demand API that feeds vehicleServiceProvider.
   */
  private static class NetworkProvider implements Provider<RentalDemandApi> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RentalDemandApi get() {
      return Preconditions.checkNotNull(
          appComponent.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for user preferences, which the user repository consumes.
   */
  private static class ConfigProvider implements Provider<UserPreferences> {
    private final AppComponent appComponent;

    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the user API, which the user repository also consumes.
   */
  private static class ApiProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    ApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      return Preconditions.checkNotNull(
          appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Main-thread scheduler, passed to the user loader as its second scheduler argument.
   */
  private static class FrameworkProvider implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getMainThreadScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * IO scheduler, passed to the user loader as its first scheduler argument.
   */
  private static class FrameworkServiceProvider implements Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Analytics tracker, handed straight to the presenter factory.
   */
  private static class FetcherProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    FetcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNull(
          appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Vehicle API, which the vehicle repository consumes.
   */
  private static class ApiServiceProvider implements Provider<VehicleApi> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi get() {
      return Preconditions.checkNotNull(
          appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
