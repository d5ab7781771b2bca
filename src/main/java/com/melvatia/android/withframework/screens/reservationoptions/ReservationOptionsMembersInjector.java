package com.melvatia.android.withframework.screens.reservationoptions;

import javax.a.a_2;

public final class ReservationOptionsMembersInjector implements b.a_2<ReservationOptionsActivity> {

    private final a_2<ReservationOptionsPresenter> viewModelProvider;

    public ReservationOptionsMembersInjector(a_2<ReservationOptionsPresenter> viewModelProvider) {
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    public static b.a_2<ReservationOptionsActivity> create(
            a_2<ReservationOptionsPresenter> viewModelProvider) {
        return new ReservationOptionsMembersInjector(viewModelProvider);
    }

    @Override
    public void a(ReservationOptionsActivity instance) {
        // A null activity is rejected before the provider is read, so viewModelProvider.b() is not
        // called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigned on every call, replacing any presenter set earlier.
        instance.reservationOptionsPresenter = viewModelProvider.b();
    }
}
