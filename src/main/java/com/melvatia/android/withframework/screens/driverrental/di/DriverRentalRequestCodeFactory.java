/*
 * Supplies the rental id by calling getRentalId() on the held DriverRentalIdModule at each
 * provide(); get() forwards to provide() for the raw Factory interface.
 */
package com.melvatia.android.withframework.screens.driverrental.di;

public final class DriverRentalRequestCodeFactory implements dagger.internal.Factory {
  private static final boolean assertionsDisabled;

  private final DriverRentalIdModule module;

  static {
    assertionsDisabled = true;
  }

  @Override
  public Object get() {
    return provide();
  }

  public DriverRentalRequestCodeFactory(DriverRentalIdModule module) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public Integer provide() {
    // A null id throws NullPointerException here, before DriverRentalParamsFactory's intValue()
    // unboxing can meet it.
    return dagger.internal.Preconditions.checkNotNull(module.getRentalId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Integer> create(DriverRentalIdModule module) {
    return new DriverRentalRequestCodeFactory(module);
  }
}
