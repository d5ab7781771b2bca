/*
 * Immutable wrapper around a single Address for AddressesUseCase.AddressParams. It is equal to any
 * AddressParams whose getAddress returns an equal Address.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.models.Address;

final class AddressParamsImpl extends AddressesUseCase.AddressParams {

  private final Address address;

  AddressParamsImpl(Address address) {
    // A null address is refused here so that equals and hashCode can call address methods
    // directly.
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
  }

  @Override
  public Address getAddress() {
    return address;
  }

  @Override
  public String toString() {
    return "Params{"
        + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressesUseCase.AddressParams) {
      AddressesUseCase.AddressParams that = (AddressesUseCase.AddressParams) o;
      return (this.address.equals(that.getAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) XOR address.hashCode(), so an address hash of 0 gives 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address.hashCode();
    return h$;
  }

}
