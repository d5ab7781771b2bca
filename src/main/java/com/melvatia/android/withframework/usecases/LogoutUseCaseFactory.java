package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link LogoutUseCase} instances and injects their members.
 */
public final class LogoutUseCaseFactory implements b.a.b_2 {
  private static final boolean assertionsOff;

  private final b.a_2<LogoutUseCase> useCaseProvider;

  /**
   * Despite its name, threadExecutorProvider supplies the IoSchedulerProvider;
   * postExecutionThreadProvider supplies the MainThreadSchedulerProvider.
   */
  private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

  private final javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider;

  private final javax.a.a_2<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private final javax.a.a_2<UserRepository> userRepositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * b() returns Object; callers that need the typed use case call createLogoutUseCase directly.
   */
  @Override
  public Object b() {
    return createLogoutUseCase();
  }

  public LogoutUseCaseFactory(
      b.a_2<LogoutUseCase> useCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.a.a_2<UserRepository> userRepositoryProvider) {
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
    if (!assertionsOff && updateDeviceUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    if (!assertionsOff && userRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Every call asks each provider for a value and builds a new LogoutUseCase. Argument order must
   * match the constructor: io scheduler, main-thread scheduler, UpdateDeviceUseCase,
   * UserRepository. The package-private constructor is reachable because this factory shares its
   * package.
   */
  public LogoutUseCase createLogoutUseCase() {
    return b.a.c_2.a(
        useCaseProvider,
        new LogoutUseCase(
            threadExecutorProvider.b(),
            postExecutionThreadProvider.b(),
            updateDeviceUseCaseProvider.b(),
            userRepositoryProvider.b()));
  }

  /**
   * Same as calling the constructor, but typed as b.a.b_2<LogoutUseCase> instead of the raw
   * interface.
   */
  public static b.a.b_2<LogoutUseCase> create(
      b.a_2<LogoutUseCase> useCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.a.a_2<UserRepository> userRepositoryProvider) {
    return new LogoutUseCaseFactory(
        useCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        updateDeviceUseCaseProvider,
        userRepositoryProvider);
  }
}
