/*
 * Supplies the rental demand id from a RentalDemandIdModule as an Integer provider, asking the
 * module again on each get().
 */
package com.melvatia.android.withframework.screens.driverrentaldemand.di;

public final class DemandCountFactory implements dagger.internal.Factory<Integer> {
  private final RentalDemandIdModule module;

  public DemandCountFactory(RentalDemandIdModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {  
    return provideRentalDemandId();
  }

  public static dagger.internal.Factory<Integer> create(RentalDemandIdModule module) {  
      return new DemandCountFactory(module);
  }
  
  public Integer provideRentalDemandId() {  
    // A null id is rejected with a NullPointerException carrying this message instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(module.getRentalDemandId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
