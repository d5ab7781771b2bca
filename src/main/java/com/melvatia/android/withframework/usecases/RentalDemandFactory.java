/*
 * Builds AddCardUseCase objects for Dagger. get pulls two scheduler providers, a
 * UserCardRepository and a RegisterCardUseCase, constructs the use case with them in that order,
 * then applies the members injector. One use case is thus built on top of another, and whether
 * that RegisterCardUseCase is new on each call depends on vehicleDetailProvider. create only
 * forwards to the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserCardRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentalDemandFactory implements Factory<AddCardUseCase> {
  private final MembersInjector<AddCardUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * Despite its name, this supplies a UserCardRepository; vehicleDetailProvider below supplies a
   * RegisterCardUseCase.
   */
  private final Provider<UserCardRepository> demandRepositoryProvider;

  private final Provider<RegisterCardUseCase> vehicleDetailProvider;

  public RentalDemandFactory(
      MembersInjector<AddCardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<UserCardRepository> demandRepositoryProvider,
      Provider<RegisterCardUseCase> vehicleDetailProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is accepted and
    // fails at its first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert demandRepositoryProvider != null;
    this.demandRepositoryProvider = demandRepositoryProvider;
    assert vehicleDetailProvider != null;
    this.vehicleDetailProvider = vehicleDetailProvider;
  }

  @Override
  public AddCardUseCase get() {
    // Each call asks all four providers again, so the result is a new AddCardUseCase whose nested
    // RegisterCardUseCase comes from vehicleDetailProvider at that moment.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddCardUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            demandRepositoryProvider.get(),
            vehicleDetailProvider.get()));
  }

  /**
   * Static shorthand that builds a RentalDemandFactory over the given five providers.
   */
  public static Factory<AddCardUseCase> create(
      MembersInjector<AddCardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<UserCardRepository> demandRepositoryProvider,
      Provider<RegisterCardUseCase> vehicleDetailProvider) {
    return new RentalDemandFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        demandRepositoryProvider,
        vehicleDetailProvider);
  }
}
