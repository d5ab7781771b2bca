package com.melvatia.android.withframework.screens.driverrentaldemand.di;

/**
 * Provides the rental demand id from RentalDemandIdModule, despite the class name.
 */
public final class DemandCountFactory implements b.a.b_2<Integer> {
  private final RentalDemandIdModule module;

  public DemandCountFactory(RentalDemandIdModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer b() {  
    return inject();
  }

  public static b.a.b_2<Integer> create(RentalDemandIdModule module) {  
      return new DemandCountFactory(module);
  }
  
  /**
   * Asks the module again on every call. Nothing is cached here.
   */
  public Integer inject() {  
    return b.a.d_2.a(module.getRentalDemandId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
