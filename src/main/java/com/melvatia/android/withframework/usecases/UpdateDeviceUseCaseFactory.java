package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

/**
 * Builds {@link UpdateDeviceUseCase} instances and injects their members.
 */
public final class UpdateDeviceUseCaseFactory
    implements b.a.b_2 {
  private static final boolean assertionsOff;

  private final b.a_2<UpdateDeviceUseCase> updateDeviceUseCaseProvider;

  /**
   * Supplies the IoSchedulerProvider; postExecutionThreadProvider supplies the
   * MainThreadSchedulerProvider.
   */
  private final javax.a.a_2<IoSchedulerProvider> threadExecutorProvider;

  private final javax.a.a_2<MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  /**
   * Supplies the DeviceRegistrationService the use case stores as pushTokenRepository.
   */
  private final javax.a.a_2<DeviceRegistrationService> pushTokenRepositoryProvider;

  static {
    assertionsOff = true;
  }

  /**
   * b() returns Object; use createUseCase for the typed result.
   */
  @Override
  public Object b() {
    return createUseCase();
  }

  public UpdateDeviceUseCaseFactory(
      b.a_2<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<DeviceRegistrationService> pushTokenRepositoryProvider) {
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

  /**
   * Every call builds a new UpdateDeviceUseCase from fresh provider values, passed in constructor
   * order: io scheduler, main-thread scheduler, DeviceRegistrationService.
   */
  public UpdateDeviceUseCase createUseCase() {
    return b.a.c_2.a(
        updateDeviceUseCaseProvider,
        new UpdateDeviceUseCase(
            threadExecutorProvider.b(),
            postExecutionThreadProvider.b(),
            pushTokenRepositoryProvider.b()));
  }

  /**
   * Same as the constructor, typed as b.a.b_2<UpdateDeviceUseCase>.
   */
  public static b.a.b_2<UpdateDeviceUseCase> create(
      b.a_2<UpdateDeviceUseCase> updateDeviceUseCaseProvider,
      javax.a.a_2<IoSchedulerProvider> threadExecutorProvider,
      javax.a.a_2<MainThreadSchedulerProvider> postExecutionThreadProvider,
      javax.a.a_2<DeviceRegistrationService> pushTokenRepositoryProvider) {
    return new UpdateDeviceUseCaseFactory(
        updateDeviceUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        pushTokenRepositoryProvider);
  }
}
