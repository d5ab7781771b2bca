/*
 * Holds the rental id given at construction and hands it to RentalIdFactory for injection.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.di;

public class RentalHandshakeOwnerModule {

  private Integer rentalId;

  public RentalHandshakeOwnerModule(Integer rentalId) {
    this.rentalId = rentalId;
  }

  Integer provideRentalId() {
    return rentalId;
  }

}
