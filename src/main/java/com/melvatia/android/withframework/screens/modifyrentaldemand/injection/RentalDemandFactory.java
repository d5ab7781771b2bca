/*
 * Supplies the RentalDemand held by a RentalDemandModule, rejecting a null value when it is
 * requested rather than when the component is built.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand.injection;

import com.melvatia.android.withframework.models.RentalDemand;

public final class RentalDemandFactory implements dagger.internal.Factory<RentalDemand> {
  private final RentalDemandModule module;

  public RentalDemandFactory(RentalDemandModule module) {  assert module != null;
  this.module = module;
}

  /**
   * A module created with a null RentalDemand passes build() and only throws NullPointerException
   * here, on the first get().
   */
  @Override
  public RentalDemand get() {      return dagger.internal.Preconditions.checkNotNull(
        module.getRentalDemand(),
        "Cannot return null from a non-@Nullable @Provides method");
}

  public static dagger.internal.Factory<RentalDemand> create(RentalDemandModule module) {      return new RentalDemandFactory(module);
}
}
