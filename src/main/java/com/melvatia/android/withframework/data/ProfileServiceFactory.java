/*
 * Supplies BillingRepository instances for Dagger. get() takes a Pusher client and a
 * BillingStatusMapper from the providers, constructs a new repository from them and runs the
 * stored members injector on it before returning it. Each call builds a new repository, while
 * whether the Pusher client is shared depends on its provider. The constructor's null checks are
 * assert statements, active only when Java assertions are enabled, and create forwards to the
 * constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.mapper.BillingStatusMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see BillingRepository
 */
public final class ProfileServiceFactory implements Factory<BillingRepository> {
    private final MembersInjector<BillingRepository> lazyBillingRepository;
    /**
     * Typed with the fully qualified Pusher client class rather than through an import.
     */
    private final Provider<com.pusher.client.Pusher> pusherProvider;
    private final Provider<BillingStatusMapper> billingStatusMapperProvider;

    public ProfileServiceFactory(
        MembersInjector<BillingRepository> lazyBillingRepository,
        Provider<com.pusher.client.Pusher> pusherProvider,
        Provider<BillingStatusMapper> billingStatusMapperProvider) {
        assert lazyBillingRepository != null;
        this.lazyBillingRepository = lazyBillingRepository;
        assert pusherProvider != null;
        this.pusherProvider = pusherProvider;
        assert billingStatusMapperProvider != null;
        this.billingStatusMapperProvider = billingStatusMapperProvider;
    }

    @Override
    public BillingRepository get() {
        return MembersInjectors.injectMembers(
            lazyBillingRepository,
            new BillingRepository(pusherProvider.get(), billingStatusMapperProvider.get()));
    }

    public static Factory<BillingRepository> create(
        MembersInjector<BillingRepository> lazyBillingRepository,
        Provider<com.pusher.client.Pusher> pusherProvider,
        Provider<BillingStatusMapper> billingStatusMapperProvider) {
        return new ProfileServiceFactory(
            lazyBillingRepository, pusherProvider, billingStatusMapperProvider);
    }
}
