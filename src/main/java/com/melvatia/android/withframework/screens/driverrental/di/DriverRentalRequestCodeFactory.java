package com.melvatia.android.withframework.screens.driverrental.di;

/**
 * Supplies the rental id held by DriverRentalIdModule. The component uses it as
 * requestCodeProvider.
 */
public final class DriverRentalRequestCodeFactory implements b.a.b_2 {
  private static final boolean assertionsDisabled;

  private final DriverRentalIdModule module;

  static {
    assertionsDisabled = true;
  }

  @Override
  public Object b() {
    return provide();
  }

  public DriverRentalRequestCodeFactory(DriverRentalIdModule module) {
    if (!assertionsDisabled && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public Integer provide() {
    // getRentalId() is read on every provide() call and is not cached here.
    return b.a.d_2.a(module.getRentalId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<Integer> create(DriverRentalIdModule module) {
    return new DriverRentalRequestCodeFactory(module);
  }
}
