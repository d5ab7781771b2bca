/*
 * Builds a ReservationConfirmationPresenter by taking one value from each of six providers,
 * passing them to the presenter constructor in a fixed order, and then running the members
 * injector over the new object. The providers and the injector are fixed at construction. get and
 * newInstance do the same work, so each call yields a new presenter unless a provider caches its
 * own value.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation;

import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.reservationconfirmation.factories.ReservationConfirmationTracker;
import com.melvatia.android.withframework.usecases.ConfirmRentalLockUseCase;
import com.melvatia.android.withframework.usecases.VehicleSearchUseCase;

public final class ReservationConfirmationPresenterFactory implements dagger.internal.Factory<ReservationConfirmationPresenter> {
  private final dagger.MembersInjector<ReservationConfirmationPresenter> membersInjector;
  
  private final javax.inject.Provider<RentalLock> rentalLockProvider;
  
  private final javax.inject.Provider<ReservationDetails> reservationDetailsProvider;
  
  /**
   * Despite its name, this supplies the ConfirmRentalLockUseCase. Its third place in the presenter
   * constructor call is what binds it.
   */
  private final javax.inject.Provider<ConfirmRentalLockUseCase> rentalAccountProvider;
  
  private final javax.inject.Provider<VehicleSearchUseCase> bookingProvider;
  
  /**
   * Despite its name, this supplies the Navigator, which is the fifth presenter argument.
   */
  private final javax.inject.Provider<Navigator> vehicleProvider;
  
  /**
   * Despite its name, this supplies the ReservationConfirmationTracker, which is the last
   * presenter argument.
   */
  private final javax.inject.Provider<ReservationConfirmationTracker> listenerProvider;
  
  static  {
    // Assigning the blank static final above its declaration is legal Java because the field is
    // only written here, not read. The value true turns every constructor null check below into a
    // no-op.
    assertionsOff = true;
  }
  
  private static final boolean assertionsOff;
  
  @Override
  public ReservationConfirmationPresenter get() {
    // Delegating to newInstance means the framework path and direct callers build presenters the
    // same way.
    return newInstance();
  }
  
  public ReservationConfirmationPresenterFactory(dagger.MembersInjector<ReservationConfirmationPresenter> membersInjector, javax.inject.Provider<RentalLock> rentalLockProvider, javax.inject.Provider<ReservationDetails> reservationDetailsProvider, javax.inject.Provider<ConfirmRentalLockUseCase> rentalAccountProvider, javax.inject.Provider<VehicleSearchUseCase> bookingProvider, javax.inject.Provider<Navigator> vehicleProvider, javax.inject.Provider<ReservationConfirmationTracker> listenerProvider) {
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
  
  public ReservationConfirmationPresenter newInstance() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order, and an exception from one stops the later ones from being called. injectMembers then
    // runs field injection on the finished presenter and returns that same object.
    return dagger.internal.MembersInjectors.injectMembers(this.membersInjector, new ReservationConfirmationPresenter(this.rentalLockProvider.get(), this.reservationDetailsProvider.get(), this.rentalAccountProvider.get(), this.bookingProvider.get(), this.vehicleProvider.get(), this.listenerProvider.get()));
  }
  
  /**
   * Static entry point used when wiring the graph. It passes the arguments straight through in
   * constructor order.
   */
  public static dagger.internal.Factory<ReservationConfirmationPresenter> create(dagger.MembersInjector<ReservationConfirmationPresenter> membersInjector, javax.inject.Provider<RentalLock> rentalLockProvider, javax.inject.Provider<ReservationDetails> reservationDetailsProvider, javax.inject.Provider<ConfirmRentalLockUseCase> rentalAccountProvider, javax.inject.Provider<VehicleSearchUseCase> bookingProvider, javax.inject.Provider<Navigator> vehicleProvider, javax.inject.Provider<ReservationConfirmationTracker> listenerProvider) {
    return new ReservationConfirmationPresenterFactory(membersInjector, rentalLockProvider, reservationDetailsProvider, rentalAccountProvider, bookingProvider, vehicleProvider, listenerProvider);
  }
}
