package com.melvatia.android.withframework.screens.reservationconfirmation;

import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.reservationconfirmation.factories.ReservationConfirmationTracker;
import com.melvatia.android.withframework.usecases.ConfirmRentalLockUseCase;
import com.melvatia.android.withframework.usecases.VehicleSearchUseCase;

/**
 * Builds a new ReservationConfirmationPresenter from six providers each time it is asked; nothing
 * is cached here.
 */
public final class ReservationConfirmationPresenterFactory implements b.a.b_2<ReservationConfirmationPresenter> {
  private final b.a_2<ReservationConfirmationPresenter> membersInjector;
  
  private final javax.a.a_2<RentalLock> rentalLockProvider;
  
  private final javax.a.a_2<ReservationDetails> reservationDetailsProvider;
  
  private final javax.a.a_2<ConfirmRentalLockUseCase> rentalAccountProvider;
  
  private final javax.a.a_2<VehicleSearchUseCase> bookingProvider;
  
  private final javax.a.a_2<Navigator> vehicleProvider;
  
  private final javax.a.a_2<ReservationConfirmationTracker> listenerProvider;
  
  static  {
    // Assigning before the declaration below is legal for a blank static final. The value is
    // always true, so the constructor's checks are all skipped and null providers are stored as
    // given.
    assertionsOff = true;
  }
  
  private static final boolean assertionsOff;
  
  @Override
  public ReservationConfirmationPresenter b() {
    return newInstance();
  }
  
  public ReservationConfirmationPresenterFactory(b.a_2<ReservationConfirmationPresenter> membersInjector, javax.a.a_2<RentalLock> rentalLockProvider, javax.a.a_2<ReservationDetails> reservationDetailsProvider, javax.a.a_2<ConfirmRentalLockUseCase> rentalAccountProvider, javax.a.a_2<VehicleSearchUseCase> bookingProvider, javax.a.a_2<Navigator> vehicleProvider, javax.a.a_2<ReservationConfirmationTracker> listenerProvider) {
    if (!assertionsOff && membersInjector == null)
      throw new AssertionError(); 
    this.membersInjector = membersInjector;
    if (!assertionsOff && rentalLockProvider == null)
      throw new AssertionError(); 
    this.rentalLockProvider = rentalLockProvider;
    if (!assertionsOff && reservationDetailsProvider == null)
      throw new AssertionError(); 
    this.reservationDetailsProvider = reservationDetailsProvider;
    if (!assertionsOff && rentalAccountProvider == null)
      throw new AssertionError(); 
    this.rentalAccountProvider = rentalAccountProvider;
    if (!assertionsOff && bookingProvider == null)
      throw new AssertionError(); 
    this.bookingProvider = bookingProvider;
    if (!assertionsOff && vehicleProvider == null)
      throw new AssertionError(); 
    this.vehicleProvider = vehicleProvider;
    if (!assertionsOff && listenerProvider == null)
      throw new AssertionError(); 
    this.listenerProvider = listenerProvider;
  }
  
  /**
   * Each provider is asked once per presenter. The field names do not match their types:
   * rentalAccountProvider supplies the ConfirmRentalLockUseCase, bookingProvider the
   * VehicleSearchUseCase, vehicleProvider the Navigator and listenerProvider the tracker. Argument
   * order must follow the presenter constructor.
   */
  public ReservationConfirmationPresenter newInstance() {
    return b.a.c_2.a(this.membersInjector, new ReservationConfirmationPresenter(this.rentalLockProvider.b(), this.reservationDetailsProvider.b(), this.rentalAccountProvider.b(), this.bookingProvider.b(), this.vehicleProvider.b(), this.listenerProvider.b()));
  }
  
  public static b.a.b_2<ReservationConfirmationPresenter> create(b.a_2<ReservationConfirmationPresenter> membersInjector, javax.a.a_2<RentalLock> rentalLockProvider, javax.a.a_2<ReservationDetails> reservationDetailsProvider, javax.a.a_2<ConfirmRentalLockUseCase> rentalAccountProvider, javax.a.a_2<VehicleSearchUseCase> bookingProvider, javax.a.a_2<Navigator> vehicleProvider, javax.a.a_2<ReservationConfirmationTracker> listenerProvider) {
    return new ReservationConfirmationPresenterFactory(membersInjector, rentalLockProvider, reservationDetailsProvider, rentalAccountProvider, bookingProvider, vehicleProvider, listenerProvider);
  }
}
