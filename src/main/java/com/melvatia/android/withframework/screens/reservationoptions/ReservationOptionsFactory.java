package com.melvatia.android.withframework.screens.reservationoptions;

import com.melvatia.android.withframework.data.RentalLockRepository;
import com.melvatia.android.withframework.data.UserCardRepository;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.reservationoptions.analytics.ReservationOptionsTracker;

import javax.a.a_2;

/**
 * Builds a ReservationOptionsPresenter from seven providers. Nothing is cached, so each get() asks
 * every provider again and returns a new presenter.
 */
public final class ReservationOptionsFactory implements b.a.b_2 {

    private final b.a_2<ReservationOptionsPresenter> membersInjector;
    private final a_2<Vehicle> vehicleProvider;
    private final a_2<ReservationDetails> reservationDetailsProvider;
    private final a_2<RentalLock> rentalLockProvider;
    private final a_2<RentalLockRepository> userServiceProvider;
    private final a_2<UserCardRepository> paymentProvider;
    private final a_2<Navigator> locationServiceProvider;
    private final a_2<ReservationOptionsTracker> optionsViewModelProvider;

    /**
     * Callers fill these parameters by position. The names do not match the types:
     * userServiceProvider carries a RentalLockRepository, paymentProvider a UserCardRepository,
     * and locationServiceProvider a Navigator.
     */
    public ReservationOptionsFactory(b.a_2<ReservationOptionsPresenter> membersInjector,
            a_2<Vehicle> vehicleProvider,
            a_2<ReservationDetails> reservationDetailsProvider,
            a_2<RentalLock> rentalLockProvider,
            a_2<RentalLockRepository> userServiceProvider,
            a_2<UserCardRepository> paymentProvider,
            a_2<Navigator> locationServiceProvider,
            a_2<ReservationOptionsTracker> optionsViewModelProvider) {
        // These checks run only with assertions enabled. Without them, a null among the seven
        // value providers is stored and only surfaces as a NullPointerException in get().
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

    @Override
    public Object b() {
        return get();
    }

    public ReservationOptionsPresenter get() {
        // Java evaluates arguments left to right, so the providers are asked in constructor order,
        // from vehicle to tracker. Reordering the arguments changes both the binding and the call
        // order.
        return b.a.c_2.a(membersInjector, new ReservationOptionsPresenter(vehicleProvider.b(), reservationDetailsProvider.b(), rentalLockProvider.b(), userServiceProvider.b(), paymentProvider.b(), locationServiceProvider.b(), optionsViewModelProvider.b()));
    }

    public static b.a.b_2<ReservationOptionsPresenter> create(b.a_2<ReservationOptionsPresenter> membersInjector, a_2<Vehicle> vehicleProvider, a_2<ReservationDetails> reservationDetailsProvider, a_2<RentalLock> rentalLockProvider, a_2<RentalLockRepository> userServiceProvider, a_2<UserCardRepository> paymentProvider, a_2<Navigator> locationServiceProvider, a_2<ReservationOptionsTracker> optionsViewModelProvider) {
        return new ReservationOptionsFactory(membersInjector, vehicleProvider, reservationDetailsProvider, rentalLockProvider, userServiceProvider, paymentProvider, locationServiceProvider, optionsViewModelProvider);
    }
}
