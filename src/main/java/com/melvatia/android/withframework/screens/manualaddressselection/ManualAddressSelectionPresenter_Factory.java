/*
 * Creates a new presenter on each get() call. It pulls a geocoding use case, the screen's Address
 * and an analytics tracker from their providers, passes them to the constructor, and then lets the
 * members injector fill any injectable members of the new instance. create() is the static entry
 * point that wraps the four dependencies.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManualAddressSelectionPresenter_Factory
    implements Factory<ManualAddressSelectionPresenter> {
  private final MembersInjector<ManualAddressSelectionPresenter>
      membersInjector;

  private final Provider<GeocodeUseCase> geocodeUseCaseProvider;

  private final Provider<Address> addressProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public ManualAddressSelectionPresenter_Factory(
      MembersInjector<ManualAddressSelectionPresenter> membersInjector,
      Provider<GeocodeUseCase> geocodeUseCaseProvider,
      Provider<Address> addressProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    // Each dependency is asserted non-null, which is enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert geocodeUseCaseProvider != null;
    this.geocodeUseCaseProvider = geocodeUseCaseProvider;
    assert addressProvider != null;
    this.addressProvider = addressProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ManualAddressSelectionPresenter get() {
    // The constructor runs before member injection, so injected members are not yet set while the
    // constructor executes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ManualAddressSelectionPresenter(
            geocodeUseCaseProvider.get(), addressProvider.get(), trackerProvider.get()));
  }

  public static Factory<ManualAddressSelectionPresenter> create(
      MembersInjector<ManualAddressSelectionPresenter> membersInjector,
      Provider<GeocodeUseCase> geocodeUseCaseProvider,
      Provider<Address> addressProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new ManualAddressSelectionPresenter_Factory(
        membersInjector, geocodeUseCaseProvider, addressProvider, trackerProvider);
  }
}
