/*
 * Builds AddressListUseCase objects for Dagger. Each get call pulls an I/O scheduler provider, a
 * main-thread scheduler provider and a RecentAddressService from the stored providers. It
 * constructs the use case with them, then runs the members injector on it before returning it.
 * Nothing is cached here, so each call yields a new use case, and create only wraps the
 * constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressListFactory implements Factory<AddressListUseCase> {
  /**
   * Applied after construction in get, so any injected fields or methods on the use case are set
   * only once its constructor has finished.
   */
  private final MembersInjector<AddressListUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  private final Provider<RecentAddressService> addressRepositoryProvider;

  public AddressListFactory(
      MembersInjector<AddressListUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RecentAddressService> addressRepositoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert addressRepositoryProvider != null;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public AddressListUseCase get() {
    // The three values go to the constructor in its parameter order. Whether two results share a
    // scheduler or service depends on what the providers return, not on this factory.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddressListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            addressRepositoryProvider.get()));
  }

  public static Factory<AddressListUseCase> create(
      MembersInjector<AddressListUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RecentAddressService> addressRepositoryProvider) {
    return new AddressListFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        addressRepositoryProvider);
  }
}
