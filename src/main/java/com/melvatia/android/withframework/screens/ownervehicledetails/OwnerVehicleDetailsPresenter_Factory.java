/*
 * Builds OwnerVehicleDetailsPresenter instances for Dagger. get and createPresenter construct a
 * new presenter from the current values of four providers, then run the members injector on it
 * before returning it. The static create method builds the factory from all five dependencies.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.melvatia.android.withframework.screens.ownervehicledetails.analytics.OwnerVehicleDetailsTracker;
import com.melvatia.android.withframework.usecases.VehicleListLoader;
import com.melvatia.android.withframework.usecases.VehicleUseCase;

public final class OwnerVehicleDetailsPresenter_Factory
    implements Factory {
  private final MembersInjector<OwnerVehicleDetailsPresenter> membersInjector;

  private final Provider<com.melvatia.android.withframework.screens.ownervehicledetails.analytics.OwnerVehicleDetailsTracker>
      trustModeSwitcherProvider;

  /**
   * Returns Object because the class implements the raw Factory type; callers of create receive it
   * typed as Factory<OwnerVehicleDetailsPresenter>.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  private final Provider<VehicleListLoader> loadVehicleUseCaseProvider;

  private final Provider<VehicleUseCase> updateVehicleUseCaseProvider;

  /**
   * Its value only decides, in the presenter's onRestart, whether the action bar, vehicle title
   * and bottom navigation bar are hidden.
   */
  private final Provider<Boolean> canEditProvider;

  public OwnerVehicleDetailsPresenter_Factory(
      MembersInjector<OwnerVehicleDetailsPresenter> membersInjector,
      Provider<OwnerVehicleDetailsTracker> trustModeSwitcherProvider,
      Provider<VehicleListLoader> loadVehicleUseCaseProvider,
      Provider<VehicleUseCase> updateVehicleUseCaseProvider,
      Provider<Boolean> canEditProvider) {
    // These checks run only with JVM assertions enabled. Without them, a null provider fails only
    // when createPresenter calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert trustModeSwitcherProvider != null;
    this.trustModeSwitcherProvider = trustModeSwitcherProvider;
    assert loadVehicleUseCaseProvider != null;
    this.loadVehicleUseCaseProvider = loadVehicleUseCaseProvider;
    assert updateVehicleUseCaseProvider != null;
    this.updateVehicleUseCaseProvider = updateVehicleUseCaseProvider;
    assert canEditProvider != null;
    this.canEditProvider = canEditProvider;
  }

  public OwnerVehicleDetailsPresenter createPresenter() {
    // Each call asks every provider again, so whether presenters share a tracker or use case
    // depends on each provider's scope. The presenter returned is the one just constructed.
    return MembersInjectors.injectMembers(membersInjector, new OwnerVehicleDetailsPresenter(
        trustModeSwitcherProvider.get(),
        loadVehicleUseCaseProvider.get(),
        updateVehicleUseCaseProvider.get(),
        canEditProvider.get()));
  }

  public static Factory<OwnerVehicleDetailsPresenter> create(
      MembersInjector<OwnerVehicleDetailsPresenter> membersInjector,
      Provider<OwnerVehicleDetailsTracker> trustModeSwitcherProvider,
      Provider<VehicleListLoader> loadVehicleUseCaseProvider,
      Provider<VehicleUseCase> updateVehicleUseCaseProvider,
      Provider<Boolean> canEditProvider) {
    return new OwnerVehicleDetailsPresenter_Factory(
        membersInjector, trustModeSwitcherProvider, loadVehicleUseCaseProvider, updateVehicleUseCaseProvider, canEditProvider);
  }
}
