/*
 * Supplies the rental id Integer from OwnerRentalParams for the owner rental component.
 */
package com.melvatia.android.withframework.screens.ownerrental.di;

/**
 * Exposes OwnerRentalParams.getRentalId() as the Integer that becomes OwnerRentalPresenter's
 * first constructor argument.
 */
public final class OwnerRentalRequestCodeFactory implements dagger.internal.Factory<Integer> {
  private final OwnerRentalParams rentalModule;

  public OwnerRentalRequestCodeFactory(OwnerRentalParams rentalModule) {
    assert rentalModule != null;
    this.rentalModule = rentalModule;
  }

  @Override
  public Integer get() {
    // Reads the params on every get(); if getRentalId() yields null, checkNotNull throws
    // NullPointerException with this message instead of returning it.
    return dagger.internal.Preconditions.checkNotNull(
        rentalModule.getRentalId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Integer> create(OwnerRentalParams rentalModule) {
    return new OwnerRentalRequestCodeFactory(rentalModule);
  }
}
