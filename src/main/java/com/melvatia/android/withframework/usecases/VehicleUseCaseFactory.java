package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link VehicleUseCase} instances and injects their members.
 */
public final class VehicleUseCaseFactory
    implements b.a.b_2 {
  private static final boolean assertionsOff;

  private final b.a_2<VehicleUseCase> vehicleUseCaseProvider;

  /**
   * Supplies the IoSchedulerProvider; postExecutionThreadProvider supplies the
   * MainThreadSchedulerProvider.
   */
  private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

  private final javax.a.a_2<MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  private final javax.a.a_2<VehicleRepository>
      vehicleRepositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * b() returns Object; use createUseCase for a typed VehicleUseCase.
   */
  @Override
  public Object b() {
    return createUseCase();
  }

  public VehicleUseCaseFactory(
      b.a_2<VehicleUseCase> vehicleUseCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<VehicleRepository> vehicleRepositoryProvider) {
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

  /**
   * Every call builds a new VehicleUseCase from fresh provider values, in constructor order: io
   * scheduler, main-thread scheduler, VehicleRepository. The package-private constructor is
   * reachable from this package.
   */
  public VehicleUseCase createUseCase() {
    return b.a.c_2.a(
        vehicleUseCaseProvider,
        new VehicleUseCase(
            threadExecutorProvider.b(),
            postExecutionThreadProvider.b(),
            vehicleRepositoryProvider.b()));
  }

  /**
   * Same as the constructor, typed as b.a.b_2<VehicleUseCase>.
   */
  public static b.a.b_2<VehicleUseCase> create(
      b.a_2<VehicleUseCase> vehicleUseCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<VehicleRepository> vehicleRepositoryProvider) {
    return new VehicleUseCaseFactory(
        vehicleUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        vehicleRepositoryProvider);
  }
}
