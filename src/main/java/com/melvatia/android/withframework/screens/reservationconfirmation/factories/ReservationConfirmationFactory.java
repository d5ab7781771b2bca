/*
 * Supplies Google Analytics-backed ReservationConfirmationTracker objects to the injection graph
 * by pairing a Tracker provider with a members injector. create() is the static entry point and
 * only forwards both to the constructor, whose checks apply to it as well.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation.factories;

import dagger.internal.MembersInjectors;

import com.google.android.gms.analytics.Tracker;

/**
 * Builds a ReservationConfirmationTracker from the client provider. Nothing is cached, so each
 * get() constructs a new tracker and passes it with membersInjector to MembersInjectors.injectMembers.
 */
public final class ReservationConfirmationFactory implements dagger.internal.Factory {

    private final dagger.MembersInjector<ReservationConfirmationTracker> membersInjector;
    private final javax.inject.Provider<Tracker> clientProvider;

    public ReservationConfirmationFactory(dagger.MembersInjector<ReservationConfirmationTracker> membersInjector,
            javax.inject.Provider<Tracker> clientProvider) {
        // These asserts run only when the JVM has assertions enabled; without them a null
        // clientProvider is stored and fails with a NullPointerException at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }


    public ReservationConfirmationTracker get() {
        return MembersInjectors.injectMembers(membersInjector, new ReservationConfirmationTracker(clientProvider.get()));
    }

    public static dagger.internal.Factory<ReservationConfirmationTracker> create(dagger.MembersInjector<ReservationConfirmationTracker> membersInjector,
            javax.inject.Provider<Tracker> clientProvider) {
        return new ReservationConfirmationFactory(membersInjector, clientProvider);
    }
}
