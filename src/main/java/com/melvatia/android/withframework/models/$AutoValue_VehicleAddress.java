/*
 * Holds an immutable VehicleAddress with five required values (id, name, address, fakeLocation,
 * distanceOptional), plus a mutable Builder that collects them. The constructor rejects a null
 * with a NullPointerException naming the field. The Builder lets fields stay null until build(),
 * which reports all missing ones at once and then calls the AutoValue_VehicleAddress constructor.
 * equals and hashCode read the same five values, so equal instances hash alike.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import com.meldeno.android.framework.location.GeoLocation;

/**
 * Abstract, so callers get instances through AutoValue_VehicleAddress, which Builder.build()
 * creates.
 */
abstract class $AutoValue_VehicleAddress extends VehicleAddress {

  private final Integer id;
  private final String name;
  private final String address;
  private final GeoLocation fakeLocation;
  private final Optional<Integer> distanceOptional;

  /**
   * Arguments are checked in declaration order, so with several nulls only the first is named; for
   * example, a null id and a null name give "Null id".
   */
  $AutoValue_VehicleAddress(
      Integer id,
      String name,
      String address,
      GeoLocation fakeLocation,
      Optional<Integer> distanceOptional) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (fakeLocation == null) {
      throw new NullPointerException("Null fakeLocation");
    }
    this.fakeLocation = fakeLocation;
    if (distanceOptional == null) {
      throw new NullPointerException("Null distanceOptional");
    }
    this.distanceOptional = distanceOptional;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public GeoLocation fakeLocation() {
    return fakeLocation;
  }

  @Override
  public Optional<Integer> distanceOptional() {
    return distanceOptional;
  }

  @Override
  public String toString() {
    return "VehicleAddress{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "address=" + address + ", "
         + "fakeLocation=" + fakeLocation + ", "
         + "distanceOptional=" + distanceOptional
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors rather than its fields, so any VehicleAddress
    // subclass holding the same five values counts as equal. distanceOptional must match too,
    // including when it is absent.
    if (o instanceof VehicleAddress) {
      VehicleAddress that = (VehicleAddress) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.address.equals(that.address()))
           && (this.fakeLocation.equals(that.fakeLocation()))
           && (this.distanceOptional.equals(that.distanceOptional()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Before each field is mixed in with XOR, the running value is multiplied by 1000003, and int
    // overflow simply wraps. For example, with id 5 the first steps give 1 * 1000003 = 1000003,
    // then 1000003 ^ 5 = 1000006. Field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= fakeLocation.hashCode();
    h *= 1000003;
    h ^= distanceOptional.hashCode();
    return h;
  }

  /**
   * Setters accept null without checking and return this for chaining. The copy constructor reads
   * all five values from any VehicleAddress, so a copied builder starts with every value set.
   */
  static final class Builder extends VehicleAddressBuilder {
    private Integer id;
    private String name;
    private String address;
    private GeoLocation fakeLocation;
    private Optional<Integer> distanceOptional;
    Builder() {
    }
    Builder(VehicleAddress source) {
      this.id = source.id();
      this.name = source.name();
      this.address = source.address();
      this.fakeLocation = source.fakeLocation();
      this.distanceOptional = source.distanceOptional();
    }
    @Override
    public VehicleAddressBuilder setId(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public VehicleAddressBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public VehicleAddressBuilder setAddress(String address) {
      this.address = address;
      return this;
    }
    @Override
    public VehicleAddressBuilder setFakeLocation(GeoLocation fakeLocation) {
      this.fakeLocation = fakeLocation;
      return this;
    }
    @Override
    public VehicleAddressBuilder setDistanceOptional(Optional<Integer> distanceOptional) {
      this.distanceOptional = distanceOptional;
      return this;
    }
    @Override
    public VehicleAddress build() {
      // The name of each unset field is appended with a leading space; for example, a missing id
      // and address give "Missing required properties: id address". Gathering every gap first
      // reports them all in a single IllegalStateException instead of failing on the first.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.fakeLocation == null) {
        missing += " fakeLocation";
      }
      if (this.distanceOptional == null) {
        missing += " distanceOptional";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VehicleAddress(
          this.id,
          this.name,
          this.address,
          this.fakeLocation,
          this.distanceOptional);
    }
  }

}
