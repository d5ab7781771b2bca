/*
 * Dagger factory producing a UserCardByAuthorizationUseCase on each get call. Its constructor
 * keeps a members injector and providers for the IO scheduler, the main-thread scheduler and the
 * UserCardRepository. get reads each provider once in that order, constructs the use case, and
 * returns it after MembersInjectors.injectMembers. create does nothing beyond calling the
 * constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.UserCardRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ScheduleUseCaseFactory implements Factory {
  /**
   * This is assigned true in the static block, so the constructor never raises AssertionError for
   * null arguments as the code stands.
   */
  private static final boolean assertionsDisabled;

  private final MembersInjector<UserCardByAuthorizationUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * Supplies the UserCardRepository handed to the use case as its third constructor argument.
   */
  private final Provider<UserCardRepository> repositoryProvider;

  static {
      assertionsDisabled = true;
  }

  public ScheduleUseCaseFactory(MembersInjector<UserCardByAuthorizationUseCase> membersInjector, Provider<IoSchedulerProvider> threadExecutorProvider, Provider<MainThreadSchedulerProvider> postExecutionThreadProvider, Provider<UserCardRepository> repositoryProvider) {
      if (!assertionsDisabled && membersInjector == null) {
          throw new AssertionError();
      }
      this.membersInjector = membersInjector;
      if (!assertionsDisabled && threadExecutorProvider == null) {
          throw new AssertionError();
      }
      this.threadExecutorProvider = threadExecutorProvider;
      if (!assertionsDisabled && postExecutionThreadProvider == null) {
          throw new AssertionError();
      }
      this.postExecutionThreadProvider = postExecutionThreadProvider;
      if (!assertionsDisabled && repositoryProvider == null) {
          throw new AssertionError();
      }
      this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserCardByAuthorizationUseCase get() {
      // A fresh use case is created per call. Field injection follows construction, so injected
      // members are not yet set while the constructor runs.
      return MembersInjectors.injectMembers(membersInjector, new UserCardByAuthorizationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get()));
  }

  public static Factory<UserCardByAuthorizationUseCase> create(MembersInjector<UserCardByAuthorizationUseCase> membersInjector, Provider<IoSchedulerProvider> threadExecutorProvider, Provider<MainThreadSchedulerProvider> postExecutionThreadProvider, Provider<UserCardRepository> repositoryProvider) {  
      return new ScheduleUseCaseFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
