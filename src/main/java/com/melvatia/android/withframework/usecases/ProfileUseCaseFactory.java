/*
 * Dagger factory that builds a HasUnreadChatsOrDemandsUseCase on each get call. It keeps a members
 * injector and four providers. get draws the IO scheduler, the main-thread scheduler, the
 * ChatRoomRepository and the RentalDemandRepository in that order and passes them to the use case
 * constructor. It then runs MembersInjectors.injectMembers on the result before returning it.
 * create is a static wrapper around the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ProfileUseCaseFactory implements Factory {
  /**
   * The static block fixes this to true, so none of the constructor's five null checks throws as
   * written.
   */
  private static final boolean assertionsDisabled;

  private final MembersInjector<HasUnreadChatsOrDemandsUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  /**
   * Supplies the ChatRoomRepository, which get passes as the use case's third constructor
   * argument.
   */
  private final Provider<ChatRoomRepository> carRepositoryProvider;

  /**
   * Supplies the RentalDemandRepository, passed last to the use case constructor.
   */
  private final Provider<RentalDemandRepository> userRepositoryProvider;

  static {
      assertionsDisabled = true;
  }

  public ProfileUseCaseFactory(MembersInjector<HasUnreadChatsOrDemandsUseCase> membersInjector, Provider<IoSchedulerProvider> threadExecutorProvider, Provider<MainThreadSchedulerProvider> postExecutionThreadProvider, Provider<ChatRoomRepository> carRepositoryProvider, Provider<RentalDemandRepository> userRepositoryProvider) {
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
      if (!assertionsDisabled && carRepositoryProvider == null) {
          throw new AssertionError();
      }
      this.carRepositoryProvider = carRepositoryProvider;
      if (!assertionsDisabled && userRepositoryProvider == null) {
          throw new AssertionError();
      }
      this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HasUnreadChatsOrDemandsUseCase get() {
      // The argument order must match the HasUnreadChatsOrDemandsUseCase constructor: the two
      // schedulers first, then the chat room repository, then the rental demand repository. A new
      // instance is created on every call.
      return MembersInjectors.injectMembers(membersInjector, new HasUnreadChatsOrDemandsUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), carRepositoryProvider.get(), userRepositoryProvider.get()));
  }

  public static Factory<HasUnreadChatsOrDemandsUseCase> create(MembersInjector<HasUnreadChatsOrDemandsUseCase> membersInjector, Provider<IoSchedulerProvider> threadExecutorProvider, Provider<MainThreadSchedulerProvider> postExecutionThreadProvider, Provider<ChatRoomRepository> carRepositoryProvider, Provider<RentalDemandRepository> userRepositoryProvider) {  
      return new ProfileUseCaseFactory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, carRepositoryProvider, userRepositoryProvider);
  }
}
