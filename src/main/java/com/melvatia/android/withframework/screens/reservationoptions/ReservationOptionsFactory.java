/*
 * Builds the reservation options presenter from seven providers and a members injector. The
 * component's initialize step calls create() once with its chain of providers. After that, each
 * get() reads one value from every provider, passes them to the presenter constructor in a fixed
 * order, and hands the new presenter to the members injector. Nothing is cached here, so each
 * get() constructs a separate presenter.
 */
package com.melvatia.android.withframework.screens.reservationoptions;

import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.reservationoptions.analytics.ReservationOptionsTracker;

import javax.inject.Provider;

public final class ReservationOptionsFactory implements dagger.internal.Factory {

    private final dagger.MembersInjector<ReservationOptionsPresenter> membersInjector;
    private final Provider<Vehicle> vehicleProvider;
    private final Provider<ReservationDetails> reservationDetailsProvider;
    private final Provider<RentalLock> rentalLockProvider;
    /**
     * Holds the RentalLockRepository provider; the next three fields hold the UserCardRepository,
     * Navigator and ReservationOptionsTracker providers, matching the constructor's parameter
     * order.
     */
    private final Provider<RentalLockRepository> userServiceProvider;
    private final Provider<UserCardRepository> paymentProvider;
    private final Provider<Navigator> locationServiceProvider;
    private final Provider<ReservationOptionsTracker> optionsViewModelProvider;

    public ReservationOptionsFactory(dagger.MembersInjector<ReservationOptionsPresenter> membersInjector,
            Provider<Vehicle> vehicleProvider,
            Provider<ReservationDetails> reservationDetailsProvider,
            Provider<RentalLock> rentalLockProvider,
            Provider<RentalLockRepository> userServiceProvider,
            Provider<UserCardRepository> paymentProvider,
            Provider<Navigator> locationServiceProvider,
            Provider<ReservationOptionsTracker> optionsViewModelProvider) {
        // Each assert runs only with assertions enabled; otherwise a null provider is stored and
        // its first get() call throws a NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert vehicleProvider != null;
        this.vehicleProvider = vehicleProvider;
        assert reservationDetailsProvider != null;
        this.reservationDetailsProvider = reservationDetailsProvider;
        assert rentalLockProvider != null;
        this.rentalLockProvider = rentalLockProvider;
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
        assert paymentProvider != null;
        this.paymentProvider = paymentProvider;
        assert locationServiceProvider != null;
        this.locationServiceProvider = locationServiceProvider;
        assert optionsViewModelProvider != null;
        this.optionsViewModelProvider = optionsViewModelProvider;
    }


    public ReservationOptionsPresenter get() {
        // Values go to the constructor by position: vehicle, reservation details, rental lock,
        // lock repository, card repository, navigator, tracker. All seven types differ, so a
        // swapped pair fails to compile.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ReservationOptionsPresenter(vehicleProvider.get(), reservationDetailsProvider.get(), rentalLockProvider.get(), userServiceProvider.get(), paymentProvider.get(), locationServiceProvider.get(), optionsViewModelProvider.get()));
    }

    /**
     * Static entry point used by ReservationOptionsComponent; it only forwards its arguments, so
     * the constructor's null rules apply unchanged.
     */
    public static dagger.internal.Factory<ReservationOptionsPresenter> create(dagger.MembersInjector<ReservationOptionsPresenter> membersInjector, Provider<Vehicle> vehicleProvider, Provider<ReservationDetails> reservationDetailsProvider, Provider<RentalLock> rentalLockProvider, Provider<RentalLockRepository> userServiceProvider, Provider<UserCardRepository> paymentProvider, Provider<Navigator> locationServiceProvider, Provider<ReservationOptionsTracker> optionsViewModelProvider) {
        return new ReservationOptionsFactory(membersInjector, vehicleProvider, reservationDetailsProvider, rentalLockProvider, userServiceProvider, paymentProvider, locationServiceProvider, optionsViewModelProvider);
    }
}
