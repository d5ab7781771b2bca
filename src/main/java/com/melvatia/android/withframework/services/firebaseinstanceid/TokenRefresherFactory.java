/*
 * Builds a TokenRefresher from three providers (the service, an UpdateDeviceUseCase and a
 * CheckStatusUseCase), then runs the members injector over the new object. No instance is cached,
 * so each get calls every provider again and returns a new refresher. The static create lets a
 * component obtain this factory as a Factory.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid;

import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.UpdateDeviceUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TokenRefresherFactory implements Factory<TokenRefresher> {

    private final MembersInjector<TokenRefresher> membersInjector;

    private final Provider<MelvatiaFirebaseInstanceIdService> serviceProvider;

    private final Provider<UpdateDeviceUseCase> requestSenderProvider;

    /**
     * This provider supplies the CheckStatusUseCase, which TokenRefresher stores as its
     * registration use case.
     */
    private final Provider<CheckStatusUseCase> useCaseProvider;


    public TokenRefresherFactory(
            MembersInjector<TokenRefresher> membersInjector,
            Provider<MelvatiaFirebaseInstanceIdService> serviceProvider,
            Provider<UpdateDeviceUseCase> requestSenderProvider,
            Provider<CheckStatusUseCase> useCaseProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert requestSenderProvider != null;
        this.requestSenderProvider = requestSenderProvider;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public TokenRefresher get() {
        // The arguments follow the TokenRefresher constructor order of service, request sender,
        // then status use case. Swapping the two use case providers would fail to compile because
        // their types differ. Members injection runs only after construction.
        return MembersInjectors.injectMembers(membersInjector, new TokenRefresher(serviceProvider.get(),
                requestSenderProvider.get(), useCaseProvider.get()));
    }

    public static Factory<TokenRefresher> create(
            MembersInjector<TokenRefresher> membersInjector,
            Provider<MelvatiaFirebaseInstanceIdService> serviceProvider,
            Provider<UpdateDeviceUseCase> requestSenderProvider,
            Provider<CheckStatusUseCase> useCaseProvider) {
        return new TokenRefresherFactory(membersInjector, serviceProvider, requestSenderProvider,
                useCaseProvider);
    }
}
