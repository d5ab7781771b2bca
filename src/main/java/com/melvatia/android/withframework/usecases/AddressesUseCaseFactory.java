package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class AddressesUseCaseFactory implements b.a.b_2<AddressesUseCase> {
    /**
     * Always true, so none of the constructor's null checks can throw. A null provider is stored
     * and fails only when createUseCase reads from it.
     */
    private static final boolean assertionsOff = true;

    private final b.a_2<AddressesUseCase> injector;

    private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

    private final javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider;

    private final javax.a.a_2<RecentAddressService> addressRepositoryProvider;

    /**
     * Supplies the AddressListUseCase that the use case keeps as addressMapper.
     */
    private final javax.a.a_2<AddressListUseCase> addressMapperProvider;

    public AddressesUseCaseFactory(
            b.a_2<AddressesUseCase> injector,
            javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
            javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
            javax.a.a_2<RecentAddressService> addressRepositoryProvider,
            javax.a.a_2<AddressListUseCase> addressMapperProvider) {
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

    /**
     * Same result as createUseCase: one new instance per call.
     */
    @Override
    public AddressesUseCase b() {
        return createUseCase();
    }

    /**
     * Create a new instance of an {@link AddressesUseCase}
     *
     * @return new {@link AddressesUseCase} instance
     */
    public AddressesUseCase createUseCase() {
        // A new instance on every call, with one value read from each provider. Arguments follow
        // the constructor's order: schedulers, address service, then the list use case.
        return b.a.c_2.a(
                injector,
                new AddressesUseCase(
                        threadExecutorProvider.b(),
                        postExecutionProvider.b(),
                        addressRepositoryProvider.b(),
                        addressMapperProvider.b()));
    }

    /**
     * Static equivalent of the constructor, typed by the interface only.
     */
    public static b.a.b_2<AddressesUseCase> create(
            b.a_2<AddressesUseCase> injector,
            javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
            javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
            javax.a.a_2<RecentAddressService> addressRepositoryProvider,
            javax.a.a_2<AddressListUseCase> addressMapperProvider) {
        return new AddressesUseCaseFactory(
                injector, threadExecutorProvider, postExecutionProvider, addressRepositoryProvider,
                addressMapperProvider);
    }
}
