/*
 * Builds LongMessagesUseCase objects for Dagger. On each get call it pulls both scheduler
 * providers and a LongMessageRepository, constructs the use case with them, then applies the
 * members injector before returning it. create is a static shorthand for the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.LongMessageRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VehicleListFactory implements Factory<LongMessagesUseCase> {
  /**
   * Runs over every freshly built use case after construction in get.
   */
  private final MembersInjector<LongMessagesUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * The name does not match the type: this field supplies a LongMessageRepository.
   */
  private final Provider<LongMessageRepository> tripRepositoryProvider;

  public VehicleListFactory(
      MembersInjector<LongMessagesUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<LongMessageRepository> tripRepositoryProvider) {
    // Only enforced with assertions enabled; with them off, a null provider is stored and fails at
    // the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert tripRepositoryProvider != null;
    this.tripRepositoryProvider = tripRepositoryProvider;
  }

  @Override
  public LongMessagesUseCase get() {
    // Positional order follows the LongMessagesUseCase constructor. A new use case is built on
    // every call, and the repository instance is whatever the provider returns.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LongMessagesUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            tripRepositoryProvider.get()));
  }

  /**
   * Returns a new VehicleListFactory holding the same four providers.
   */
  public static Factory<LongMessagesUseCase> create(
      MembersInjector<LongMessagesUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<LongMessageRepository> tripRepositoryProvider) {
    return new VehicleListFactory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, tripRepositoryProvider);
  }
}
