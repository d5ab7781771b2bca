package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.BillingRepository;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link ConfirmRentalLockUseCase}
 */
public final class ConfirmRentalLockUseCaseFactory implements b.a.b_2<ConfirmRentalLockUseCase> {
  /**
   * Always true, so every null check in this constructor is skipped and null providers are stored
   * as given. A missing dependency surfaces only when createUseCase reads from it.
   */
  private static final boolean assertionsOff = true;

  private final b.a_2<ConfirmRentalLockUseCase> injector;

  private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

  private final javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider;

  /**
   * Holds the RentalLockRepository despite its name. repositoryProvider holds the
   * BillingRepository.
   */
  private final javax.a.a_2<RentalLockRepository> sessionManagerProvider;

  private final javax.a.a_2<BillingRepository> repositoryProvider;

  public ConfirmRentalLockUseCaseFactory(
      b.a_2<ConfirmRentalLockUseCase> injector,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
      javax.a.a_2<RentalLockRepository> sessionManagerProvider,
      javax.a.a_2<BillingRepository> repositoryProvider) {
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
    if (!assertionsOff && sessionManagerProvider == null) {
      throw new AssertionError();
    }
    this.sessionManagerProvider = sessionManagerProvider;
    if (!assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmRentalLockUseCase b() {
    return createUseCase();
  }

  /**
   * Create a new instance of an {@link ConfirmRentalLockUseCase}
   *
   * @return new {@link ConfirmRentalLockUseCase} instance
   */
  public ConfirmRentalLockUseCase createUseCase() {
    // Builds a new use case on every call, reading one value from each provider. The arguments
    // follow the constructor's order: schedulers first, then the lock and billing repositories.
    return b.a.c_2.a(
        injector,
        new ConfirmRentalLockUseCase(
            threadExecutorProvider.b(),
            postExecutionProvider.b(),
            sessionManagerProvider.b(),
            repositoryProvider.b()));
  }

  /**
   * Static equivalent of the constructor. It returns the factory typed only by the interface it
   * implements.
   */
  public static b.a.b_2<ConfirmRentalLockUseCase> create(
      b.a_2<ConfirmRentalLockUseCase> injector,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionProvider,
      javax.a.a_2<RentalLockRepository> sessionManagerProvider,
      javax.a.a_2<BillingRepository> repositoryProvider) {
    return new ConfirmRentalLockUseCaseFactory(
        injector,
        threadExecutorProvider,
        postExecutionProvider,
        sessionManagerProvider,
        repositoryProvider);
  }
}
