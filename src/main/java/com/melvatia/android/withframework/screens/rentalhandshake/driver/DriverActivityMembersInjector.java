/*
 * Dagger MembersInjector for RentalHandshakeDriverActivity whose only job is filling the presenter
 * field; create wraps the constructor and returns it under the MembersInjector interface.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import dagger.MembersInjector;

/**
 * Sets presenter from presenterProvider. setUpPresenter reads that field, so this injection must
 * run before it.
 */
public final class DriverActivityMembersInjector
        implements MembersInjector<RentalHandshakeDriverActivity> {

    private final javax.inject.Provider<RentalHandshakeDriverPresenter> presenterProvider;

    public DriverActivityMembersInjector(
                    javax.inject.Provider<RentalHandshakeDriverPresenter> presenterProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RentalHandshakeDriverActivity> create(
                    javax.inject.Provider<RentalHandshakeDriverPresenter> presenterProvider) {
        return new DriverActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RentalHandshakeDriverActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on each injection; whether it returns a shared or a new presenter
        // depends on the provider's binding.
        instance.presenter = presenterProvider.get();
    }
}
