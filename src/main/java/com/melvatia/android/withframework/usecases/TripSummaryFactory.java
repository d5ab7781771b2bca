/*
 * Builds GetRentalDemandUseCase objects for Dagger. On each get call it pulls both scheduler
 * providers and a RentalDemandRepository, constructs the use case, applies the members injector
 * and returns it. create only forwards to the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TripSummaryFactory implements Factory<GetRentalDemandUseCase> {
  /**
   * Runs over each use case after construction, so injected members are set last.
   */
  private final MembersInjector<GetRentalDemandUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * Named for vehicles but supplies a RentalDemandRepository, the only data source this use case
   * receives.
   */
  private final Provider<RentalDemandRepository> vehicleRepositoryProvider;

  public TripSummaryFactory(
      MembersInjector<GetRentalDemandUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider) {
    // Active only with assertions enabled; without them a null provider passes here and throws a
    // NullPointerException at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public GetRentalDemandUseCase get() {
    // Arguments follow the constructor's order: I/O scheduler provider, main-thread scheduler
    // provider, then the demand repository. Each call produces a new use case.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetRentalDemandUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            vehicleRepositoryProvider.get()));
  }

  /**
   * Static entry point returning a new TripSummaryFactory holding the four given providers.
   */
  public static Factory<GetRentalDemandUseCase> create(
      MembersInjector<GetRentalDemandUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider) {
    return new TripSummaryFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        vehicleRepositoryProvider);
  }
}
