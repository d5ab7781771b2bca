package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import b.a_2;

import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.RentalByIdUseCase;

/**
 * Builds a new presenter on every get; nothing is cached, and each call reads each of the four
 * providers once.
 */
public final class RentalHandshakeOwnerPresenterFactory implements b.a.b_2 {
  private static final boolean $assertionsOff;

  private final a_2<RentalHandshakeOwnerPresenter> membersInjector;

  private final javax.a.a_2<Integer> rentalIdProvider;

  private final javax.a.a_2<RentalService> rentalServiceProvider;

  private final javax.a.a_2<RentalByIdUseCase> rentalUseCaseProvider;

  private final javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;

  @Override
  public Object b() {
    return get();
  }

  /**
   * Provider values are passed to the constructor in the order id, service, use case, tracker.
   */
  public RentalHandshakeOwnerPresenter get() {
    return b.a.c_2.a(
        membersInjector,
        new RentalHandshakeOwnerPresenter(
            rentalIdProvider.b(),
            rentalServiceProvider.b(),
            rentalUseCaseProvider.b(),
            analyticsTrackerProvider.b()));
  }

  static {
    // With this flag always true, the constructor's null checks never throw, and the providers are
    // stored as given.
    $assertionsOff = true;
  }

  public RentalHandshakeOwnerPresenterFactory(
      a_2<RentalHandshakeOwnerPresenter> membersInjector,
      javax.a.a_2<Integer> rentalIdProvider,
      javax.a.a_2<RentalService> rentalServiceProvider,
      javax.a.a_2<RentalByIdUseCase> rentalUseCaseProvider,
      javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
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

  /**
   * Each call returns a separate factory around the given providers.
   */
  public static b.a.b_2<RentalHandshakeOwnerPresenter> create(
      a_2<RentalHandshakeOwnerPresenter> membersInjector,
      javax.a.a_2<Integer> rentalIdProvider,
      javax.a.a_2<RentalService> rentalServiceProvider,
      javax.a.a_2<RentalByIdUseCase> rentalUseCaseProvider,
      javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider) {
    return new RentalHandshakeOwnerPresenterFactory(
        membersInjector, rentalIdProvider, rentalServiceProvider, rentalUseCaseProvider, analyticsTrackerProvider);
  }
}
