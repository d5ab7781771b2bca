/*
 * Builds a RentalHandshakeOwnerPresenter on each get() call. It pulls the rental id,
 * RentalService, RentalByIdUseCase and AnalyticsTracker from their providers in constructor order,
 * then passes the new instance through membersInjector. create is the static entry point that
 * RentalHandshakeOwnerComponentBuilder calls, and it passes a no-op members injector, so the
 * presenter receives its dependencies only through the constructor.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import dagger.MembersInjector;

import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.RentalByIdUseCase;

public final class RentalHandshakeOwnerPresenterFactory implements dagger.internal.Factory {
  /**
   * Set to true in the static block below, and while it is true the constructor's null checks do
   * not throw.
   */
  private static final boolean $assertionsOff;

  private final MembersInjector<RentalHandshakeOwnerPresenter> membersInjector;

  private final javax.inject.Provider<Integer> rentalIdProvider;

  private final javax.inject.Provider<RentalService> rentalServiceProvider;

  private final javax.inject.Provider<RentalByIdUseCase> rentalUseCaseProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;


  /**
   * Nothing is cached: every call yields a new presenter and asks every provider again. When the
   * providers are wired as in RentalHandshakeOwnerComponentBuilder, a null rental id in the module
   * throws from RentalIdFactory before any presenter is created.
   */
  public RentalHandshakeOwnerPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new RentalHandshakeOwnerPresenter(
            rentalIdProvider.get(),
            rentalServiceProvider.get(),
            rentalUseCaseProvider.get(),
            analyticsTrackerProvider.get()));
  }

  static {
    $assertionsOff = true;
  }

  /**
   * Stores the injector and the four providers for get(), and nothing is resolved until get() is
   * called.
   */
  public RentalHandshakeOwnerPresenterFactory(
      MembersInjector<RentalHandshakeOwnerPresenter> membersInjector,
      javax.inject.Provider<Integer> rentalIdProvider,
      javax.inject.Provider<RentalService> rentalServiceProvider,
      javax.inject.Provider<RentalByIdUseCase> rentalUseCaseProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && rentalIdProvider == null) {
      throw new AssertionError();
    }
    this.rentalIdProvider = rentalIdProvider;
    if (!$assertionsOff && rentalServiceProvider == null) {
      throw new AssertionError();
    }
    this.rentalServiceProvider = rentalServiceProvider;
    if (!$assertionsOff && rentalUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.rentalUseCaseProvider = rentalUseCaseProvider;
    if (!$assertionsOff && analyticsTrackerProvider == null) {
      throw new AssertionError();
    }
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static dagger.internal.Factory<RentalHandshakeOwnerPresenter> create(
      MembersInjector<RentalHandshakeOwnerPresenter> membersInjector,
      javax.inject.Provider<Integer> rentalIdProvider,
      javax.inject.Provider<RentalService> rentalServiceProvider,
      javax.inject.Provider<RentalByIdUseCase> rentalUseCaseProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new RentalHandshakeOwnerPresenterFactory(
        membersInjector, rentalIdProvider, rentalServiceProvider, rentalUseCaseProvider, analyticsTrackerProvider);
  }
}
