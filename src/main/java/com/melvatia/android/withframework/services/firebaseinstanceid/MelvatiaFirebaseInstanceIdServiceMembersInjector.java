/*
 * Sets the tokenRefresher field of a MelvatiaFirebaseInstanceIdService from a provider. The static
 * create wraps the constructor so that a component can obtain this injector.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MelvatiaFirebaseInstanceIdServiceMembersInjector
        implements MembersInjector<MelvatiaFirebaseInstanceIdService> {

    private final Provider<TokenRefresher> refresherProvider;

    public MelvatiaFirebaseInstanceIdServiceMembersInjector(
            Provider<TokenRefresher> refresherProvider) {
        assert refresherProvider != null;
        this.refresherProvider = refresherProvider;
    }

    public static MembersInjector<MelvatiaFirebaseInstanceIdService> create(
            Provider<TokenRefresher> refresherProvider) {
        return new MelvatiaFirebaseInstanceIdServiceMembersInjector(refresherProvider);
    }

    @Override
    public void injectMembers(MelvatiaFirebaseInstanceIdService instance) {

        // A null service is rejected before the provider is touched, so no TokenRefresher gets
        // built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Direct assignment compiles because the field is package-private and this class is in the
        // same package. The provider is asked again on every call.
        instance.tokenRefresher = refresherProvider.get();
    }
}
