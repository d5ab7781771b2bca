/*
 * Creates a new VehicleUseCase on every get or createUseCase call. It asks three javax.inject
 * Providers for the IO scheduler provider, the main-thread scheduler provider and the
 * VehicleRepository, in that order. It constructs the use case and runs the MembersInjector on it
 * before returning it. create is a static shortcut to the constructor that returns a typed
 * Factory.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link VehicleUseCase} instances and injects their members.
 */
public final class VehicleUseCaseFactory
    implements dagger.internal.Factory {
  /**
   * Set to true in the static block, which disables every null check in the constructor.
   */
  private static final boolean assertionsOff;

  /**
   * Member injector for each newly built VehicleUseCase; it supplies no instances itself.
   */
  private final dagger.MembersInjector<VehicleUseCase> vehicleUseCaseProvider;

  private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

  private final javax.inject.Provider<MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  /**
   * Supplies the VehicleRepository given to each VehicleUseCase, whose buildObservable forwards to
   * its updateVehicle.
   */
  private final javax.inject.Provider<VehicleRepository>
      vehicleRepositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * get() returns Object; use createUseCase for a typed VehicleUseCase.
   */
  @Override
  public Object get() {
    return createUseCase();
  }

  public VehicleUseCaseFactory(
      dagger.MembersInjector<VehicleUseCase> vehicleUseCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    // While assertionsOff is true this check never throws. A null argument is kept and causes a
    // NullPointerException later, when createUseCase calls get on it.
    if (!assertionsOff && vehicleUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.vehicleUseCaseProvider = vehicleUseCaseProvider;
    if (!assertionsOff && threadExecutorProvider == null) {
      throw new AssertionError();
    }
    this.threadExecutorProvider = threadExecutorProvider;
    if (!assertionsOff && postExecutionThreadProvider == null) {
      throw new AssertionError();
    }
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    if (!assertionsOff && vehicleRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  public VehicleUseCase createUseCase() {
    // Every call yields a distinct use case; injectMembers returns the object it received once
    // injection is done.
    return dagger.internal.MembersInjectors.injectMembers(
        vehicleUseCaseProvider,
        new VehicleUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            vehicleRepositoryProvider.get()));
  }

  /**
   * Same as the constructor, typed as dagger.internal.Factory<VehicleUseCase>.
   */
  public static dagger.internal.Factory<VehicleUseCase> create(
      dagger.MembersInjector<VehicleUseCase> vehicleUseCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleUseCaseFactory(
        vehicleUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        vehicleRepositoryProvider);
  }
}
