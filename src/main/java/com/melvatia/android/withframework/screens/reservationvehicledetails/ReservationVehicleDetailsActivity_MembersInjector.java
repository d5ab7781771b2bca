/*
 * Fills the presenter field of a ReservationVehicleDetailsActivity from a Provider, the only
 * member this injector sets; create() builds the injector and injectMembers() does the work.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationVehicleDetailsActivity_MembersInjector implements MembersInjector<ReservationVehicleDetailsActivity>
{
    /**
     * Fixed to true by the static block, so the null check on the provider in the constructor
     * never throws.
     */
    private static final boolean assertionsDisabled;
    private final Provider<ReservationVehiclePresenter> presenterProvider;

    static
    {
        assertionsDisabled = true;
    }


    public ReservationVehicleDetailsActivity_MembersInjector(Provider<ReservationVehiclePresenter> provider)
    {
        if(!assertionsDisabled && provider == null)
        {
            throw new AssertionError();
        } else
        {
            presenterProvider = provider;
            return;
        }
    }

    public static MembersInjector<ReservationVehicleDetailsActivity> create(Provider<ReservationVehiclePresenter> provider)
    {
        return new ReservationVehicleDetailsActivity_MembersInjector(provider);
    }

    public void injectMembers(ReservationVehicleDetailsActivity reservationvehicledetailsactivity)
    {
        if(reservationvehicledetailsactivity == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // Each call asks presenterProvider for a value, so whether activities share a
            // presenter is decided by that provider, not by this class.
            reservationvehicledetailsactivity.presenter = (ReservationVehiclePresenter)presenterProvider.get();
            return;
        }
    }

}
