/*
 * Creates a ReservationSummaryPresenter from six providers: vehicle, reservation details, rental
 * lock, rental lock repository, navigator and summary tracker. get delegates to createPresenter,
 * which calls every provider once in that order, passes the results to the presenter constructor
 * and then runs the members injector on the new presenter. Nothing is cached, so each get builds a
 * new presenter and asks every provider again.
 */
package com.melvatia.android.withframework.screens.reservationsummary;

import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.reservationsummary.analytics.ReservationSummaryTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ReservationSummaryPresenterFactory implements Factory<ReservationSummaryPresenter>
{
  private final MembersInjector<ReservationSummaryPresenter> membersInjector;
  private final Provider<Vehicle> vehicleProvider;
  private final Provider<ReservationDetails> reservationDetailsProvider;
  private final Provider<RentalLock> rentalLockProvider;
  private final Provider<RentalLockRepository> lockServiceProvider;
  private final Provider<Navigator> dataSourceProvider;
  private final Provider<ReservationSummaryTracker> routerProvider;
  
  /**
   * The repository provider arrives as accountServiceProvider and is stored as
   * lockServiceProvider. Each assert checks its argument only when assertions are enabled at
   * runtime; without them a null provider is kept and fails on the first get.
   */
  public ReservationSummaryPresenterFactory(MembersInjector<ReservationSummaryPresenter> membersInjector, Provider<Vehicle> vehicleProvider, 
  		Provider<ReservationDetails> reservationDetailsProvider, Provider<RentalLock> rentalLockProvider, 
  		Provider<RentalLockRepository> accountServiceProvider, Provider<Navigator> dataSourceProvider, Provider<ReservationSummaryTracker> routerProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (vehicleProvider != null);
    this.vehicleProvider = vehicleProvider;
    assert (reservationDetailsProvider != null);
    this.reservationDetailsProvider = reservationDetailsProvider;
    assert (rentalLockProvider != null);
    this.rentalLockProvider = rentalLockProvider;
    assert (accountServiceProvider != null);
    this.lockServiceProvider = accountServiceProvider;
    assert (dataSourceProvider != null);
    this.dataSourceProvider = dataSourceProvider;
    assert (routerProvider != null);
    this.routerProvider = routerProvider;
  }

  @Override
  public ReservationSummaryPresenter get()
  {
    return createPresenter();
  }

  public ReservationSummaryPresenter createPresenter()
  {
    // Argument order must match the presenter constructor: vehicle, details, lock, repository,
    // navigator, tracker. An exception from any provider leaves get unchanged, and the members
    // injector runs only after construction succeeds.
    return MembersInjectors.injectMembers(this.membersInjector,  new ReservationSummaryPresenter(this.vehicleProvider.get(), this.reservationDetailsProvider.get(), 
    		this.rentalLockProvider.get(), this.lockServiceProvider.get(), this.dataSourceProvider.get(), this.routerProvider.get()));
  }
  
  /**
   * Static entry point that wraps the same seven providers in a new factory.
   */
  public static Factory<ReservationSummaryPresenter> create(MembersInjector<ReservationSummaryPresenter> membersInjector, Provider<Vehicle> vehicleProvider, 
  		Provider<ReservationDetails> reservationDetailsProvider, Provider<RentalLock> rentalLockProvider, 
  		Provider<RentalLockRepository> lockServiceProvider, Provider<Navigator> dataSourceProvider, Provider<ReservationSummaryTracker> routerProvider)
  {
    return new ReservationSummaryPresenterFactory(membersInjector, vehicleProvider, reservationDetailsProvider, 
    		rentalLockProvider, lockServiceProvider, dataSourceProvider, routerProvider);
  }

  
}
