/*
 * Immutable set of five search fields for GeocodeUseCase.GeocodeParams: street, postal code, city,
 * country code and a free-text query. Unlike the other value classes here it accepts null for
 * every field, and equals and hashCode treat two nulls as equal. The getters rename the fields:
 * getStreet returns address, getRegion returns countryCode and getPlaceName returns query.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.models.CountryCode;

final class AddressSearchParamsImpl extends GeocodeUseCase.GeocodeParams {

  private final String address;
  private final String postalCode;
  private final String city;
  private final CountryCode countryCode;
  private final String query;

  AddressSearchParamsImpl(String address, String postalCode, String city, CountryCode countryCode,
                          String query) {
    this.address = address;
    this.postalCode = postalCode;
    this.city = city;
    this.countryCode = countryCode;
    this.query = query;
  }

  @Override
  public String getStreet() {
    return address;
  }

  @Override
  public String getPostalCode() {
    return postalCode;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public CountryCode getRegion() {
    return countryCode;
  }

  @Override
  public String getPlaceName() {
    return query;
  }

  @Override
  public String toString() {
    return "Params{"
        + "address=" + address + ", "
        + "postalCode=" + postalCode + ", "
        + "city=" + city + ", "
        + "countryCode=" + countryCode + ", "
        + "query=" + query
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodeUseCase.GeocodeParams) {
      GeocodeUseCase.GeocodeParams that = (GeocodeUseCase.GeocodeParams) o;
      // Each field is compared null-safely in the order street, postal code, city, region, place
      // name, and the check stops at the first mismatch.
      return (this.address == null ? that.getStreet() == null : this.address.equals(that.getStreet()))
          && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
          && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
          && (this.countryCode == null ? that.getRegion() == null : this.countryCode.equals(that.getRegion()))
          && (this.query == null ? that.getPlaceName() == null : this.query.equals(that.getPlaceName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for null. With
    // all five fields null the result is 1000003 multiplied by itself five times, wrapping on int
    // overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (postalCode == null) ? 0 : postalCode.hashCode();
    h$ *= 1000003;
    h$ ^= (city == null) ? 0 : city.hashCode();
    h$ *= 1000003;
    h$ ^= (countryCode == null) ? 0 : countryCode.hashCode();
    h$ *= 1000003;
    h$ ^= (query == null) ? 0 : query.hashCode();
    return h$;
  }

}
