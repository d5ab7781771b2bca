package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link RentalDemandsUseCase}
 */
public final class RentalDemandsUseCaseFactory implements b.a.b_2<RentalDemandsUseCase> {
  /**
   * Always true, so no null check in this constructor can throw. Null providers are kept and fail
   * only when createUseCase reads from them.
   */
  private static final boolean assertionsOff = true;

  private final b.a_2<RentalDemandsUseCase> injector;

  private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

  private final javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider;

  /**
   * Supplies the RentalDemandRepository given to each new use case.
   */
  private final javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider;

  public RentalDemandsUseCaseFactory(
      b.a_2<RentalDemandsUseCase> injector,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
      javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider) {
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

  /**
   * Same result as createUseCase: one new instance per call.
   */
  @Override
  public RentalDemandsUseCase b() {
    return createUseCase();
  }

  /**
   * Create a new instance of an {@link RentalDemandsUseCase}
   *
   * @return new {@link RentalDemandsUseCase} instance
   */
  public RentalDemandsUseCase createUseCase() {
    // Each call builds a separate RentalDemandsUseCase from fresh provider values, in the
    // constructor's order: schedulers, then repository.
    return b.a.c_2.a(
        injector,
        new RentalDemandsUseCase(
            threadExecutorProvider.b(),
            postExecutionProvider.b(),
            rentalDemandRepositoryProvider.b()));
  }

  /**
   * Static equivalent of the constructor. It returns the factory typed only by its interface.
   */
  public static b.a.b_2<RentalDemandsUseCase> create(
      b.a_2<RentalDemandsUseCase> injector,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
      javax.a.a_2<RentalDemandRepository> rentalDemandRepositoryProvider) {
    return new RentalDemandsUseCaseFactory(
        injector, threadExecutorProvider, postExecutionProvider, rentalDemandRepositoryProvider);
  }
}
