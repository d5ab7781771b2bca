package com.melvatia.android.withframework.screens.ownerrental.di;

/**
 * Exposes OwnerRentalRequest.getRentalId() as the Integer that becomes OwnerRentalPresenter's
 * first constructor argument.
 */
public final class OwnerRentalRequestCodeFactory implements b.a.b_2<Integer> {
  private final OwnerRentalRequest rentalModule;

  public OwnerRentalRequestCodeFactory(OwnerRentalRequest rentalModule) {
    assert rentalModule != null;
    this.rentalModule = rentalModule;
  }

  @Override
  public Integer b() {
    return b.a.d_2.a(
        rentalModule.getRentalId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<Integer> create(OwnerRentalRequest rentalModule) {
    return new OwnerRentalRequestCodeFactory(rentalModule);
  }
}
