/*
 * Makes a new ModifyRentalDemandPresenter on every request. The rental demand, repository and
 * tracker come from three providers, and the presenter goes through a members injector before it
 * is returned. get and createPresenter share one path, while create and the constructor only store
 * the four dependencies.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.screens.modifyrentaldemand.factory.ModifyRentalDemandTracker;

public final class ModifyRentalDemandPresenter_Factory implements Factory<ModifyRentalDemandPresenter>  {
  /**
   * Holds a MembersInjector rather than a Provider; it is applied to each new presenter after its
   * constructor runs.
   */
  private final MembersInjector<ModifyRentalDemandPresenter> presenterProvider;
  private final javax.inject.Provider<RentalDemand> rentalDemandProvider;

  private final javax.inject.Provider<RentalDemandRepository> repositoryProvider;

  private final javax.inject.Provider<ModifyRentalDemandTracker> navigatorProvider;

  public ModifyRentalDemandPresenter_Factory(
      MembersInjector<ModifyRentalDemandPresenter> presenterProvider,
      javax.inject.Provider<RentalDemand> rentalDemandProvider,
      javax.inject.Provider<RentalDemandRepository> repositoryProvider,
      javax.inject.Provider<ModifyRentalDemandTracker> navigatorProvider) {
    // Checked only when assertions are enabled; otherwise a null passes through and fails on the
    // first presenter request.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert rentalDemandProvider != null;
    this.rentalDemandProvider = rentalDemandProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Delegates to createPresenter(), so both entry points behave the same.
   */
  @Override
  public ModifyRentalDemandPresenter get() {
    return createPresenter();
  }

  /**
   * Each call constructs a new presenter and passes it, together with presenterProvider, to MembersInjectors.injectMembers.
   * Whatever that call returns is the result.
   */
  public ModifyRentalDemandPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        presenterProvider,
        new ModifyRentalDemandPresenter(
            rentalDemandProvider.get(), repositoryProvider.get(), navigatorProvider.get()));
  }

  /**
   * Static entry point that adds no checks beyond the constructor's asserts.
   */
  public static Factory<ModifyRentalDemandPresenter> create(
      MembersInjector<ModifyRentalDemandPresenter> presenterProvider,
      javax.inject.Provider<RentalDemand> rentalDemandProvider,
      javax.inject.Provider<RentalDemandRepository> repositoryProvider,
      javax.inject.Provider<ModifyRentalDemandTracker> navigatorProvider) {
    return new ModifyRentalDemandPresenter_Factory(
        presenterProvider, rentalDemandProvider, repositoryProvider, navigatorProvider);
  }
}
