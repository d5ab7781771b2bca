package com.melvatia.android.withframework.screens.modifyrentaldemand;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.screens.modifyrentaldemand.factory.ModifyRentalDemandTracker;

/**
 * Builds ModifyRentalDemandPresenter from the demand, repository and tracker providers.
 */
public final class ModifyRentalDemandPresenter_Factory implements b_2<ModifyRentalDemandPresenter>  {
  private final a_2<ModifyRentalDemandPresenter> presenterProvider;
  private final javax.a.a_2<RentalDemand> rentalDemandProvider;

  private final javax.a.a_2<RentalDemandRepository> repositoryProvider;

  private final javax.a.a_2<ModifyRentalDemandTracker> navigatorProvider;

  public ModifyRentalDemandPresenter_Factory(
      a_2<ModifyRentalDemandPresenter> presenterProvider,
      javax.a.a_2<RentalDemand> rentalDemandProvider,
      javax.a.a_2<RentalDemandRepository> repositoryProvider,
      javax.a.a_2<ModifyRentalDemandTracker> navigatorProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider fails later in
    // get().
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
   * Delegates to get(), so both entry points behave the same.
   */
  @Override
  public ModifyRentalDemandPresenter b() {
    return get();
  }

  /**
   * Each call constructs a new presenter and passes it, together with presenterProvider, to c_2.a.
   * Whatever that call returns is the result.
   */
  public ModifyRentalDemandPresenter get() {
    return c_2.a(
        presenterProvider,
        new ModifyRentalDemandPresenter(
            rentalDemandProvider.b(), repositoryProvider.b(), navigatorProvider.b()));
  }

  public static b_2<ModifyRentalDemandPresenter> create(
      a_2<ModifyRentalDemandPresenter> presenterProvider,
      javax.a.a_2<RentalDemand> rentalDemandProvider,
      javax.a.a_2<RentalDemandRepository> repositoryProvider,
      javax.a.a_2<ModifyRentalDemandTracker> navigatorProvider) {
    return new ModifyRentalDemandPresenter_Factory(
        presenterProvider, rentalDemandProvider, repositoryProvider, navigatorProvider);
  }
}
