/*
 * Creates VehiclePhotosPresenter instances. Each get() or createPresenter() call reads the
 * repository, vehicle-id and analytics-tracker providers, constructs a presenter and runs the
 * members injector on it before returning it. create is a static shorthand for the constructor
 * with the same four arguments.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehiclePhotosPresenterFactory implements Factory {
  private static final boolean assertionsOff;
  private final MembersInjector<VehiclePhotosPresenter> membersInjector;
  private final Provider<VehicleRepository> repositoryProvider;
  private final Provider<Integer> vehicleIdProvider;
  private final Provider<AnalyticsTracker> captureFactoryProvider;

  static  {
    // With assertionsOff always true, the constructor's null checks never throw, so null arguments
    // are stored as given.
    assertionsOff = true;
  }

  @Override
  public Object get() {
      // The raw Factory interface makes get return Object; callers that need the presenter type
      // can use createPresenter.
      return createPresenter();
  }

  public VehiclePhotosPresenterFactory(MembersInjector<VehiclePhotosPresenter> membersInjector,
      Provider<VehicleRepository> repositoryProvider, Provider<Integer> vehicleIdProvider,
      Provider<AnalyticsTracker> captureFactoryProvider) {
    if (!assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
    if (!assertionsOff && vehicleIdProvider == null) {
      throw new AssertionError();
    }
    this.vehicleIdProvider = vehicleIdProvider;
    if (!assertionsOff && captureFactoryProvider == null) {
      throw new AssertionError();
    }
    this.captureFactoryProvider = captureFactoryProvider;
  }

  public VehiclePhotosPresenter createPresenter() {
    // The constructor arguments come from the providers in parameter order, and injectMembers
    // returns the same instance after the injector has run on it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VehiclePhotosPresenter(
            repositoryProvider.get(), 
            vehicleIdProvider.get(), 
            captureFactoryProvider.get()));
  }

  public static Factory<VehiclePhotosPresenter> create(MembersInjector<VehiclePhotosPresenter> membersInjector,
      Provider<VehicleRepository> repositoryProvider, Provider<Integer> vehicleIdProvider,
      Provider<AnalyticsTracker> captureFactoryProvider) {
      return new VehiclePhotosPresenterFactory(
          membersInjector, 
          repositoryProvider, 
          vehicleIdProvider, 
          captureFactoryProvider);
  }
}
