/*
 * Creates VehicleLicensePlatePresenter instances for the license plate component. Each get() pulls
 * the repository, the vehicle id and the analytics tracker from their providers. It passes them to
 * the presenter constructor in that order, then applies the members injector to the new object.
 * The factory itself keeps no instance, so every get() yields a new presenter.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleLicensePlatePresenter_Factory
    implements Factory<VehicleLicensePlatePresenter> {
  private final MembersInjector<VehicleLicensePlatePresenter> presenterProvider;
  /**
   * Despite its name, this field supplies the AnalyticsTracker passed as the presenter's third
   * constructor argument.
   */
  private final Provider<AnalyticsTracker> schedulerProvider;
  private final Provider<Integer> vehicleIdProvider;
  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  public VehicleLicensePlatePresenter_Factory(
      final MembersInjector<VehicleLicensePlatePresenter> presenterProvider,
      final Provider<VehicleRepository> vehicleRepositoryProvider,
      final Provider<Integer> vehicleIdProvider,
      final Provider<AnalyticsTracker> schedulerProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider fails when get()
    // first uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert vehicleIdProvider != null;
    this.vehicleIdProvider = vehicleIdProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VehicleLicensePlatePresenter get() {
    // Each provider is queried once per call, and the members injector runs on the constructed
    // presenter before it is returned.
    return MembersInjectors.injectMembers(
        presenterProvider,
        new VehicleLicensePlatePresenter(
            vehicleRepositoryProvider.get(), vehicleIdProvider.get(), schedulerProvider.get()));
  }

  /**
   * The parameter order is members injector, repository, vehicle id and then tracker, which
   * matches the constructor rather than the field declaration order.
   */
  public static Factory<VehicleLicensePlatePresenter> create(
      final MembersInjector<VehicleLicensePlatePresenter> presenterProvider,
      final Provider<VehicleRepository> vehicleRepositoryProvider,
      final Provider<Integer> vehicleIdProvider,
      final Provider<AnalyticsTracker> schedulerProvider) {
    return new VehicleLicensePlatePresenter_Factory(
        presenterProvider, vehicleRepositoryProvider, vehicleIdProvider, schedulerProvider);
  }
}
