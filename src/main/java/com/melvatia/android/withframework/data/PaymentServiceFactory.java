/*
 * Supplies CguRepository instances for Dagger. get() pulls an AccountApi and a CguMapper from the
 * providers, passes them in that order to a new repository and hands it through the stored members
 * injector before returning it. Nothing is cached, so every get() builds another repository. Null
 * checks in the constructor are assert statements and run only with Java assertions enabled;
 * create just forwards to the constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.AccountApi;
import com.melvatia.android.withframework.network.mapper.CguMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see CguRepository
 */
public final class PaymentServiceFactory implements Factory<CguRepository> {
    private final MembersInjector<CguRepository> lazyCguRepository;
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<CguMapper> cguMapperProvider;

    public PaymentServiceFactory(
        MembersInjector<CguRepository> lazyCguRepository,
        Provider<AccountApi> accountApiProvider,
        Provider<CguMapper> cguMapperProvider) {
        assert lazyCguRepository != null;
        this.lazyCguRepository = lazyCguRepository;
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert cguMapperProvider != null;
        this.cguMapperProvider = cguMapperProvider;
    }

    @Override
    public CguRepository get() {
        // Field injection runs after construction, so the constructor arguments are in place
        // before any injected member is set.
        return MembersInjectors.injectMembers(
            lazyCguRepository,
            new CguRepository(accountApiProvider.get(), cguMapperProvider.get()));
    }

    public static Factory<CguRepository> create(
        MembersInjector<CguRepository> lazyCguRepository,
        Provider<AccountApi> accountApiProvider,
        Provider<CguMapper> cguMapperProvider) {
        return new PaymentServiceFactory(
            lazyCguRepository, accountApiProvider, cguMapperProvider);
    }
}
