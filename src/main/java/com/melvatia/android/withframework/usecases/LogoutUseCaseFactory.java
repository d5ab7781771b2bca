/*
 * Creates a new LogoutUseCase on every get or createLogoutUseCase call. It holds one
 * MembersInjector and four javax.inject Providers. It asks the providers for the IO scheduler
 * provider, main-thread scheduler provider, UpdateDeviceUseCase and UserRepository in that order.
 * It constructs the use case with them and passes it through the MembersInjector before returning
 * it.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link LogoutUseCase} instances and injects their members.
 */
public final class LogoutUseCaseFactory implements dagger.internal.Factory {
  /**
   * Fixed to true by the static block, which turns each constructor null check into a no-op.
   */
  private static final boolean assertionsOff;

  /**
   * Injector for the members of each newly constructed LogoutUseCase; it creates nothing itself.
   */
  private final dagger.MembersInjector<LogoutUseCase> useCaseProvider;

  private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

  private final javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * Supplies the UpdateDeviceUseCase that the logout chain uses to send the deactivated status.
   */
  private final javax.inject.Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  /**
   * Supplies the UserRepository that LogoutUseCase reads the user from, checks for readiness and
   * clears the session through.
   */
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * get() returns Object; callers that need the typed use case call createLogoutUseCase directly.
   */
  @Override
  public Object get() {
    return createLogoutUseCase();
  }

  public LogoutUseCaseFactory(
      dagger.MembersInjector<LogoutUseCase> useCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // With assertionsOff true the condition is always false. Null arguments are accepted here and
    // only surface as a NullPointerException when createLogoutUseCase calls get on the provider.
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

  public LogoutUseCase createLogoutUseCase() {
    // Each call draws values from all four providers and builds a separate use case. Whether those
    // values are shared instances is up to the providers. injectMembers hands back the same object
    // it received once injection is done.
    return dagger.internal.MembersInjectors.injectMembers(
        useCaseProvider,
        new LogoutUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            updateDeviceUseCaseProvider.get(),
            userRepositoryProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as dagger.internal.Factory<LogoutUseCase> instead of the raw
   * interface.
   */
  public static dagger.internal.Factory<LogoutUseCase> create(
      dagger.MembersInjector<LogoutUseCase> useCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new LogoutUseCaseFactory(
        useCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        updateDeviceUseCaseProvider,
        userRepositoryProvider);
  }
}
