/*
 * Builds RegisterCardUseCase objects for Dagger. get pulls both scheduler providers and a
 * CardRegistrationRepository from the stored providers and constructs the use case. It then
 * applies the members injector and returns the new object. Nothing is reused between calls, and
 * create only forwards to the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.CardRegistrationRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehicleDetailFactory implements Factory<RegisterCardUseCase> {
  /**
   * Applied after the constructor in get, so injected members are filled on a fully built object.
   */
  private final MembersInjector<RegisterCardUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * Despite the name, this supplies a CardRegistrationRepository, the use case's only data source.
   */
  private final Provider<CardRegistrationRepository> vehicleDetailRepositoryProvider;

  public VehicleDetailFactory(
      MembersInjector<RegisterCardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<CardRegistrationRepository> vehicleDetailRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept and fails with a
    // NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert vehicleDetailRepositoryProvider != null;
    this.vehicleDetailRepositoryProvider = vehicleDetailRepositoryProvider;
  }

  @Override
  public RegisterCardUseCase get() {
    // Values go in the RegisterCardUseCase constructor's order, and each provider is asked again
    // per call, so instance sharing is decided by the providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RegisterCardUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            vehicleDetailRepositoryProvider.get()));
  }

  /**
   * Static shorthand that wraps the four providers in a new VehicleDetailFactory.
   */
  public static Factory<RegisterCardUseCase> create(
      MembersInjector<RegisterCardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<CardRegistrationRepository> vehicleDetailRepositoryProvider) {
    return new VehicleDetailFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        vehicleDetailRepositoryProvider);
  }
}
