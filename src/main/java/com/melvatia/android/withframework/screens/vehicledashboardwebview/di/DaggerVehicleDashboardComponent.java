/*
 * Wires the object graph for the vehicle dashboard screen. A Builder collects three inputs, the
 * private constructor runs initialize() to chain providers together, and inject() fills the
 * activity's members from that graph. Values flow from the AppComponent (API, preferences,
 * analytics tracker) and VehicleDashboardState (vehicle and id) into UserRepository, then into the
 * presenter factory, and finally into the activity's members injector. The providers are built
 * once for each component and shared by every later inject() call.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.ActivityMembersInjector;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.VehicleDashboardPresenterFactory;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.VehicleDashboardWebViewActivity;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.VehicleDashboardWebViewPresenter;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerVehicleDashboardComponent implements VehicleDashboardComponent {
  /**
   * Always true, so the null guard in the constructor never throws.
   */
  private static final boolean assertionsOff;

  static {
    assertionsOff = true;
  }

  private Provider<Activity> activityProvider;
  private Provider<UserApi> apiProvider;
  private Provider<UserPreferences> preferencesProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<Integer> vehicleIdProvider;
  private Provider<ReportType> vehicleProvider;
  private Provider<AnalyticsTracker> settingsProvider;
  private Provider
          dashboardProvider;
  private MembersInjector<VehicleDashboardWebViewActivity> activityInjector;

  private DaggerVehicleDashboardComponent(Builder builder) {
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    // The whole graph is built here during construction, so every provider field is set before
    // inject() can be called.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider references it is given at creation time, so
   * a provider must be assigned before any factory that takes it. For example, creating
   * dashboardProvider before userRepositoryProvider would hand it null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value the wrapped factory returns, so later get() calls give
    // back the same Activity.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appComponent));
    this.apiProvider = new ApiServiceProvider(builder.activityModule);
    this.preferencesProvider = new PreferencesProvider(builder.activityModule);
    // The noOp members injector leaves each repository exactly as its constructor built it.
    this.userRepositoryProvider =
        UserRepositoryFactory.create(
            MembersInjectors.<UserRepository>noOp(), apiProvider, preferencesProvider);
    // The id and the vehicle both come from the same VehicleDashboardState passed to the Builder.
    this.vehicleIdProvider = VehicleIdFactory.create(builder.vehicleState);
    this.vehicleProvider = VehicleFactory.create(builder.vehicleState);
    this.settingsProvider = new ServiceProvider(builder.activityModule);
    // The presenter factory receives the providers in the order its constructor expects:
    // repository, id, vehicle, tracker.
    this.dashboardProvider =
        VehicleDashboardPresenterFactory.create(
            MembersInjectors.<VehicleDashboardWebViewPresenter>noOp(), userRepositoryProvider, vehicleIdProvider, vehicleProvider, settingsProvider);
    this.activityInjector =
        ActivityMembersInjector.create(dashboardProvider);
  }

  @Override
  public void inject(VehicleDashboardWebViewActivity arg0) {
    activityInjector.injectMembers(arg0);
  }

  public static final class Builder {
    private VehicleDashboardState vehicleState;
    private AppComponent activityModule;
    private ActivityHolder appComponent;

    private Builder() {
    }

    /**
     * All three inputs are required. They are checked in the order appComponent, vehicleState,
     * activityModule, and the first one that is missing raises IllegalStateException naming its
     * class.
     */
    public VehicleDashboardComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if(vehicleState == null) {
        throw new IllegalStateException(VehicleDashboardState.class.getCanonicalName() + " must be set");
      }
      if(activityModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleDashboardComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on a null argument, so a null is rejected here
     * rather than in build(); returning this lets the setters be chained.
     */
    public Builder setAppComponent(ActivityHolder appComponent){
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setVehicleState(VehicleDashboardState state){
      this.vehicleState = Preconditions.checkNotNull(state);
      return this;
    }

    public Builder setActivityModule(AppComponent activityModule){
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Adapts an AppComponent getter to a Provider. get() asks the component again on every call and
   * throws NullPointerException with the given message if the component returns null.
   */
  private static class ApiServiceProvider implements Provider<UserApi> {
    private final AppComponent component;

    ApiServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserApi get() {
      return Preconditions.checkNotNull(
      component.getUserApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works the same way as ApiServiceProvider, but reads getUserPreferences().
   */
  private static class PreferencesProvider implements Provider<UserPreferences> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNull(
      component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Works the same way as ApiServiceProvider, but reads getAnalyticsTracker().
   */
  private static class ServiceProvider implements Provider<AnalyticsTracker> {
    private final AppComponent component;

    ServiceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNull(
      component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
