/*
 * Builds RentalByIdUseCase objects for Dagger. get pulls both scheduler providers and a
 * RentalService from the stored providers and constructs the use case. It then injects its members
 * and returns it, producing a fresh use case on each call. create only forwards to the
 * constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RentalService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentalByIdFactory implements Factory<RentalByIdUseCase> {
  /**
   * Applied to each newly built use case in get, after the constructor returns.
   */
  private final MembersInjector<RentalByIdUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  private final Provider<RentalService> rentalRepositoryProvider;

  public RentalByIdFactory(
      MembersInjector<RentalByIdUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalService> rentalRepositoryProvider) {
    // Effective only with assertions enabled; otherwise a null provider is stored and the first
    // get call fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert rentalRepositoryProvider != null;
    this.rentalRepositoryProvider = rentalRepositoryProvider;
  }

  @Override
  public RentalByIdUseCase get() {
    // Values are passed in the RentalByIdUseCase constructor's order: I/O scheduler provider,
    // main-thread scheduler provider, then the rental service.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RentalByIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            rentalRepositoryProvider.get()));
  }

  /**
   * Static shorthand returning a new factory that holds the same four providers.
   */
  public static Factory<RentalByIdUseCase> create(
      MembersInjector<RentalByIdUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalService> rentalRepositoryProvider) {
    return new RentalByIdFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, rentalRepositoryProvider);
  }
}
