/*
 * Creates ConfirmRentalLockUseCase instances from injected providers. The constructor keeps a
 * members injector plus providers for the IO and main-thread schedulers, a RentalLockRepository
 * and a BillingRepository. Each get() call reads all four providers, builds a fresh use case and
 * passes it through the members injector. The static create() wraps the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.BillingRepository;
import com.melvatia.android.withframework.data.RentalLockRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * This class can be used to get instances of {@link ConfirmRentalLockUseCase}
 */
public final class ConfirmRentalLockUseCaseFactory implements dagger.internal.Factory<ConfirmRentalLockUseCase> {
  /**
   * Always true, so the AssertionError branches in the constructor never run.
   */
  private static final boolean assertionsOff = true;

  private final dagger.MembersInjector<ConfirmRentalLockUseCase> injector;

  private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

  private final javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider;

  /**
   * Supplies the RentalLockRepository, which is the third use-case constructor argument.
   */
  private final javax.inject.Provider<RentalLockRepository> sessionManagerProvider;

  /**
   * Supplies the BillingRepository, which is the fourth and last constructor argument.
   */
  private final javax.inject.Provider<BillingRepository> repositoryProvider;

  public ConfirmRentalLockUseCaseFactory(
      dagger.MembersInjector<ConfirmRentalLockUseCase> injector,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
      javax.inject.Provider<RentalLockRepository> sessionManagerProvider,
      javax.inject.Provider<BillingRepository> repositoryProvider) {
    // This check and the ones after it are turned off by the constant flag, so a null is not
    // rejected here. It would surface as a NullPointerException only when createUseCase calls
    // get() on it.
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
  public ConfirmRentalLockUseCase get() {
    return createUseCase();
  }

  /**
   * Create a new instance of an {@link ConfirmRentalLockUseCase}
   *
   * @return new {@link ConfirmRentalLockUseCase} instance
   */
  public ConfirmRentalLockUseCase createUseCase() {
    // A new use case is built on each call. Provider values are fetched in the order the
    // constructor expects, and the injector runs on the object before it is returned.
    return dagger.internal.MembersInjectors.injectMembers(
        injector,
        new ConfirmRentalLockUseCase(
            threadExecutorProvider.get(),
            postExecutionProvider.get(),
            sessionManagerProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static dagger.internal.Factory<ConfirmRentalLockUseCase> create(
      dagger.MembersInjector<ConfirmRentalLockUseCase> injector,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionProvider,
      javax.inject.Provider<RentalLockRepository> sessionManagerProvider,
      javax.inject.Provider<BillingRepository> repositoryProvider) {
    return new ConfirmRentalLockUseCaseFactory(
        injector,
        threadExecutorProvider,
        postExecutionProvider,
        sessionManagerProvider,
        repositoryProvider);
  }
}
