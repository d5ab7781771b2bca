/*
 * Builds a new MarkLongMessageReadUseCase on every get or createUseCase call. It reads three
 * javax.inject Providers in the order IO scheduler provider, main-thread scheduler provider,
 * LongMessageRepository. It then runs member injection on the instance before returning it. create
 * is a static shortcut to the constructor that returns a typed Factory.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.LongMessageRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link MarkLongMessageReadUseCase} instances and injects their members.
 */
public final class RepositoryUseCaseFactory
    implements dagger.internal.Factory {
  /**
   * Assigned true once in the static block; every constructor check reads it and is therefore
   * skipped.
   */
  private static final boolean assertionsOff;

  /**
   * MembersInjector for MarkLongMessageReadUseCase, applied after construction in createUseCase;
   * it supplies no instances itself.
   */
  private final dagger.MembersInjector<MarkLongMessageReadUseCase>
      useCaseProvider;

  private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

  private final javax.inject.Provider<MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  /**
   * Supplies the LongMessageRepository passed as the third constructor argument of each new use
   * case.
   */
  private final javax.inject.Provider<LongMessageRepository>
      repositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * get() returns Object; use createUseCase for a typed MarkLongMessageReadUseCase.
   */
  @Override
  public Object get() {
    return createUseCase();
  }

  public RepositoryUseCaseFactory(
      dagger.MembersInjector<MarkLongMessageReadUseCase> useCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<LongMessageRepository> repositoryProvider) {
    // The null check is skipped while assertionsOff is true. A null provider is stored and fails
    // with a NullPointerException only when createUseCase calls get on it.
    if (!assertionsOff && useCaseProvider == null) {
      throw new AssertionError();
    }
    this.useCaseProvider = useCaseProvider;
    if (!assertionsOff && threadExecutorProvider == null) {
      throw new AssertionError();
    }
    this.threadExecutorProvider = threadExecutorProvider;
    if (!assertionsOff && postExecutionThreadProvider == null) {
      throw new AssertionError();
    }
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    if (!assertionsOff && repositoryProvider == null) {
      throw new AssertionError();
    }
    this.repositoryProvider = repositoryProvider;
  }

  public MarkLongMessageReadUseCase createUseCase() {
    // Each call produces a distinct use case object; injectMembers applies the injector and
    // returns that same object.
    return dagger.internal.MembersInjectors.injectMembers(
        useCaseProvider,
        new MarkLongMessageReadUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get()));
  }

  /**
   * Same as the constructor, typed as dagger.internal.Factory<MarkLongMessageReadUseCase>.
   */
  public static dagger.internal.Factory<MarkLongMessageReadUseCase> create(
      dagger.MembersInjector<MarkLongMessageReadUseCase> useCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<LongMessageRepository> repositoryProvider) {
    return new RepositoryUseCaseFactory(
        useCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
