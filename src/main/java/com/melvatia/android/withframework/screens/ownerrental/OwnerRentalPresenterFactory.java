package com.melvatia.android.withframework.screens.ownerrental;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalService;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds OwnerRentalPresenter from five providers. Every b() call creates a new presenter and
 * reads every provider again.
 */
public final class OwnerRentalPresenterFactory implements b.a.b_2<OwnerRentalPresenter> {
  private final b.a_2<OwnerRentalPresenter> presenterMembersInjector;

  private final javax.a.a_2<Integer> requestCodeProvider;

  private final javax.a.a_2<RentalService> rentalQueryProvider;

  private final javax.a.a_2<ChatRoomRepository> rentalPolicyProvider;

  private final javax.a.a_2<Navigator> geoLocatorProvider;

  private final javax.a.a_2<AnalyticsTracker> rentalRepositoryProvider;

  public OwnerRentalPresenterFactory(
      b.a_2<OwnerRentalPresenter> presenterMembersInjector,
      javax.a.a_2<Integer> requestCodeProvider,
      javax.a.a_2<RentalService> rentalQueryProvider,
      javax.a.a_2<ChatRoomRepository> rentalPolicyProvider,
      javax.a.a_2<Navigator> geoLocatorProvider,
      javax.a.a_2<AnalyticsTracker> rentalRepositoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at the first b() call.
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
  public OwnerRentalPresenter b() {
    return b.a.c_2.a(
        presenterMembersInjector,
        new OwnerRentalPresenter(
            requestCodeProvider.b().intValue(),
            rentalQueryProvider.b(),
            rentalPolicyProvider.b(),
            geoLocatorProvider.b(),
            rentalRepositoryProvider.b()));
  }

  public static b.a.b_2<OwnerRentalPresenter> create(
      b.a_2<OwnerRentalPresenter> presenterMembersInjector,
      javax.a.a_2<Integer> requestCodeProvider,
      javax.a.a_2<RentalService> rentalQueryProvider,
      javax.a.a_2<ChatRoomRepository> rentalPolicyProvider,
      javax.a.a_2<Navigator> geoLocatorProvider,
      javax.a.a_2<AnalyticsTracker> rentalRepositoryProvider) {
    return new OwnerRentalPresenterFactory(
        presenterMembersInjector,
        requestCodeProvider,
        rentalQueryProvider,
        rentalPolicyProvider,
        geoLocatorProvider,
        rentalRepositoryProvider);
  }
}
