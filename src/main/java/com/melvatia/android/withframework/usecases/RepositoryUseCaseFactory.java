package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.LongMessageRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link MarkLongMessageReadUseCase} instances and injects their members.
 */
public final class RepositoryUseCaseFactory
    implements b.a.b_2 {
  private static final boolean assertionsOff;

  private final b.a_2<MarkLongMessageReadUseCase>
      useCaseProvider;

  /**
   * Supplies the IoSchedulerProvider; postExecutionThreadProvider supplies the
   * MainThreadSchedulerProvider.
   */
  private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

  private final javax.a.a_2<MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  private final javax.a.a_2<LongMessageRepository>
      repositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * b() returns Object; use createUseCase for a typed MarkLongMessageReadUseCase.
   */
  @Override
  public Object b() {
    return createUseCase();
  }

  public RepositoryUseCaseFactory(
      b.a_2<MarkLongMessageReadUseCase> useCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<LongMessageRepository> repositoryProvider) {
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

  /**
   * Builds a MarkLongMessageReadUseCase on every call, not a generic repository use case. Provider
   * values go in constructor order: io scheduler, main-thread scheduler, LongMessageRepository.
   */
  public MarkLongMessageReadUseCase createUseCase() {
    return b.a.c_2.a(
        useCaseProvider,
        new MarkLongMessageReadUseCase(
            threadExecutorProvider.b(),
            postExecutionThreadProvider.b(),
            repositoryProvider.b()));
  }

  /**
   * Same as the constructor, typed as b.a.b_2<MarkLongMessageReadUseCase>.
   */
  public static b.a.b_2<MarkLongMessageReadUseCase> create(
      b.a_2<MarkLongMessageReadUseCase> useCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<LongMessageRepository> repositoryProvider) {
    return new RepositoryUseCaseFactory(
        useCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
