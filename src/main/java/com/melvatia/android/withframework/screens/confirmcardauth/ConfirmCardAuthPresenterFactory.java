/*
 * Creates ConfirmCardAuthPresenter instances for the dependency graph. The factory holds one
 * provider per constructor argument plus a members injector. Each providePresenter call pulls
 * every dependency, constructs the presenter, then runs the members injector on it. create is the
 * static entry point, and it builds the factory with its arguments in the same order.
 */
package com.melvatia.android.withframework.screens.confirmcardauth;

import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.UserCardByAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConfirmCardAuthPresenterFactory implements Factory {
  /**
   * Runs on each presenter after construction, which allows field or method injection beyond the
   * constructor arguments.
   */
  private final MembersInjector<ConfirmCardAuthPresenter> membersInjector;

  private final Provider<UserCardByAuthorizationUseCase> cardService;

  /**
   * Two Integer and String providers are told apart only by position, so callers of create must
   * keep retryLimit before authToken.
   */
  private final Provider<Integer> retryLimit;

  private final Provider<String> authToken;

  private final Provider<Navigator> dispatcher;

  private final Provider<Vehicle> vehicle;

  private final Provider<ReservationDetails> reservationDetails;

  private final Provider<RentalLock> rentalLock;

  /**
   * Despite its field name, this supplies the AnalyticsTracker, which is passed as the presenter's
   * last constructor argument.
   */
  private final Provider<AnalyticsTracker> cardRepository;

  /**
   * The asserts run only when assertions are enabled, so with them off a null provider surfaces
   * only later, at providePresenter.
   */
  public ConfirmCardAuthPresenterFactory(
      MembersInjector<ConfirmCardAuthPresenter> membersInjector,
      Provider<UserCardByAuthorizationUseCase> cardService,
      Provider<Integer> retryLimit,
      Provider<String> authToken,
      Provider<Navigator> dispatcher,
      Provider<Vehicle> vehicle,
      Provider<ReservationDetails> reservationDetails,
      Provider<RentalLock> rentalLock,
      Provider<AnalyticsTracker> cardRepository) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cardService != null;
    this.cardService = cardService;
    assert retryLimit != null;
    this.retryLimit = retryLimit;
    assert authToken != null;
    this.authToken = authToken;
    assert dispatcher != null;
    this.dispatcher = dispatcher;
    assert vehicle != null;
    this.vehicle = vehicle;
    assert reservationDetails != null;
    this.reservationDetails = reservationDetails;
    assert rentalLock != null;
    this.rentalLock = rentalLock;
    assert cardRepository != null;
    this.cardRepository = cardRepository;
  }

 /**
  * get() forwards to providePresenter so the raw Factory type still returns the presenter.
  */
 @Override public Object get() {
    return providePresenter();
  }

  /**
   * Each call asks every provider once, in constructor argument order, and builds a new presenter.
   * No caching is done here, so two calls give two presenters. The members injector then acts on
   * that instance before it is returned.
   */
  public ConfirmCardAuthPresenter providePresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new ConfirmCardAuthPresenter(
            cardService.get(),
            retryLimit.get(),
            authToken.get(),
            dispatcher.get(),
            vehicle.get(),
            reservationDetails.get(),
            rentalLock.get(),
            cardRepository.get()));
  }

  /**
   * The arguments are passed straight to the constructor, so their order must match the
   * presenter's constructor exactly.
   */
  public static Factory<ConfirmCardAuthPresenter> create(
      MembersInjector<ConfirmCardAuthPresenter> membersInjector,
      Provider<UserCardByAuthorizationUseCase> cardService,
      Provider<Integer> retryLimit,
      Provider<String> authToken,
      Provider<Navigator> dispatcher,
      Provider<Vehicle> vehicle,
      Provider<ReservationDetails> reservationDetails,
      Provider<RentalLock> rentalLock,
      Provider<AnalyticsTracker> cardRepository) {  return new ConfirmCardAuthPresenterFactory(
        membersInjector,
        cardService,
        retryLimit,
        authToken,
        dispatcher,
        vehicle,
        reservationDetails,
        rentalLock,
        cardRepository);
  }
}
