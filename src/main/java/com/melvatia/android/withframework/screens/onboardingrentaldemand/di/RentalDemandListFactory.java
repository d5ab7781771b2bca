/*
 * Exposes the RentalDemandModule's demand list as a Dagger factory; every get() rereads
 * module.getDemands() and rejects a null list with a NullPointerException.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand.di;

import java.util.List;

public final class RentalDemandListFactory implements dagger.internal.Factory {
  private final RentalDemandModule module;

  public RentalDemandListFactory(RentalDemandModule module) {
    // Checked only with JVM assertions enabled; create() passes the module through without a
    // check.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideDemands();
  }

  public List<Integer> provideDemands() {
    return dagger.internal.Preconditions.checkNotNull(
        module.getDemands(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<List<Integer>> create(RentalDemandModule module) {
    return new RentalDemandListFactory(module);
  }
}
