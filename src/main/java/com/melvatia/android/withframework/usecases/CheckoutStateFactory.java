/*
 * Builds DriverDashboardUseCase objects for Dagger. The wiring is the same as BookingStateFactory:
 * two scheduler providers, a RentalService, a RentalDemandRepository and a ChatRoomRepository are
 * pulled on every get call and passed in that order. The members injector then runs over the new
 * object before it is returned. Nothing is cached between calls, and create simply forwards to the
 * constructor.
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

public final class CheckoutStateFactory implements Factory<DriverDashboardUseCase> {
  /**
   * Runs after construction in get, so injected members see a fully constructed use case.
   */
  private final MembersInjector<DriverDashboardUseCase> membersInjector;

  private final Provider<IoSchedulerProvider> threadExecutorProvider;

  private final Provider<MainThreadSchedulerProvider> postExecutionThreadProvider;

  private final Provider<RentalService> rentalRepositoryProvider;

  /**
   * The name does not match the type: this field supplies a RentalDemandRepository, and
   * bookingRepositoryProvider below supplies a ChatRoomRepository.
   */
  private final Provider<RentalDemandRepository> vehicleRepositoryProvider;

  private final Provider<ChatRoomRepository> bookingRepositoryProvider;

  public CheckoutStateFactory(
      MembersInjector<DriverDashboardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalService> rentalRepositoryProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider,
      Provider<ChatRoomRepository> bookingRepositoryProvider) {
    // Checked only when assertions are enabled at runtime; without them a null provider is kept
    // and causes a NullPointerException on the first get.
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
  public DriverDashboardUseCase get() {
    // The order of the five values follows the DriverDashboardUseCase constructor. Each provider's
    // get runs once per call, so sharing of instances across use cases is up to the providers.
    return MembersInjectors.injectMembers(
        membersInjector,
        new DriverDashboardUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            rentalRepositoryProvider.get(),
            vehicleRepositoryProvider.get(),
            bookingRepositoryProvider.get()));
  }

  /**
   * Returns a new CheckoutStateFactory over the given providers; it adds no checks beyond the
   * constructor's assertions.
   */
  public static Factory<DriverDashboardUseCase> create(
      MembersInjector<DriverDashboardUseCase> membersInjector,
      Provider<IoSchedulerProvider> threadExecutorProvider,
      Provider<MainThreadSchedulerProvider> postExecutionThreadProvider,
      Provider<RentalService> rentalRepositoryProvider,
      Provider<RentalDemandRepository> vehicleRepositoryProvider,
      Provider<ChatRoomRepository> bookingRepositoryProvider) {
    return new CheckoutStateFactory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        rentalRepositoryProvider,
        vehicleRepositoryProvider,
        bookingRepositoryProvider);
  }
}
