/*
 * Fills in the handler field of a MelvatiaFirebaseMessagingService by pulling a PushMessageHandler
 * from the provider at each injection. DaggerMessagingComponent creates it with
 * PushMessageHandlerFactory as that provider.
 */
package com.melvatia.android.withframework.services.firebasemessaging;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Members injector for MelvatiaFirebaseMessagingService. It sets the service's messagingComponent
 * field to a new handler from the provider.
 */
public final class BoxBehavior implements MembersInjector<MelvatiaFirebaseMessagingService> {
    private final Provider<PushMessageHandler> handlerProvider;

    public BoxBehavior(Provider<PushMessageHandler> handlerProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider fails with a
        // NullPointerException at the first injectMembers call.
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
    }

    public static MembersInjector<MelvatiaFirebaseMessagingService> create(Provider<PushMessageHandler> handlerProvider) {
        return new BoxBehavior(handlerProvider);
    }

    @Override
    public void injectMembers(MelvatiaFirebaseMessagingService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.messagingComponent = handlerProvider.get();
    }
}
