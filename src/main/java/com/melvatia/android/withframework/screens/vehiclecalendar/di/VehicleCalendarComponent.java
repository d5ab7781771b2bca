/*
 * Wires the vehicle calendar screen's objects and injects its activity. The Builder collects an
 * ActivityHolder and an AppComponent; initialize then makes providers that pull the VehicleApi,
 * both scheduler providers, UserPreferences and AnalyticsTracker from the AppComponent. These feed
 * factories for the VehicleRepository, the VehicleListLoader and the VehicleCalendarPresenter, and
 * last comes the members injector that hands the presenter to VehicleCalendarActivity. inject is
 * the only entry point and delegates to that injector.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarActivity;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarActivityMembersInjector;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarPresenter;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarPresenter_Factory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.VehicleListLoader;
import com.melvatia.android.withframework.usecases.VehicleListLoaderFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleCalendarComponent implements VehicleCalendarInjector {
  private Provider<Activity> activityProvider;
  private Provider<VehicleApi> networkServiceProvider;
  private Provider<VehicleRepository> repository;
  /**
   * Supplies UserPreferences.
   */
  private Provider<UserPreferences> serviceProvider;
  /**
   * Supplies the IoSchedulerProvider.
   */
  private Provider<IoSchedulerProvider> accountProvider;
  /**
   * Supplies the MainThreadSchedulerProvider.
   */
  private Provider<MainThreadSchedulerProvider> preferencesProvider;
  /**
   * Supplies the VehicleListLoader.
   */
  private Provider<VehicleListLoader> storage;
  /**
   * Supplies the AnalyticsTracker.
   */
  private Provider<AnalyticsTracker> configProvider;
  private Provider<VehicleCalendarPresenter> presenter;
  private MembersInjector<VehicleCalendarActivity> activityInjector;
  private VehicleCalendarComponent(Builder builder) {
    // build() is the only caller and always passes itself, so builder is never null here.
    assert builder != null;
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  private void initialize(final Builder builder) {
    // DoubleCheck caches the Activity: the first get asks the factory and every later get returns
    // that same instance.
    this.activityProvider =
        DoubleCheck.provider(
            ProvideActivityFactory.create(builder.activityHolder));
    this.networkServiceProvider = new NetworkServiceProvider(builder.appComponent);
    // Must follow networkServiceProvider, since the factory receives that provider object; the
    // noOp injector sets no extra members on the created repository.
    this.repository = VehicleRepositoryFactory.create(MembersInjectors.noOp(), this.networkServiceProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
    this.accountProvider = new AccountProvider(builder.appComponent);
    this.preferencesProvider = new PreferencesProvider(builder.appComponent);
    // Both scheduler providers and repository must already be assigned here, or the factory would
    // receive null.
    this.storage = VehicleListLoaderFactory.create(MembersInjectors.noOp(), this.accountProvider, this.preferencesProvider, this.repository);
    this.serviceProvider = new ServiceProvider(builder.appComponent);
    this.configProvider = new ConfigProvider(builder.appComponent);
    // Takes the repository, the VehicleListLoader provider, UserPreferences and AnalyticsTracker
    // in this order, and must exist before activityInjector below, which receives it.
    this.presenter =
        VehicleCalendarPresenter_Factory.create(
            MembersInjectors.noOp(), this.repository, storage, this.serviceProvider, this.configProvider);
    this.activityInjector = VehicleCalendarActivityMembersInjector.create(this.presenter);
  }
  @Override
  public void inject(VehicleCalendarActivity activity) {
    // Each call sets the given activity's injected members from the presenter provider.
    activityInjector.injectMembers(activity);
  }
  /**
   * Each of the five nested providers asks the AppComponent on every get, with no caching; a null
   * result throws NullPointerException with the given message.
   */
  private static class AccountProvider implements Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;
    AccountProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public IoSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getIoScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class PreferencesProvider implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;
    PreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public MainThreadSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.getMainThreadScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ServiceProvider implements Provider<UserPreferences> {
    private final AppComponent appComponent;
    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class NetworkServiceProvider implements Provider<VehicleApi> {
    private final AppComponent appComponent;
    NetworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public VehicleApi get() {
      return Preconditions.checkNotNull(
          appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  private static class ConfigProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;
    ConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNull(
          appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Both activityHolder (an ActivityHolder) and appComponent (an AppComponent) must be set. The
   * setters reject null at once, and build() throws IllegalStateException naming the type that is
   * missing.
   */
  public static final class Builder {
    private ActivityHolder activityHolder;
    private AppComponent appComponent;
    private Builder() {}
    public VehicleCalendarInjector build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new VehicleCalendarComponent(this);
    }
    public Builder activityHolder(ActivityHolder activityHolder) {
      this.activityHolder = Preconditions.checkNotNull(activityHolder);
      return this;
    }
    /**
     * Only checks the argument for null; the module is neither stored nor used in building.
     */
    @Deprecated
    public Builder vehicleCalendarModule(VehicleCalendarModule vehicleCalendarModule) {
      Preconditions.checkNotNull(vehicleCalendarModule);
      return this;
    }
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
