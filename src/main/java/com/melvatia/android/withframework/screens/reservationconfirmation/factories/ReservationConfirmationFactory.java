package com.melvatia.android.withframework.screens.reservationconfirmation.factories;

import b.a.c_2;

import com.google.android.gms.a.f_2;

/**
 * Builds a ReservationConfirmationTracker from the client provider. Nothing is cached, so each
 * get() constructs a new tracker and passes it with membersInjector to b.a.c_2.a.
 */
public final class ReservationConfirmationFactory implements b.a.b_2 {

    private final b.a_2<ReservationConfirmationTracker> membersInjector;
    private final javax.a.a_2<f_2> clientProvider;

    public ReservationConfirmationFactory(b.a_2<ReservationConfirmationTracker> membersInjector,
            javax.a.a_2<f_2> clientProvider) {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object b() {
        return get();
    }

    public ReservationConfirmationTracker get() {
        return c_2.a(membersInjector, new ReservationConfirmationTracker(clientProvider.b()));
    }

    public static b.a.b_2<ReservationConfirmationTracker> create(b.a_2<ReservationConfirmationTracker> membersInjector,
            javax.a.a_2<f_2> clientProvider) {
        return new ReservationConfirmationFactory(membersInjector, clientProvider);
    }
}
