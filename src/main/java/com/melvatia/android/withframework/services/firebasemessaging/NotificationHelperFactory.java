/*
 * Builds a NotificationChannels around a Context, fetching the Context from its provider on every
 * get, so each call yields a separate instance. DaggerMessagingComponent wires it to the
 * AppComponent context.
 */
package com.melvatia.android.withframework.services.firebasemessaging;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<NotificationChannels> {
    private final Provider<Context> contextProvider;

    public NotificationHelperFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannels get() {
        return new NotificationChannels(contextProvider.get());
    }

    public static Factory<NotificationChannels> create(Provider<Context> contextProvider) {
        return new NotificationHelperFactory(contextProvider);
    }
}
