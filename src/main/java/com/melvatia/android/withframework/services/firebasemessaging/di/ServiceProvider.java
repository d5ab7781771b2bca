/*
 * Supplies the service stored in a MessagingModule, reading it from the module on each get and
 * throwing a NullPointerException if the module holds null. DaggerMessagingComponent passes it to
 * PushMessageHandlerFactory.
 */
package com.melvatia.android.withframework.services.firebasemessaging.di;

import com.melvatia.android.withframework.services.firebasemessaging.MelvatiaFirebaseMessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<MelvatiaFirebaseMessagingService> {
    private final MessagingModule module;

    public ServiceProvider(MessagingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MelvatiaFirebaseMessagingService get() {
        // So a module built with null fails only when a handler is first created, not when the
        // module or component is built.
        return Preconditions.checkNotNull(
                module.getService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MelvatiaFirebaseMessagingService> create(MessagingModule module) {
        return new ServiceProvider(module);
    }
}
