/*
 * Immutable value holding a start date, end date, type and optional vehicle address, with
 * equality, hashing and a builder. The constructor rejects null for every property.
 * AvailabilityBuilder gathers the properties through fluent setters, checks all four in build, and
 * only then calls the constructor. toBuilder seeds a builder with the current values, so one
 * property can be changed by copying the rest.
 */
package com.melvatia.android.withframework.models;

import java.util.Calendar;

abstract class $AutoValue_Availability extends Availability {

  private final Calendar startDate;

  private final Calendar endDate;

  private final Type type;

  private final com.google.common.base.Optional<VehicleAddress> addressOptional;

  /**
   * Each null check throws NullPointerException naming the property, before any later field is
   * assigned.
   */
  $AutoValue_Availability( Calendar startDate, Calendar endDate, Type type, com.google.common.base.Optional<VehicleAddress> addressOptional) {
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (addressOptional == null) {
      throw new NullPointerException("Null addressOptional");
    }
    this.addressOptional = addressOptional;
  }

   @Override
  public Calendar startDate() {
    return startDate;
  }

   @Override
  public Calendar endDate() {
    return endDate;
  }

   @Override
  public Type type() {
    return type;
  }

   @Override
  public com.google.common.base.Optional<VehicleAddress> addressOptional() {
    return addressOptional;
  }

  @Override
  public String toString() {
    return "Availability{"
         + "startDate=" + startDate + ", "
         + "endDate=" + endDate + ", "
         + "type=" + type + ", "
         + "addressOptional=" + addressOptional
        + "}";
  }

  /**
   * Accepts any Availability and compares through its accessors, so instances of other
   * Availability subclasses can be equal to this one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Availability) {
      Availability that = (Availability) o;
      return (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && (this.type.equals(that.type()))
           && (this.addressOptional.equals(that.addressOptional()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each property in a fixed order, multiplies by 1000003 and XORs in that
   * property's hash. Overflow simply wraps within int, and swapping two properties changes the
   * result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.startDate.hashCode();
    h *= 1000003;
    h ^= this.endDate.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.addressOptional.hashCode();
    return h;
  }

  /**
   * The new builder holds the same references, so build on an unchanged copy gives an instance
   * equal to this one.
   */
  @Override
  public Builder toBuilder() {
    return new AvailabilityBuilder(this);
  }

  /**
   * Setters accept null without complaint; required properties are only enforced when build is
   * called.
   */
  static final class AvailabilityBuilder extends Builder {
    private Calendar startDate;
    private Calendar endDate;
    private Type type;
    private com.google.common.base.Optional<VehicleAddress> addressOptional;
    AvailabilityBuilder() {
    }
    AvailabilityBuilder(Availability source) {
      this.startDate = source.startDate();
      this.endDate = source.endDate();
      this.type = source.type();
      this.addressOptional = source.addressOptional();
    }
    @Override
    public Builder setStartDate(Calendar startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public Builder setEndDate(Calendar endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public Builder setType(Type type) {
      this.type = type;
      return this;
    }
    @Override
    public Builder setAddressOptional(com.google.common.base.Optional<VehicleAddress> addressOptional) {
      this.addressOptional = addressOptional;
      return this;
    }
    /**
     * Lists every unset property, not just the first. If only startDate was set, the message is
     * "Missing required properties: endDate type addressOptional".
     */
    @Override
    public Availability build() {
      // Each missing name is appended with a leading space, so the message reads cleanly after the
      // colon.
      String missing = "";
      if (this.startDate == null) {
        missing += " startDate";
      }
      if (this.endDate == null) {
        missing += " endDate";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.addressOptional == null) {
        missing += " addressOptional";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Availability(
          this.startDate,
          this.endDate,
          this.type,
          this.addressOptional);
    }
  }

}
