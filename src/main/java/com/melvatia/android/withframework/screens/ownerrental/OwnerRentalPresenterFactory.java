/*
 * Creates OwnerRentalPresenter instances for the owner rental component. get() reads the rental
 * id, RentalService, ChatRoomRepository, Navigator and AnalyticsTracker from their providers,
 * constructs the presenter, and then passes it through the members injector before returning it.
 */
package com.melvatia.android.withframework.screens.ownerrental;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds OwnerRentalPresenter from five providers. Every get() call creates a new presenter and
 * reads every provider again.
 */
public final class OwnerRentalPresenterFactory implements dagger.internal.Factory<OwnerRentalPresenter> {
  /**
   * Applied to each new presenter after its constructor runs; the owner rental component passes a
   * noOp injector, so nothing more is set.
   */
  private final dagger.MembersInjector<OwnerRentalPresenter> presenterMembersInjector;

  /**
   * Unboxed with intValue() in get(), so a null Integer from this provider throws
   * NullPointerException before the presenter is constructed.
   */
  private final javax.inject.Provider<Integer> requestCodeProvider;

  private final javax.inject.Provider<RentalService> rentalQueryProvider;

  private final javax.inject.Provider<ChatRoomRepository> rentalPolicyProvider;

  private final javax.inject.Provider<Navigator> geoLocatorProvider;

  private final javax.inject.Provider<AnalyticsTracker> rentalRepositoryProvider;

  public OwnerRentalPresenterFactory(
      dagger.MembersInjector<OwnerRentalPresenter> presenterMembersInjector,
      javax.inject.Provider<Integer> requestCodeProvider,
      javax.inject.Provider<RentalService> rentalQueryProvider,
      javax.inject.Provider<ChatRoomRepository> rentalPolicyProvider,
      javax.inject.Provider<Navigator> geoLocatorProvider,
      javax.inject.Provider<AnalyticsTracker> rentalRepositoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at the first get() call.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert requestCodeProvider != null;
    this.requestCodeProvider = requestCodeProvider;
    assert rentalQueryProvider != null;
    this.rentalQueryProvider = rentalQueryProvider;
    assert rentalPolicyProvider != null;
    this.rentalPolicyProvider = rentalPolicyProvider;
    assert geoLocatorProvider != null;
    this.geoLocatorProvider = geoLocatorProvider;
    assert rentalRepositoryProvider != null;
    this.rentalRepositoryProvider = rentalRepositoryProvider;
  }

  @Override
  public OwnerRentalPresenter get() {
    // Providers are read left to right, rental id first, so a failure in one provider stops the
    // later ones from being read; injectMembers returns the same instance it injected.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterMembersInjector,
        new OwnerRentalPresenter(
            requestCodeProvider.get().intValue(),
            rentalQueryProvider.get(),
            rentalPolicyProvider.get(),
            geoLocatorProvider.get(),
            rentalRepositoryProvider.get()));
  }

  /**
   * Equivalent to calling the constructor; this is the form the owner rental component uses.
   */
  public static dagger.internal.Factory<OwnerRentalPresenter> create(
      dagger.MembersInjector<OwnerRentalPresenter> presenterMembersInjector,
      javax.inject.Provider<Integer> requestCodeProvider,
      javax.inject.Provider<RentalService> rentalQueryProvider,
      javax.inject.Provider<ChatRoomRepository> rentalPolicyProvider,
      javax.inject.Provider<Navigator> geoLocatorProvider,
      javax.inject.Provider<AnalyticsTracker> rentalRepositoryProvider) {
    return new OwnerRentalPresenterFactory(
        presenterMembersInjector,
        requestCodeProvider,
        rentalQueryProvider,
        rentalPolicyProvider,
        geoLocatorProvider,
        rentalRepositoryProvider);
  }
}
