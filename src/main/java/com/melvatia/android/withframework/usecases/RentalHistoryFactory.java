/*
 * Builds GetRentalDemandWithVehicleUseCase objects for Dagger. get pulls both scheduler providers,
 * a RentalDemandRepository and a VehicleRepository. It passes them to the use-case constructor in
 * that order, then runs the members injector before returning the object. Nothing is cached, so
 * each call yields a new use case, and create is a shorthand for the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentalHistoryFactory
    implements Factory<GetRentalDemandWithVehicleUseCase> {
  /**
   * Fills injected fields or methods on each use case after get has constructed it.
   */
  private final MembersInjector<GetRentalDemandWithVehicleUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * The name does not follow the type: this field supplies a RentalDemandRepository, while
   * historyRepositoryProvider supplies a VehicleRepository.
   */
  private final Provider<RentalDemandRepository> vehicleRepositoryProvider;

  private final Provider<VehicleRepository> historyRepositoryProvider;

  public RentalHistoryFactory(
      MembersInjector<GetRentalDemandWithVehicleUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider,
      Provider<VehicleRepository> historyRepositoryProvider) {
    // Null checks that only run with assertions enabled; with them off, a null provider is stored
    // and fails when get first dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert historyRepositoryProvider != null;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public GetRentalDemandWithVehicleUseCase get() {
    // Demand source first, vehicle source second: the positional order must match the use-case
    // constructor. Each provider is asked anew on every call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetRentalDemandWithVehicleUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            vehicleRepositoryProvider.get(),
            historyRepositoryProvider.get()));
  }

  /**
   * Returns a new RentalHistoryFactory over the same providers; no extra checks beyond the
   * constructor's assertions.
   */
  public static Factory<GetRentalDemandWithVehicleUseCase> create(
      MembersInjector<GetRentalDemandWithVehicleUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider,
      Provider<VehicleRepository> historyRepositoryProvider) {
    return new RentalHistoryFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        vehicleRepositoryProvider,
        historyRepositoryProvider);
  }
}
