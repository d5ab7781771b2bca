/*
 * Immutable boxed rental id for RentalByIdUseCase.Params. Null is refused at construction so that
 * equals and hashCode can call Integer methods directly.
 */
package com.melvatia.android.withframework.usecases;

final class RentalIdParamsImpl extends RentalByIdUseCase.Params {

  private final Integer rentalId;

  RentalIdParamsImpl(Integer rentalId) {
    if (rentalId == null) {
      throw new NullPointerException("Null rentalId");
    }
    this.rentalId = rentalId;
  }

  @Override
  public Integer rentalId() {
    return rentalId;
  }

  @Override
  public String toString() {
    return "Params{"
        + "rentalId=" + rentalId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentalByIdUseCase.Params) {
      RentalByIdUseCase.Params that = (RentalByIdUseCase.Params) o;
      // Integer.equals compares values, so two separately boxed 5s are equal. A null from the
      // other object's rentalId gives false.
      return (this.rentalId.equals(that.rentalId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= rentalId.hashCode();
    return h;
  }

}
