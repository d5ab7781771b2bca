/*
 * Injects the reservation options presenter into a ReservationOptionsActivity. The component
 * builds this injector from its presenter provider, and each injectMembers call overwrites the
 * activity's reservationOptionsPresenter field with a value from that provider.
 */
package com.melvatia.android.withframework.screens.reservationoptions;

import javax.inject.Provider;

public final class ReservationOptionsMembersInjector implements dagger.MembersInjector<ReservationOptionsActivity> {

    private final Provider<ReservationOptionsPresenter> viewModelProvider;

    public ReservationOptionsMembersInjector(Provider<ReservationOptionsPresenter> viewModelProvider) {
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static dagger.MembersInjector<ReservationOptionsActivity> create(
            Provider<ReservationOptionsPresenter> viewModelProvider) {
        return new ReservationOptionsMembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(ReservationOptionsActivity instance) {
        // A null activity is rejected before the provider is read, so viewModelProvider.get() is not
        // called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // With the presenter factory the component passes in, each injection assigns a newly built
        // presenter, so injecting the same activity twice replaces the earlier one.
        instance.reservationOptionsPresenter = viewModelProvider.get();
    }
}
