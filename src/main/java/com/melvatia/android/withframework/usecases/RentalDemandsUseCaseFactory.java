/*
 * Creates RentalDemandsUseCase instances from injected providers. It stores a members injector and
 * providers for the IO scheduler, the main-thread scheduler and a RentalDemandRepository. get()
 * delegates to createUseCase(), which reads each provider once per call, builds a new use case and
 * runs the injector on it. The static create() simply calls the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link RentalDemandsUseCase}
 */
public final class RentalDemandsUseCaseFactory implements dagger.internal.Factory<RentalDemandsUseCase> {
  /**
   * Always true, so none of the constructor's AssertionError branches can run.
   */
  private static final boolean assertionsOff = true;

  private final dagger.MembersInjector<RentalDemandsUseCase> injector;

  private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

  private final javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider;

  private final javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider;

  public RentalDemandsUseCaseFactory(
      dagger.MembersInjector<RentalDemandsUseCase> injector,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
      javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider) {
    // Null arguments pass these disabled checks and are stored; a null provider fails with a
    // NullPointerException only when createUseCase calls get() on it.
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
    if (!assertionsOff && rentalDemandRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.rentalDemandRepositoryProvider = rentalDemandRepositoryProvider;
  }

  @Override
  public RentalDemandsUseCase get() {
    // Every call returns a fresh instance; the factory itself keeps no use case.
    return createUseCase();
  }

  /**
   * Create a new instance of an {@link RentalDemandsUseCase}
   *
   * @return new {@link RentalDemandsUseCase} instance
   */
  public RentalDemandsUseCase createUseCase() {
    // The injector acts on the finished object, after the schedulers and repository have gone in
    // through the constructor.
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new RentalDemandsUseCase(
            threadExecutorProvider.get(),
            postExecutionProvider.get(),
            rentalDemandRepositoryProvider.get()));
  }

  public static dagger.internal.Factory<RentalDemandsUseCase> create(
      dagger.MembersInjector<RentalDemandsUseCase> injector,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
      javax.inject.Provider<RentalDemandRepository> rentalDemandRepositoryProvider) {
    // Forwards the arguments unchanged.
    return new RentalDemandsUseCaseFactory(
        injector, threadExecutorProvider, postExecutionProvider, rentalDemandRepositoryProvider);
  }
}
