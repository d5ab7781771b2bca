/*
 * Builds a VehicleCalendarPresenter for dependency injection. Each get() takes a value from each
 * of the four providers, calls the package-private constructor with them, then runs the members
 * injector on the new instance before returning it. Nothing is cached here, so every get()
 * constructs a new presenter.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.VehicleListLoader;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link VehicleCalendarPresenter}.
 */
public final class VehicleCalendarPresenter_Factory implements Factory<VehicleCalendarPresenter> {
  /**
   * Applied after construction, so injected members are set only once the constructor has run.
   */
  private final MembersInjector<VehicleCalendarPresenter> membersInjector;

  private final Provider<VehicleRepository> availabilityServiceProvider;

  private final Provider<VehicleListLoader> vehicleRepositoryProvider;

  private final Provider<UserPreferences> calendarStateProvider;

  /**
   * Supplies the tracker passed as the constructor's last argument, which goes on to the
   * superclass.
   */
  private final Provider<AnalyticsTracker> presenterEnvProvider;

  public VehicleCalendarPresenter_Factory(
      MembersInjector<VehicleCalendarPresenter> membersInjector,
      Provider<VehicleRepository> availabilityServiceProvider,
      Provider<VehicleListLoader> vehicleRepositoryProvider,
      Provider<UserPreferences> calendarStateProvider,
      Provider<AnalyticsTracker> presenterEnvProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert availabilityServiceProvider != null;
    this.availabilityServiceProvider = availabilityServiceProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert calendarStateProvider != null;
    this.calendarStateProvider = calendarStateProvider;
    assert presenterEnvProvider != null;
    this.presenterEnvProvider = presenterEnvProvider;
  }

  @Override
  public VehicleCalendarPresenter get() {
    // Provider values are passed in the constructor's parameter order: repository, vehicle list
    // loader, preferences, tracker.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VehicleCalendarPresenter(
            availabilityServiceProvider.get(),
            vehicleRepositoryProvider.get(),
            calendarStateProvider.get(),
            presenterEnvProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged, in the same order, to the
   * constructor.
   */
  public static Factory<VehicleCalendarPresenter> create(
      MembersInjector<VehicleCalendarPresenter> membersInjector,
      Provider<VehicleRepository> availabilityServiceProvider,
      Provider<VehicleListLoader> vehicleRepositoryProvider,
      Provider<UserPreferences> calendarStateProvider,
      Provider<AnalyticsTracker> presenterEnvProvider) {
    return new VehicleCalendarPresenter_Factory(
        membersInjector,
        availabilityServiceProvider,
        vehicleRepositoryProvider,
        calendarStateProvider,
        presenterEnvProvider);
  }
}
