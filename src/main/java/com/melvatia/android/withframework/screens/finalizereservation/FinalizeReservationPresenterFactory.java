/*
 * Creates FinalizeReservationPresenter objects for injection from a members injector plus seven
 * providers. The static create is a shortcut to the constructor, which stores the inputs after
 * asserting each is non-null. get delegates to createPresenter, which pulls one value from every
 * provider, calls the presenter constructor and passes the result through the members injector.
 * The factory holds no state beyond these references.
 */
package com.melvatia.android.withframework.screens.finalizereservation;

import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.finalizereservation.maps.FinalizeReservationAnalytics;

/**
 * Builds a FinalizeReservationPresenter from seven providers. Every get() call creates a new
 * instance.
 */
public final class FinalizeReservationPresenterFactory implements dagger.internal.Factory<FinalizeReservationPresenter> {
  /**
   * Applied in createPresenter after construction, to fill any injected members of the new
   * presenter before it is returned.
   */
  private final dagger.MembersInjector<FinalizeReservationPresenter> injector;
  private final javax.inject.Provider<Vehicle> vehicleProvider;
  private final javax.inject.Provider<ReservationDetails> reservationDetailsProvider;
  private final javax.inject.Provider<UserCardRepository> userProvider;
  private final javax.inject.Provider<UserRepository> paymentProvider;
  private final javax.inject.Provider<RentalLock> rentalLockProvider;
  private final javax.inject.Provider<Navigator> locationProvider;
  private final javax.inject.Provider<FinalizeReservationAnalytics> analyticsProvider;

  public FinalizeReservationPresenterFactory(dagger.MembersInjector<FinalizeReservationPresenter> injector, javax.inject.Provider<Vehicle> vehicleProvider, javax.inject.Provider<ReservationDetails> reservationDetailsProvider, javax.inject.Provider<UserCardRepository> userProvider, javax.inject.Provider<UserRepository> paymentProvider, javax.inject.Provider<RentalLock> rentalLockProvider, javax.inject.Provider<Navigator> locationProvider, javax.inject.Provider<FinalizeReservationAnalytics> analyticsProvider) {  
    // Asserts run only when assertions are enabled. Without them a null provider is stored anyway
    // and fails later, with a NullPointerException in createPresenter.
    assert injector != null;
    this.injector = injector;
    assert vehicleProvider != null;
    this.vehicleProvider = vehicleProvider;
    assert reservationDetailsProvider != null;
    this.reservationDetailsProvider = reservationDetailsProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
    assert rentalLockProvider != null;
    this.rentalLockProvider = rentalLockProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FinalizeReservationPresenter get() {  
    // get() and createPresenter() behave the same, so either entry point yields a freshly built
    // and member-injected presenter.
    return createPresenter();
  }

  public static dagger.internal.Factory<FinalizeReservationPresenter> create(dagger.MembersInjector<FinalizeReservationPresenter> injector, javax.inject.Provider<Vehicle> vehicleProvider, javax.inject.Provider<ReservationDetails> reservationDetailsProvider, javax.inject.Provider<UserCardRepository> userProvider, javax.inject.Provider<UserRepository> paymentProvider, javax.inject.Provider<RentalLock> rentalLockProvider, javax.inject.Provider<Navigator> locationProvider, javax.inject.Provider<FinalizeReservationAnalytics> analyticsProvider) {  
      // The eight parameter types all differ, so passing arguments here in an order that does not
      // match the constructor fails to compile instead of silently swapping dependencies.
      return new FinalizeReservationPresenterFactory(injector, vehicleProvider, reservationDetailsProvider, userProvider, paymentProvider, rentalLockProvider, locationProvider, analyticsProvider);
  }
  
  /**
   * Java evaluates the providers left to right, in constructor parameter order. Note the third
   * argument is UserCardRepository (userProvider) and the fourth is UserRepository
   * (paymentProvider). If the presenter constructor changes, keep this order and the create
   * signature in step. The new presenter is handed to dagger.internal.MembersInjectors.injectMembers together with injector, and that
   * call's result is returned.
   */
  public FinalizeReservationPresenter createPresenter() {  
    // If any provider's get() throws, no presenter is built, and the providers to its left have
    // already been queried.
    return dagger.internal.MembersInjectors.injectMembers(injector, new FinalizeReservationPresenter(vehicleProvider.get(), reservationDetailsProvider.get(), userProvider.get(), paymentProvider.get(), rentalLockProvider.get(), locationProvider.get(), analyticsProvider.get()));
  }
}
