/*
 * Supplies CardRegistrationRepository instances for Dagger. get() takes an AccountService from its
 * provider, builds a new repository around it and runs the stored members injector on it before
 * returning it. Every call builds a new repository. The constructor only stores its two arguments,
 * checking them with asserts that run only when Java assertions are enabled, and create is a
 * static shortcut to that constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.AccountService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see CardRegistrationRepository
 */
public final class SupportServiceFactory implements Factory<CardRegistrationRepository> {
    private final MembersInjector<CardRegistrationRepository> lazyCardRegistrationRepository;
    private final Provider<AccountService> accountServiceProvider;

    public SupportServiceFactory(
        MembersInjector<CardRegistrationRepository> lazyCardRegistrationRepository,
        Provider<AccountService> accountServiceProvider) {
        assert lazyCardRegistrationRepository != null;
        this.lazyCardRegistrationRepository = lazyCardRegistrationRepository;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public CardRegistrationRepository get() {
        // The provider is queried on each call, before member injection runs.
        return MembersInjectors.injectMembers(
            lazyCardRegistrationRepository,
            new CardRegistrationRepository(accountServiceProvider.get()));
    }

    public static Factory<CardRegistrationRepository> create(
        MembersInjector<CardRegistrationRepository> lazyCardRegistrationRepository,
        Provider<AccountService> accountServiceProvider) {
        return new SupportServiceFactory(
            lazyCardRegistrationRepository, accountServiceProvider);
    }
}
