/*
 * Dagger factory for AddCreditCardPresenter: each get call asks all six providers for a value,
 * passes them to the constructor, then runs the members injector on the new presenter and returns
 * it. The fields are set once in the constructor and only read afterwards; create is a static
 * shortcut for the same constructor. Whether two presenters share a vehicle, tracker or other
 * dependency depends only on what the providers return.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.addcreditcard.presentation.AddCreditCardTracker;
import com.melvatia.android.withframework.usecases.AddCardUseCase;

public final class AddCreditCardPresenterFactory implements Factory<AddCreditCardPresenter>  {
  /**
   * Runs after construction for any members AddCreditCardPresenter marks for field or method
   * injection.
   */
  private final MembersInjector<AddCreditCardPresenter> membersInjector;

  private final Provider<Navigator> repositoryProvider;

  private final Provider<AddCardUseCase> apiProvider;

  /**
   * Vehicle, reservation details and rental lock come from providers, so their values are resolved
   * on each get rather than once.
   */
  private final Provider<Vehicle> vehicleProvider;

  private final Provider<ReservationDetails> reservationDetailsProvider;

  private final Provider<RentalLock> rentalLockProvider;

  private final Provider<AddCreditCardTracker> interactorProvider;

  public AddCreditCardPresenterFactory(MembersInjector<AddCreditCardPresenter> membersInjector,
                                       Provider<Navigator> repositoryProvider,
                                       Provider<AddCardUseCase> apiProvider,
                                       Provider<Vehicle> vehicleProvider,
                                       Provider<ReservationDetails> reservationDetailsProvider,
                                       Provider<RentalLock> rentalLockProvider,
                                       Provider<AddCreditCardTracker> interactorProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, at
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert vehicleProvider != null;
    this.vehicleProvider = vehicleProvider;
    assert reservationDetailsProvider != null;
    this.reservationDetailsProvider = reservationDetailsProvider;
    assert rentalLockProvider != null;
    this.rentalLockProvider = rentalLockProvider;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddCreditCardPresenter get() {
    // Argument order is fixed: Navigator, AddCardUseCase, Vehicle, ReservationDetails, RentalLock,
    // AddCreditCardTracker; MembersInjectors.injectMembers then applies the injector to the new
    // instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddCreditCardPresenter(
            repositoryProvider.get(), 
            apiProvider.get(), 
            vehicleProvider.get(), 
            reservationDetailsProvider.get(), 
            rentalLockProvider.get(), 
            interactorProvider.get()));
  }

  public static Factory<AddCreditCardPresenter> create(MembersInjector<AddCreditCardPresenter> membersInjector,
                                       Provider<Navigator> repositoryProvider,
                                       Provider<AddCardUseCase> apiProvider,
                                       Provider<Vehicle> vehicleProvider,
                                       Provider<ReservationDetails> reservationDetailsProvider,
                                       Provider<RentalLock> rentalLockProvider,
                                       Provider<AddCreditCardTracker> interactorProvider) {  
    // Same as calling the constructor; gives callers a Factory-typed reference.
    return new AddCreditCardPresenterFactory(membersInjector, repositoryProvider, apiProvider, vehicleProvider, reservationDetailsProvider, rentalLockProvider, interactorProvider); 
  }
}
