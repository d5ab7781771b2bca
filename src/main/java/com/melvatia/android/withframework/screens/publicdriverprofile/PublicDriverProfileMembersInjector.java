/*
 * Fills the presenter field of a PublicDriverProfileActivity from a provider, and
 * PublicDriverProfileComponent.inject routes through it. A null activity is rejected with
 * NullPointerException before the provider is asked. Each call asks the provider again, which
 * under the component's wiring yields a new presenter.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PublicDriverProfileMembersInjector implements MembersInjector<PublicDriverProfileActivity> {
    private final Provider<PublicDriverProfilePresenter> presenterProvider;

    public PublicDriverProfileMembersInjector(Provider<PublicDriverProfilePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PublicDriverProfileActivity> create(Provider<PublicDriverProfilePresenter> presenterProvider) {
        return new PublicDriverProfileMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PublicDriverProfileActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.publicDriverProfilePresenter = (PublicDriverProfilePresenter) this.presenterProvider.get();
        }
    }
}
