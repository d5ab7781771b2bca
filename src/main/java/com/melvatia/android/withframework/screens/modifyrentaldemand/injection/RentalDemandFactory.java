package com.melvatia.android.withframework.screens.modifyrentaldemand.injection;

import com.melvatia.android.withframework.models.RentalDemand;

/**
 * Provides the RentalDemand held by the module passed at construction.
 */
public final class RentalDemandFactory implements b.a.b_2<RentalDemand> {
  private final RentalDemandModule module;

  /**
   * The assert runs only when assertions are enabled.
   */
  public RentalDemandFactory(RentalDemandModule module) {  assert module != null;
  this.module = module;
}

  /**
   * Reads the module on every call. The module has no setter, so this always yields the
   * constructor's demand.
   */
  @Override
  public RentalDemand b() {      return b.a.d_2.a(
        module.getRentalDemand(),
        "Cannot return null from a non-@Nullable @Provides method");
}

  public static b.a.b_2<RentalDemand> create(RentalDemandModule module) {      return new RentalDemandFactory(module);
}
}
