/*
 * Produces the tracker used by the public driver profile presenter. PublicDriverProfileComponent
 * constructs it with a no-op members injector and ApiClientProvider, so each Tracker comes from
 * AppComponent.getPlayServicesClient(), and a null one is rejected before reaching here.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile.tracking;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Creates a new PublicDriverProfileTracker on every get(), passing it the Tracker from the provider.
 */
public final class InteractorFactory implements Factory<PublicDriverProfileTracker> {
    private final MembersInjector<PublicDriverProfileTracker> membersInjector;
    private final Provider<Tracker> apiClientProvider;

    @Override
    public PublicDriverProfileTracker get() {
        return this.provideInteractor();
    }

    public InteractorFactory(MembersInjector<PublicDriverProfileTracker> membersInjector, Provider<Tracker> apiClientProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiClientProvider != null;
        this.apiClientProvider = apiClientProvider;
    }

    public PublicDriverProfileTracker provideInteractor() {
        // The Tracker is fetched before the constructor runs, so a failing provider leaves no
        // half-built tracker. injectMembers returns the same instance it was given.
        return (PublicDriverProfileTracker) MembersInjectors.injectMembers(this.membersInjector, new PublicDriverProfileTracker((Tracker) this.apiClientProvider.get()));
    }

    public static Factory<PublicDriverProfileTracker> create(MembersInjector<PublicDriverProfileTracker> membersInjector, Provider<Tracker> apiClientProvider) {
        return new InteractorFactory(membersInjector, apiClientProvider);
    }
}
