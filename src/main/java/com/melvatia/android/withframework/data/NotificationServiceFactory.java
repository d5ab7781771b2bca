/*
 * Supplies LongMessageRepository instances for Dagger. Each get() takes an AuthService from its
 * provider, builds a new repository around it and runs the stored members injector on it before
 * returning it. The constructor stores the injector and provider, with null asserts active only
 * when Java assertions are enabled, and create is a static shortcut to that constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.AuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see LongMessageRepository
 */
public final class NotificationServiceFactory implements Factory<LongMessageRepository> {
    private final MembersInjector<LongMessageRepository> lazyLongMessageRepository;
    private final Provider<AuthService> authServiceProvider;

    public NotificationServiceFactory(
        MembersInjector<LongMessageRepository> lazyLongMessageRepository,
        Provider<AuthService> authServiceProvider) {
        assert lazyLongMessageRepository != null;
        this.lazyLongMessageRepository = lazyLongMessageRepository;
        assert authServiceProvider != null;
        this.authServiceProvider = authServiceProvider;
    }

    @Override
    public LongMessageRepository get() {
        // No instance is cached, so two calls give two separate repositories.
        return MembersInjectors.injectMembers(
            lazyLongMessageRepository, new LongMessageRepository(authServiceProvider.get()));
    }

    public static Factory<LongMessageRepository> create(
        MembersInjector<LongMessageRepository> lazyLongMessageRepository,
        Provider<AuthService> authServiceProvider) {
        return new NotificationServiceFactory(lazyLongMessageRepository, authServiceProvider);
    }
}
