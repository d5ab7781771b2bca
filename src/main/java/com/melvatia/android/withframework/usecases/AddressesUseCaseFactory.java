/*
 * Builds AddressesUseCase instances for dependency injection. The constructor stores a members
 * injector and four providers. get() and createUseCase() pull one value from each provider,
 * construct a new use case and pass it through the members injector. The static create() just
 * calls the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class AddressesUseCaseFactory implements dagger.internal.Factory<AddressesUseCase> {
    /**
     * Constant true, so every null check in the constructor is skipped and null arguments are
     * stored as given.
     */
    private static final boolean assertionsOff = true;

    private final dagger.MembersInjector<AddressesUseCase> injector;

    private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

    private final javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider;

    private final javax.inject.Provider<RecentAddressService> addressRepositoryProvider;

    private final javax.inject.Provider<AddressListUseCase> addressMapperProvider;

    public AddressesUseCaseFactory(
            dagger.MembersInjector<AddressesUseCase> injector,
            javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
            javax.inject.Provider<RecentAddressService> addressRepositoryProvider,
            javax.inject.Provider<AddressListUseCase> addressMapperProvider) {
        // With assertionsOff true this condition is always false, and the same holds for the four
        // checks below.
        if (!assertionsOff && injector == null) {
            throw new AssertionError();
        }
        this.injector = injector;
        if (!assertionsOff && threadExecutorProvider == null) {
            throw new AssertionError();
        }
        this.threadExecutorProvider = threadExecutorProvider;
        if (!assertionsOff && postExecutionProvider == null) {
            throw new AssertionError();
        }
        this.postExecutionProvider = postExecutionProvider;
        if (!assertionsOff && addressRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.addressRepositoryProvider = addressRepositoryProvider;
        if (!assertionsOff && addressMapperProvider == null) {
            throw new AssertionError();
        }
        this.addressMapperProvider = addressMapperProvider;
    }

    @Override
    public AddressesUseCase get() {
        // Each call returns a new instance rather than a cached one.
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link AddressesUseCase}
     *
     * @return new {@link AddressesUseCase} instance
     */
    public AddressesUseCase createUseCase() {
        // On every call the providers are queried in constructor-argument order, IO scheduler
        // first and address mapper last. The members injector then runs on the finished object
        // before it is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                injector,
                new AddressesUseCase(
                        threadExecutorProvider.get(),
                        postExecutionProvider.get(),
                        addressRepositoryProvider.get(),
                        addressMapperProvider.get()));
    }

    /**
     * Returns the new factory typed as the Factory interface; it adds no checks beyond the
     * constructor's.
     */
    public static dagger.internal.Factory<AddressesUseCase> create(
            dagger.MembersInjector<AddressesUseCase> injector,
            javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
            javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
            javax.inject.Provider<RecentAddressService> addressRepositoryProvider,
            javax.inject.Provider<AddressListUseCase> addressMapperProvider) {
        return new AddressesUseCaseFactory(
                injector, threadExecutorProvider, postExecutionProvider, addressRepositoryProvider,
                addressMapperProvider);
    }
}
