package com.melvatia.android.withframework.models;

import com.c.a.b.b_2;
import com.meldeno.android.framework.location.GeoLocation;

/**
 * Immutable value with eight b_2 fields. Each field is guaranteed non-null, and equals and
 * hashCode call methods on them directly because of that.
 */
abstract class $$AutoValue_Address extends Address {
  $$AutoValue_Address(
      b_2<String> formattedAddress,
      b_2<String> address,
      b_2<String> addressDetails,
      b_2<String> postalCode,
      b_2<String> city,
      b_2<String> countryName,
      b_2<CountryCode> countryCode,
      b_2<GeoLocation> location) {
    // Fields are checked in declaration order. The first null one throws with its own name, e.g.
    // "Null city".
    if (formattedAddress == null) {
      throw new NullPointerException("Null formattedAddress");
    }
    this.formattedAddress = formattedAddress;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (addressDetails == null) {
      throw new NullPointerException("Null addressDetails");
    }
    this.addressDetails = addressDetails;
    if (postalCode == null) {
      throw new NullPointerException("Null postalCode");
    }
    this.postalCode = postalCode;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (countryName == null) {
      throw new NullPointerException("Null countryName");
    }
    this.countryName = countryName;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  private final b_2<String> formattedAddress;
  private final b_2<String> address;
  private final b_2<String> addressDetails;
  private final b_2<String> postalCode;
  private final b_2<String> city;
  private final b_2<String> countryName;
  private final b_2<CountryCode> countryCode;
  private final b_2<GeoLocation> location;

  /**
   * The accessors return the stored objects as they are. Nothing is wrapped or copied.
   */
  @Override
  public b_2<String> formattedAddress() {
    return formattedAddress;
  }

  @Override
  public b_2<String> address() {
    return address;
  }

  @Override
  public b_2<String> addressDetails() {
    return addressDetails;
  }

  @Override
  public b_2<String> postalCode() {
    return postalCode;
  }

  @Override
  public b_2<String> city() {
    return city;
  }

  @Override
  public b_2<String> countryName() {
    return countryName;
  }

  @Override
  public b_2<CountryCode> countryCode() {
    return countryCode;
  }

  @Override
  public b_2<GeoLocation> location() {
    return location;
  }

  @Override
  public String toString() {
    // Each field is printed through its own toString.
    return "Address{"
        + "formattedAddress=" + formattedAddress + ", "
        + "address=" + address + ", "
        + "addressDetails=" + addressDetails + ", "
        + "postalCode=" + postalCode + ", "
        + "city=" + city + ", "
        + "countryName=" + countryName + ", "
        + "countryCode=" + countryCode + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Address is accepted, not just this class, and is compared through its accessors. Another
    // Address implementation with equal fields is therefore equal.
    if (o instanceof Address) {
      Address that = (Address) o;
      return (this.formattedAddress.equals(that.formattedAddress()))
          && (this.address.equals(that.address()))
          && (this.addressDetails.equals(that.addressDetails()))
          && (this.postalCode.equals(that.postalCode()))
          && (this.city.equals(that.city()))
          && (this.countryName.equals(that.countryName()))
          && (this.countryCode.equals(that.countryCode()))
          && (this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal addresses hash equally. Adding or removing a
    // field means updating equals, hashCode and toString together.
    int h = 1;
    // Starting from 1, the first multiply gives 1000003. Later multiplies overflow and wrap
    // silently, as int arithmetic does.
    h *= 1000003;
    h ^= this.formattedAddress.hashCode();
    h *= 1000003;
    h ^= this.address.hashCode();
    h *= 1000003;
    h ^= this.addressDetails.hashCode();
    h *= 1000003;
    h ^= this.postalCode.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.countryName.hashCode();
    h *= 1000003;
    h ^= this.countryCode.hashCode();
    h *= 1000003;
    h ^= this.location.hashCode();
    return h;
  }

  @Override
  public Address.AddressBuilder toBuilder() {
    // The builder starts from a copy of all eight field references, so each setter changes only
    // its own field.
    return new AutoValueAddressBuilder(this);
  }

  /**
   * The setters accept null without checking. All validation happens in build().
   */
  static final class AutoValueAddressBuilder extends Address.AddressBuilder {
    private b_2<String> formattedAddress;
    private b_2<String> address;
    private b_2<String> addressDetails;
    private b_2<String> postalCode;
    private b_2<String> city;
    private b_2<String> countryName;
    private b_2<CountryCode> countryCode;
    private b_2<GeoLocation> location;
    /**
     * A fresh builder has every field null, so build() fails until all eight are set.
     */
    AutoValueAddressBuilder() {
    }
    AutoValueAddressBuilder(Address source) {
      this.formattedAddress = source.formattedAddress();
      this.address = source.address();
      this.addressDetails = source.addressDetails();
      this.postalCode = source.postalCode();
      this.city = source.city();
      this.countryName = source.countryName();
      this.countryCode = source.countryCode();
      this.location = source.location();
    }
    @Override
    public Address.AddressBuilder setFormattedAddress(b_2<String> formattedAddress) {
      this.formattedAddress = formattedAddress;
      return this;
    }
    @Override
    public Address.AddressBuilder setAddress(b_2<String> address) {
      this.address = address;
      return this;
    }
    @Override
    public Address.AddressBuilder setAddressDetails(b_2<String> addressDetails) {
      this.addressDetails = addressDetails;
      return this;
    }
    @Override
    public Address.AddressBuilder setPostalCode(b_2<String> postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public Address.AddressBuilder setCity(b_2<String> city) {
      this.city = city;
      return this;
    }
    @Override
    public Address.AddressBuilder setCountryName(b_2<String> countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public Address.AddressBuilder setCountryCode(b_2<CountryCode> countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Address.AddressBuilder setLocation(b_2<GeoLocation> location) {
      this.location = location;
      return this;
    }
    @Override
    public Address build() {
      // Every unset name is collected so that one exception lists them all, e.g. "Missing required
      // properties: city location".
      String missing = "";
      if (this.formattedAddress == null) {
        missing += " formattedAddress";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.addressDetails == null) {
        missing += " addressDetails";
      }
      if (this.postalCode == null) {
        missing += " postalCode";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.countryName == null) {
        missing += " countryName";
      }
      if (this.countryCode == null) {
        missing += " countryCode";
      }
      if (this.location == null) {
        missing += " location";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's field order. Most are b_2<String>, so a swapped
      // pair would still compile.
      return new AutoValue_Address(
          this.formattedAddress,
          this.address,
          this.addressDetails,
          this.postalCode,
          this.city,
          this.countryName,
          this.countryCode,
          this.location);
    }
  }

}
