package com.melvatia.android.withframework.screens.finalizereservation;

import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.finalizereservation.maps.FinalizeReservationAnalytics;

/**
 * Builds a FinalizeReservationPresenter from seven providers. Every b() call creates a new
 * instance.
 */
public final class FinalizeReservationPresenterFactory implements b.a.b_2<FinalizeReservationPresenter> {
  private final b.a_2<FinalizeReservationPresenter> injector;
  private final javax.a.a_2<Vehicle> vehicleProvider;
  private final javax.a.a_2<ReservationDetails> reservationDetailsProvider;
  private final javax.a.a_2<UserCardRepository> userProvider;
  private final javax.a.a_2<UserRepository> paymentProvider;
  private final javax.a.a_2<RentalLock> rentalLockProvider;
  private final javax.a.a_2<Navigator> locationProvider;
  private final javax.a.a_2<FinalizeReservationAnalytics> analyticsProvider;

  /**
   * The asserts run only with assertions enabled. A null provider otherwise surfaces later, in
   * createPresenter.
   */
  public FinalizeReservationPresenterFactory(b.a_2<FinalizeReservationPresenter> injector, javax.a.a_2<Vehicle> vehicleProvider, javax.a.a_2<ReservationDetails> reservationDetailsProvider, javax.a.a_2<UserCardRepository> userProvider, javax.a.a_2<UserRepository> paymentProvider, javax.a.a_2<RentalLock> rentalLockProvider, javax.a.a_2<Navigator> locationProvider, javax.a.a_2<FinalizeReservationAnalytics> analyticsProvider) {  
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
  public FinalizeReservationPresenter b() {  
    return createPresenter();
  }

  public static b.a.b_2<FinalizeReservationPresenter> create(b.a_2<FinalizeReservationPresenter> injector, javax.a.a_2<Vehicle> vehicleProvider, javax.a.a_2<ReservationDetails> reservationDetailsProvider, javax.a.a_2<UserCardRepository> userProvider, javax.a.a_2<UserRepository> paymentProvider, javax.a.a_2<RentalLock> rentalLockProvider, javax.a.a_2<Navigator> locationProvider, javax.a.a_2<FinalizeReservationAnalytics> analyticsProvider) {  
      return new FinalizeReservationPresenterFactory(injector, vehicleProvider, reservationDetailsProvider, userProvider, paymentProvider, rentalLockProvider, locationProvider, analyticsProvider);
  }
  
  /**
   * Java evaluates the providers left to right, in constructor parameter order. Note the third
   * argument is UserCardRepository (userProvider) and the fourth is UserRepository
   * (paymentProvider). If the presenter constructor changes, keep this order and the create
   * signature in step. The new presenter is handed to b.a.c_2.a together with injector, and that
   * call's result is returned.
   */
  public FinalizeReservationPresenter createPresenter() {  
    return b.a.c_2.a(injector, new FinalizeReservationPresenter(vehicleProvider.b(), reservationDetailsProvider.b(), userProvider.b(), paymentProvider.b(), rentalLockProvider.b(), locationProvider.b(), analyticsProvider.b()));
  }
}
