/*
 * Builds GetOwnerDashboardUseCase objects for Dagger from six providers. get pulls two scheduler
 * providers plus a RentalService, a RentalDemandRepository and a ChatRoomRepository. It passes
 * them in that order to the use-case constructor, then applies the members injector before
 * returning the object. No instance is kept, so every get call builds a new use case, and create
 * is a static shorthand for the constructor.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingStateFactory implements Factory<GetOwnerDashboardUseCase> {
  /**
   * Fills in any injected fields or methods on the use case after it has been constructed in get.
   */
  private final MembersInjector<GetOwnerDashboardUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  private final Provider<RentalService> rentalRepositoryProvider;

  /**
   * The field names differ from the types they hold: vehicleRepositoryProvider supplies a
   * RentalDemandRepository and bookingRepositoryProvider a ChatRoomRepository, so go by the type
   * when rewiring.
   */
  private final Provider<RentalDemandRepository> vehicleRepositoryProvider;

  private final Provider<ChatRoomRepository> bookingRepositoryProvider;

  public BookingStateFactory(
      MembersInjector<GetOwnerDashboardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalService> rentalRepositoryProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider,
      Provider<ChatRoomRepository> bookingRepositoryProvider) {
    // Null checks that are active only with assertions enabled; with them off, a null provider is
    // accepted here and only fails when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert rentalRepositoryProvider != null;
    this.rentalRepositoryProvider = rentalRepositoryProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert bookingRepositoryProvider != null;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public GetOwnerDashboardUseCase get() {
    // Arguments are positional and must stay in the use-case constructor's order: schedulers
    // first, then rental, demand and chat-room sources. Each provider is asked again on every
    // call.
    return MembersInjectors.injectMembers(
        membersInjector,
        new GetOwnerDashboardUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            rentalRepositoryProvider.get(),
            vehicleRepositoryProvider.get(),
            bookingRepositoryProvider.get()));
  }

  /**
   * Static entry point that returns a new factory holding the same six providers, with the same
   * assertion checks.
   */
  public static Factory<GetOwnerDashboardUseCase> create(
      MembersInjector<GetOwnerDashboardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalService> rentalRepositoryProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider,
      Provider<ChatRoomRepository> bookingRepositoryProvider) {
    return new BookingStateFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        rentalRepositoryProvider,
        vehicleRepositoryProvider,
        bookingRepositoryProvider);
  }
}
