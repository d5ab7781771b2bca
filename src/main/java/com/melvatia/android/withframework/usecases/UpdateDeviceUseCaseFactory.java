/*
 * Creates a new UpdateDeviceUseCase each time get or createUseCase is called. It asks three
 * javax.inject Providers for the IO scheduler provider, the main-thread scheduler provider and the
 * DeviceRegistrationService, in that order. It constructs the use case and runs the
 * MembersInjector on it before returning it. create is a static shortcut to the constructor that
 * returns a typed Factory.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link UpdateDeviceUseCase} instances and injects their members.
 */
public final class UpdateDeviceUseCaseFactory
    implements dagger.internal.Factory {
  /**
   * Set to true in the static block, which disables all of the constructor's null checks.
   */
  private static final boolean assertionsOff;

  /**
   * Member injector for each newly built UpdateDeviceUseCase; it supplies no instances itself.
   */
  private final dagger.MembersInjector<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  private final javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider;

  private final javax.inject.Provider<MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  /**
   * Supplies the DeviceRegistrationService that the use case stores and calls registerPushToken
   * on.
   */
  private final javax.inject.Provider<DeviceRegistrationService> pushTokenRepositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * get() returns Object; use createUseCase for the typed result.
   */
  @Override
  public Object get() {
    return createUseCase();
  }

  public UpdateDeviceUseCaseFactory(
      dagger.MembersInjector<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<DeviceRegistrationService> pushTokenRepositoryProvider) {
    // While assertionsOff is true this check never throws. A null argument is kept and causes a
    // NullPointerException later, when createUseCase calls get on it.
    if (!assertionsOff && updateDeviceUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.updateDeviceUseCaseProvider = updateDeviceUseCaseProvider;
    if (!assertionsOff && threadExecutorProvider == null) {
      throw new AssertionError();
    }
    this.threadExecutorProvider = threadExecutorProvider;
    if (!assertionsOff && postExecutionThreadProvider == null) {
      throw new AssertionError();
    }
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    if (!assertionsOff && pushTokenRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.pushTokenRepositoryProvider = pushTokenRepositoryProvider;
  }

  public UpdateDeviceUseCase createUseCase() {
    // Every call yields a distinct use case; injectMembers returns the object it received once
    // injection is done.
    return dagger.internal.MembersInjectors.injectMembers(
        updateDeviceUseCaseProvider,
        new UpdateDeviceUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            pushTokenRepositoryProvider.get()));
  }

  /**
   * Same as the constructor, typed as dagger.internal.Factory<UpdateDeviceUseCase>.
   */
  public static dagger.internal.Factory<UpdateDeviceUseCase> create(
      dagger.MembersInjector<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.inject.Provider<IoSchedulerProvider> threadExecutorProvider,
      javax.inject.Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.inject.Provider<DeviceRegistrationService> pushTokenRepositoryProvider) {
    return new UpdateDeviceUseCaseFactory(
        updateDeviceUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        pushTokenRepositoryProvider);
  }
}
