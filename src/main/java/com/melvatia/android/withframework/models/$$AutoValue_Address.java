/*
 * Holds an address as eight Optional components with accessors, value equality, a hash, a readable
 * string form and a mutable builder. The constructor rejects a null for any component. The
 * builder's build() checks the same eight components, reports every unset one in a single
 * exception, and then passes them to the AutoValue_Address constructor. toBuilder copies the
 * current values into a new builder, so a changed copy can be built while this instance stays as
 * it is.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import com.meldeno.android.framework.location.GeoLocation;

/**
 * Immutable value with eight Optional fields. Each field is guaranteed non-null, and equals and
 * hashCode call methods on them directly because of that.
 */
abstract class $$AutoValue_Address extends Address {
  /**
   * Each check runs just before its assignment, so the first null parameter in declaration order
   * throws a NullPointerException that names it. An empty component must be passed as an absent
   * Optional, never as null.
   */
  $$AutoValue_Address(
      Optional<String> formattedAddress,
      Optional<String> address,
      Optional<String> addressDetails,
      Optional<String> postalCode,
      Optional<String> city,
      Optional<String> countryName,
      Optional<CountryCode> countryCode,
      Optional<GeoLocation> location) {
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

  /**
   * All eight fields are final and set only in the constructor, so an instance's components never
   * change after construction.
   */
  private final Optional<String> formattedAddress;
  private final Optional<String> address;
  private final Optional<String> addressDetails;
  private final Optional<String> postalCode;
  private final Optional<String> city;
  private final Optional<String> countryName;
  private final Optional<CountryCode> countryCode;
  private final Optional<GeoLocation> location;

  @Override
  public Optional<String> formattedAddress() {
    return formattedAddress;
  }

  @Override
  public Optional<String> address() {
    return address;
  }

  @Override
  public Optional<String> addressDetails() {
    return addressDetails;
  }

  @Override
  public Optional<String> postalCode() {
    return postalCode;
  }

  @Override
  public Optional<String> city() {
    return city;
  }

  @Override
  public Optional<String> countryName() {
    return countryName;
  }

  @Override
  public Optional<CountryCode> countryCode() {
    return countryCode;
  }

  @Override
  public Optional<GeoLocation> location() {
    return location;
  }

  /**
   * Each component is printed through its Optional's own toString, so an empty component still
   * appears, in its absent form, instead of being left out.
   */
  @Override
  public String toString() {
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
    // Any Address qualifies, not only this class, and the other side is read through its
    // accessors. So another Address implementation with equal components is equal to this one.
    if (o instanceof Address) {
      Address that = (Address) o;
      // Optional equality compares the wrapped values, and the chain stops at the first component
      // that differs, in declaration order.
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
    // Each step multiplies by 1000003 and then XORs in one component's hash, in the same order
    // that equals compares them, so equal instances get equal hashes. Overflow wraps silently.
    // After the first step h is 1000003, and that value is then XORed with the formattedAddress
    // hash.
    int h = 1;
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
    // The builder starts with this instance's eight values, so only the properties that are set
    // again will differ in the built copy.
    return new AutoValueAddressBuilder(this);
  }

  /**
   * A null field here means the property was never set, which is not the same as an absent
   * Optional: an absent Optional counts as a set, empty value. The setters accept null without
   * checking, so passing null puts a property back into the unset state, and build() then reports
   * it.
   */
  static final class AutoValueAddressBuilder extends Address.AddressBuilder {
    private Optional<String> formattedAddress;
    private Optional<String> address;
    private Optional<String> addressDetails;
    private Optional<String> postalCode;
    private Optional<String> city;
    private Optional<String> countryName;
    private Optional<CountryCode> countryCode;
    private Optional<GeoLocation> location;
    /**
     * Every property starts unset, so each of the eight setters must be called before build()
     * succeeds.
     */
    AutoValueAddressBuilder() {
    }
    /**
     * Copies all eight values through the source's accessors, so any Address can seed a builder.
     */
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
    public Address.AddressBuilder setFormattedAddress(Optional<String> formattedAddress) {
      this.formattedAddress = formattedAddress;
      return this;
    }
    @Override
    public Address.AddressBuilder setAddress(Optional<String> address) {
      this.address = address;
      return this;
    }
    @Override
    public Address.AddressBuilder setAddressDetails(Optional<String> addressDetails) {
      this.addressDetails = addressDetails;
      return this;
    }
    @Override
    public Address.AddressBuilder setPostalCode(Optional<String> postalCode) {
      this.postalCode = postalCode;
      return this;
    }
    @Override
    public Address.AddressBuilder setCity(Optional<String> city) {
      this.city = city;
      return this;
    }
    @Override
    public Address.AddressBuilder setCountryName(Optional<String> countryName) {
      this.countryName = countryName;
      return this;
    }
    @Override
    public Address.AddressBuilder setCountryCode(Optional<CountryCode> countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Address.AddressBuilder setLocation(Optional<GeoLocation> location) {
      this.location = location;
      return this;
    }
    @Override
    public Address build() {
      // Collects every unset property before throwing, so one exception lists all of them. For
      // example, with only city and location unset, the message reads "Missing required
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
      // Arguments must follow the constructor's field order. Most are Optional<String>, so a swapped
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
