/*
 * Supplies ReservationSummaryTracker instances to Dagger: get() delegates to createSummary(),
 * which builds a tracker around the Tracker from serviceProvider and then runs the members
 * injector on it. The static create() wires both dependencies in.
 */
package com.melvatia.android.withframework.screens.reservationsummary.analytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.google.android.gms.analytics.Tracker;

import javax.inject.Provider;

/**
 * Dagger factory for ReservationSummaryTracker. Every get() builds a new tracker from the current
 * Tracker provider value; nothing is cached here.
 */
public final class ReservationSummaryFactory implements Factory<ReservationSummaryTracker>
{
    /**
     * Set to true in the static block, so every !assertionsDisabled check below is false and the
     * null checks in the constructor never throw.
     */
    private static final boolean assertionsDisabled;
    private final MembersInjector<ReservationSummaryTracker> membersInjector;
    private final Provider<Tracker> serviceProvider;

    static
    {
        assertionsDisabled = true;
    }


    public ReservationSummaryTracker get()
    {
        return createSummary();
    }

    public ReservationSummaryFactory(MembersInjector<ReservationSummaryTracker> membersinjector, Provider<Tracker> provider)
    {
        if(!assertionsDisabled && membersinjector == null)
        {
            throw new AssertionError();
        } else
        {
            membersInjector = membersinjector;
            if(!assertionsDisabled && provider == null)
            {
                throw new AssertionError();
            } else
            {
                serviceProvider = provider;
                return;
            }
        }
    }

    public ReservationSummaryTracker createSummary()
    {
        // Construction comes first and member injection second, so injected members are filled in
        // after the constructor has run with the Tracker.
        return (ReservationSummaryTracker)MembersInjectors.injectMembers(membersInjector, new ReservationSummaryTracker((Tracker)serviceProvider.get()));
    }

    public static Factory<ReservationSummaryTracker> create(MembersInjector<ReservationSummaryTracker> membersinjector, Provider<Tracker> provider)
    {
        return new ReservationSummaryFactory(membersinjector, provider);
    }

}
