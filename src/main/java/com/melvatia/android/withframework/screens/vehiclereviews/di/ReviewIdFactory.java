/*
 * Exposes VehicleIdModule.getOwnerId() as a Provider<Integer> for the review id. A null result is
 * turned into a NullPointerException.
 */
package com.melvatia.android.withframework.screens.vehiclereviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewIdFactory implements Factory<Integer> {
	
	  private final VehicleIdModule module;

	  public ReviewIdFactory(VehicleIdModule module) {
	    assert module != null;
	    this.module = module;
	  }

	  @Override
	  public Integer get() {
	    // The module is asked again on every get, and the value is not cached.
	    return Preconditions.checkNotNull(module.getOwnerId(), "Cannot return null from a non-@Nullable @Provides method");
	  }

	  public static Factory<Integer> create(VehicleIdModule module) {
	    return new ReviewIdFactory(module);
	  }
}
