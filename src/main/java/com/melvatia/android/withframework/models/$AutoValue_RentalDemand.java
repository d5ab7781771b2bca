/*
 * Holds one rental demand as an immutable value of twenty-one properties, and provides a mutable
 * builder that assembles and checks those values before the value is made. The constructor rejects
 * null for every reference property, so each accessor returns a non-null value and absent data is
 * carried as an absent Optional. equals, hashCode and toString all cover every property, so two
 * demands match only when all twenty-one values match. Builder is filled through its setters or
 * copied from an existing demand by toBuilder(), and build() lists every property still unset
 * before it constructs the concrete AutoValue_RentalDemand.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import java.util.Calendar;

/**
 * Abstract because build() creates the concrete AutoValue_RentalDemand subclass rather than this
 * class; all state and value semantics live here.
 */
abstract class $AutoValue_RentalDemand extends RentalDemand {

  private final int id;
  /**
   * Declared second among the fields, but the constructor takes status as its twelfth parameter,
   * after boxBehaviorOptional, so callers must follow the parameter order, not this field order.
   */
  private final RentalDemand.RentalDemandStatus status;
  private final int driverId;
  /**
   * The three Calendar fields hold the caller's objects as passed in; Calendar is mutable, so
   * changing one of them later also changes this demand's equals, hashCode and toString results.
   */
  private final Calendar startDate;
  private final Calendar endDate;
  private final Calendar expirationTime;
  private final String startAddress;
  private final Optional<String> endAddressOptional;
  /**
   * Primitive doubles, so the constructor has no null check for them; Builder tracks whether they
   * were set with boxed Double fields instead.
   */
  private final double startAddressLatitude;
  private final double startAddressLongitude;
  private final Vehicle vehicle;
  private final Optional<BoxBehavior> boxBehaviorOptional;
  private final MinoredStatus pricingType;
  private final Optional<String> message;
  private final Optional<String> additionalInfos;
  private final Optional<Float> minOwnerTotalAmountEuros;
  private final Optional<Boolean> isCarsharing;
  private final Optional<Float> driverBaseCost;
  private final Optional<Float> driverTotalCost;
  private final Optional<Float> damageWaiverCost;
  private final Optional<Integer> kmsIncluded;

  /**
   * Parameter order differs from the field order: status comes after boxBehaviorOptional. id,
   * driverId and the two coordinates are primitives and are stored without checks.
   */
  $AutoValue_RentalDemand(
      int id,
      int driverId,
      Calendar startDate,
      Calendar endDate,
      Calendar expirationTime,
      String startAddress,
      Optional<String> endAddressOptional,
      double startAddressLatitude,
      double startAddressLongitude,
      Vehicle vehicle,
      Optional<BoxBehavior> boxBehaviorOptional,
      RentalDemand.RentalDemandStatus status,
      MinoredStatus pricingType,
      Optional<String> message,
      Optional<String> additionalInfos,
      Optional<Float> minOwnerTotalAmountEuros,
      Optional<Boolean> isCarsharing,
      Optional<Float> driverBaseCost,
      Optional<Float> driverTotalCost,
      Optional<Float> damageWaiverCost,
      Optional<Integer> kmsIncluded) {
    this.id = id;
    this.driverId = driverId;
    // Each reference argument is checked just before it is stored, so the first null in parameter
    // order throws NullPointerException naming that parameter, and no object is created.
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
    if (expirationTime == null) {
      throw new NullPointerException("Null expirationTime");
    }
    this.expirationTime = expirationTime;
    if (startAddress == null) {
      throw new NullPointerException("Null startAddress");
    }
    this.startAddress = startAddress;
    // An Optional argument must itself be non-null; an absent Optional is accepted and is how a
    // missing end address, message, cost or similar value is expressed.
    if (endAddressOptional == null) {
      throw new NullPointerException("Null endAddressOptional");
    }
    this.endAddressOptional = endAddressOptional;
    this.startAddressLatitude = startAddressLatitude;
    this.startAddressLongitude = startAddressLongitude;
    if (vehicle == null) {
      throw new NullPointerException("Null vehicle");
    }
    this.vehicle = vehicle;
    if (boxBehaviorOptional == null) {
      throw new NullPointerException("Null boxBehaviorOptional");
    }
    this.boxBehaviorOptional = boxBehaviorOptional;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (pricingType == null) {
      throw new NullPointerException("Null pricingType");
    }
    this.pricingType = pricingType;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (additionalInfos == null) {
      throw new NullPointerException("Null additionalInfos");
    }
    this.additionalInfos = additionalInfos;
    if (minOwnerTotalAmountEuros == null) {
      throw new NullPointerException("Null minOwnerTotalAmountEuros");
    }
    this.minOwnerTotalAmountEuros = minOwnerTotalAmountEuros;
    if (isCarsharing == null) {
      throw new NullPointerException("Null isCarsharing");
    }
    this.isCarsharing = isCarsharing;
    if (driverBaseCost == null) {
      throw new NullPointerException("Null driverBaseCost");
    }
    this.driverBaseCost = driverBaseCost;
    if (driverTotalCost == null) {
      throw new NullPointerException("Null driverTotalCost");
    }
    this.driverTotalCost = driverTotalCost;
    if (damageWaiverCost == null) {
      throw new NullPointerException("Null damageWaiverCost");
    }
    this.damageWaiverCost = damageWaiverCost;
    if (kmsIncluded == null) {
      throw new NullPointerException("Null kmsIncluded");
    }
    this.kmsIncluded = kmsIncluded;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public int driverId() {
    return driverId;
  }

  @Override
  public Calendar startDate() {
    // Returns the stored Calendar itself, not a copy, so a caller that changes it also changes
    // this demand's state.
    return startDate;
  }

  @Override
  public Calendar endDate() {
    return endDate;
  }

  @Override
  public Calendar expirationTime() {
    return expirationTime;
  }

  @Override
  public String startAddress() {
    return startAddress;
  }

  @Override
  public Optional<String> endAddressOptional() {
    return endAddressOptional;
  }

  @Override
  public double startAddressLatitude() {
    return startAddressLatitude;
  }

  @Override
  public double startAddressLongitude() {
    return startAddressLongitude;
  }

  @Override
  public Vehicle vehicle() {
    return vehicle;
  }

  @Override
  public Optional<BoxBehavior> boxBehaviorOptional() {
    return boxBehaviorOptional;
  }

  @Override
  public RentalDemand.RentalDemandStatus status() {
    return status;
  }

  @Override
  public MinoredStatus pricingType() {
    return pricingType;
  }

  @Override
  public Optional<String> message() {
    return message;
  }

  @Override
  public Optional<String> additionalInfos() {
    return additionalInfos;
  }

  @Override
  public Optional<Float> minOwnerTotalAmountEuros() {
    return minOwnerTotalAmountEuros;
  }

  @Override
  public Optional<Boolean> isCarsharing() {
    return isCarsharing;
  }

  @Override
  public Optional<Float> driverBaseCost() {
    return driverBaseCost;
  }

  @Override
  public Optional<Float> driverTotalCost() {
    return driverTotalCost;
  }

  @Override
  public Optional<Float> damageWaiverCost() {
    return damageWaiverCost;
  }

  @Override
  public Optional<Integer> kmsIncluded() {
    return kmsIncluded;
  }

  @Override
  public String toString() {
    // Joins every property as name=value in field-access order, for example "RentalDemand{id=5,
    // driverId=9, ...}"; Optional values print through Guava's Optional.toString, such as
    // Optional.absent() or Optional.of(...).
    return "RentalDemand{"
        + "id=" + id + ", "
        + "driverId=" + driverId + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "expirationTime=" + expirationTime + ", "
        + "startAddress=" + startAddress + ", "
        + "endAddressOptional=" + endAddressOptional + ", "
        + "startAddressLatitude=" + startAddressLatitude + ", "
        + "startAddressLongitude=" + startAddressLongitude + ", "
        + "vehicle=" + vehicle + ", "
        + "boxBehaviorOptional=" + boxBehaviorOptional + ", "
        + "status=" + status + ", "
        + "pricingType=" + pricingType + ", "
        + "message=" + message + ", "
        + "additionalInfos=" + additionalInfos + ", "
        + "minOwnerTotalAmountEuros=" + minOwnerTotalAmountEuros + ", "
        + "isCarsharing=" + isCarsharing + ", "
        + "driverBaseCost=" + driverBaseCost + ", "
        + "driverTotalCost=" + driverTotalCost + ", "
        + "damageWaiverCost=" + damageWaiverCost + ", "
        + "kmsIncluded=" + kmsIncluded
        + "}";
  }

  /**
   * Compares against any RentalDemand through its accessors, so an instance of another
   * RentalDemand subclass can be equal to this one if every property matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a RentalDemand, null included, falls through to false, since instanceof
    // is false for null.
    if (o instanceof RentalDemand) {
      RentalDemand that = (RentalDemand) o;
      // Primitive ints are compared with ==, objects with equals, and doubles by their bit
      // patterns, so NaN equals NaN while 0.0 and -0.0 differ, matching the way hashCode hashes
      // them.
      return (this.id == that.id())
           && (this.driverId == that.driverId())
           && (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && (this.expirationTime.equals(that.expirationTime()))
           && (this.startAddress.equals(that.startAddress()))
           && (this.endAddressOptional.equals(that.endAddressOptional()))
           && (Double.doubleToLongBits(this.startAddressLatitude) == Double.doubleToLongBits(that.startAddressLatitude()))
           && (Double.doubleToLongBits(this.startAddressLongitude) == Double.doubleToLongBits(that.startAddressLongitude()))
           && (this.vehicle.equals(that.vehicle()))
           && (this.boxBehaviorOptional.equals(that.boxBehaviorOptional()))
           && (this.status.equals(that.status()))
           && (this.pricingType.equals(that.pricingType()))
           && (this.message.equals(that.message()))
           && (this.additionalInfos.equals(that.additionalInfos()))
           && (this.minOwnerTotalAmountEuros.equals(that.minOwnerTotalAmountEuros()))
           && (this.isCarsharing.equals(that.isCarsharing()))
           && (this.driverBaseCost.equals(that.driverBaseCost()))
           && (this.driverTotalCost.equals(that.driverTotalCost()))
           && (this.damageWaiverCost.equals(that.damageWaiverCost()))
           && (this.kmsIncluded.equals(that.kmsIncluded()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, before each property, multiplies by 1000003 and XORs in that property's
    // hash; int overflow wraps silently. For id 5 the first steps give 1 * 1000003 = 1000003, then
    // 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.id;
    h *= 1000003;
    h ^= this.driverId;
    h *= 1000003;
    h ^= this.startDate.hashCode();
    h *= 1000003;
    h ^= this.endDate.hashCode();
    h *= 1000003;
    h ^= this.expirationTime.hashCode();
    h *= 1000003;
    h ^= this.startAddress.hashCode();
    h *= 1000003;
    h ^= this.endAddressOptional.hashCode();
    h *= 1000003;
    // Folds the high 32 bits of the double's bit pattern into the low 32; the compound ^= narrows
    // the long result back to int, keeping only the low 32 bits, the same value Double.hashCode
    // returns.
    h ^= (Double.doubleToLongBits(this.startAddressLatitude) >>> 32) ^ Double.doubleToLongBits(this.startAddressLatitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.startAddressLongitude) >>> 32) ^ Double.doubleToLongBits(this.startAddressLongitude);
    h *= 1000003;
    h ^= this.vehicle.hashCode();
    h *= 1000003;
    h ^= this.boxBehaviorOptional.hashCode();
    h *= 1000003;
    // status is hashed after boxBehaviorOptional here, the same position it has in equals and
    // toString, so equal demands always produce equal hashes.
    h ^= this.status.hashCode();
    h *= 1000003;
    h ^= this.pricingType.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= this.additionalInfos.hashCode();
    h *= 1000003;
    h ^= this.minOwnerTotalAmountEuros.hashCode();
    h *= 1000003;
    h ^= this.isCarsharing.hashCode();
    h *= 1000003;
    h ^= this.driverBaseCost.hashCode();
    h *= 1000003;
    h ^= this.driverTotalCost.hashCode();
    h *= 1000003;
    h ^= this.damageWaiverCost.hashCode();
    h *= 1000003;
    h ^= this.kmsIncluded.hashCode();
    return h;
  }

  /**
   * Copies every property into a new Builder, so calling build() on it with no changes yields a
   * demand equal to this one.
   */
  @Override
  public RentalDemand.RentalDemandBuilder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and reusable: each build() call creates a new demand from the builder's current
   * values, and later setter calls do not affect demands already built.
   */
  static final class Builder extends RentalDemand.RentalDemandBuilder {
    /**
     * id, driverId and the two coordinates are boxed here so that null means "not set yet"; a
     * primitive would default to 0 and build() could not tell an unset id from id 0.
     */
    private Integer id;
    private Integer driverId;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar expirationTime;
    private String startAddress;
    private Optional<String> endAddressOptional;
    private Double startAddressLatitude;
    private Double startAddressLongitude;
    private Vehicle vehicle;
    private Optional<BoxBehavior> boxBehaviorOptional;
    private RentalDemand.RentalDemandStatus status;
    private MinoredStatus pricingType;
    private Optional<String> message;
    private Optional<String> additionalInfos;
    private Optional<Float> minOwnerTotalAmountEuros;
    private Optional<Boolean> isCarsharing;
    private Optional<Float> driverBaseCost;
    private Optional<Float> driverTotalCost;
    private Optional<Float> damageWaiverCost;
    private Optional<Integer> kmsIncluded;
    /**
     * Starts with every property null, so each of the twenty-one setters must be called before
     * build() succeeds.
     */
    Builder() {
    }
    /**
     * Autoboxes the four primitive properties, so a builder made from an existing demand already
     * has every property set and can build at once.
     */
    Builder(RentalDemand source) {
      this.id = source.id();
      this.driverId = source.driverId();
      this.startDate = source.startDate();
      this.endDate = source.endDate();
      this.expirationTime = source.expirationTime();
      this.startAddress = source.startAddress();
      this.endAddressOptional = source.endAddressOptional();
      this.startAddressLatitude = source.startAddressLatitude();
      this.startAddressLongitude = source.startAddressLongitude();
      this.vehicle = source.vehicle();
      this.boxBehaviorOptional = source.boxBehaviorOptional();
      this.status = source.status();
      this.pricingType = source.pricingType();
      this.message = source.message();
      this.additionalInfos = source.additionalInfos();
      this.minOwnerTotalAmountEuros = source.minOwnerTotalAmountEuros();
      this.isCarsharing = source.isCarsharing();
      this.driverBaseCost = source.driverBaseCost();
      this.driverTotalCost = source.driverTotalCost();
      this.damageWaiverCost = source.damageWaiverCost();
      this.kmsIncluded = source.kmsIncluded();
    }
    @Override
    public RentalDemand.RentalDemandBuilder setId(int id) {
      // Setters store their argument without checks and return this for chaining; a null passed to
      // a reference setter is not rejected here but is reported as missing by build().
      this.id = id;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setDriverId(int driverId) {
      this.driverId = driverId;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setStartDate(Calendar startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setEndDate(Calendar endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setExpirationTime(Calendar expirationTime) {
      this.expirationTime = expirationTime;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setStartAddress(String startAddress) {
      this.startAddress = startAddress;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setEndAddressOptional(Optional<String> endAddressOptional) {
      // Even an absent end address must be set explicitly, for example with Optional.absent();
      // leaving it unset makes build() fail.
      this.endAddressOptional = endAddressOptional;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setStartAddressLatitude(double startAddressLatitude) {
      this.startAddressLatitude = startAddressLatitude;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setStartAddressLongitude(double startAddressLongitude) {
      this.startAddressLongitude = startAddressLongitude;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setVehicle(Vehicle vehicle) {
      this.vehicle = vehicle;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setBoxBehaviorOptional(Optional<BoxBehavior> boxBehaviorOptional) {
      this.boxBehaviorOptional = boxBehaviorOptional;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setStatus(RentalDemand.RentalDemandStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setPricingType(MinoredStatus pricingType) {
      this.pricingType = pricingType;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setMessage(Optional<String> message) {
      this.message = message;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setAdditionalInfos(Optional<String> additionalInfos) {
      this.additionalInfos = additionalInfos;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setMinOwnerTotalAmountEuros(Optional<Float> minOwnerTotalAmountEuros) {
      this.minOwnerTotalAmountEuros = minOwnerTotalAmountEuros;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setIsCarsharing(Optional<Boolean> isCarsharing) {
      this.isCarsharing = isCarsharing;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setDriverBaseCost(Optional<Float> driverBaseCost) {
      this.driverBaseCost = driverBaseCost;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setDriverTotalCost(Optional<Float> driverTotalCost) {
      this.driverTotalCost = driverTotalCost;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setDamageWaiverCost(Optional<Float> damageWaiverCost) {
      this.damageWaiverCost = damageWaiverCost;
      return this;
    }
    @Override
    public RentalDemand.RentalDemandBuilder setKmsIncluded(Optional<Integer> kmsIncluded) {
      this.kmsIncluded = kmsIncluded;
      return this;
    }
    @Override
    public RentalDemand build() {
      // Collects every unset property rather than stopping at the first one, so a single exception
      // reports all gaps. If only id and vehicle are unset, missing becomes " id vehicle" and the
      // message reads "Missing required properties: id vehicle".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.driverId == null) {
        missing += " driverId";
      }
      if (this.startDate == null) {
        missing += " startDate";
      }
      if (this.endDate == null) {
        missing += " endDate";
      }
      if (this.expirationTime == null) {
        missing += " expirationTime";
      }
      if (this.startAddress == null) {
        missing += " startAddress";
      }
      if (this.endAddressOptional == null) {
        missing += " endAddressOptional";
      }
      if (this.startAddressLatitude == null) {
        missing += " startAddressLatitude";
      }
      if (this.startAddressLongitude == null) {
        missing += " startAddressLongitude";
      }
      if (this.vehicle == null) {
        missing += " vehicle";
      }
      if (this.boxBehaviorOptional == null) {
        missing += " boxBehaviorOptional";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.pricingType == null) {
        missing += " pricingType";
      }
      if (this.message == null) {
        missing += " message";
      }
      if (this.additionalInfos == null) {
        missing += " additionalInfos";
      }
      if (this.minOwnerTotalAmountEuros == null) {
        missing += " minOwnerTotalAmountEuros";
      }
      if (this.isCarsharing == null) {
        missing += " isCarsharing";
      }
      if (this.driverBaseCost == null) {
        missing += " driverBaseCost";
      }
      if (this.driverTotalCost == null) {
        missing += " driverTotalCost";
      }
      if (this.damageWaiverCost == null) {
        missing += " damageWaiverCost";
      }
      if (this.kmsIncluded == null) {
        missing += " kmsIncluded";
      }
      // The check comes before construction, so an incomplete builder fails with
      // IllegalStateException instead of the constructor's NullPointerException or an unboxing
      // error on a null Integer or Double.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow this class's constructor parameter order, with status after
      // boxBehaviorOptional; the boxed id, driverId and coordinates are unboxed here, which cannot
      // fail because the checks above proved them non-null.
      return new AutoValue_RentalDemand(
          this.id,
          this.driverId,
          this.startDate,
          this.endDate,
          this.expirationTime,
          this.startAddress,
          this.endAddressOptional,
          this.startAddressLatitude,
          this.startAddressLongitude,
          this.vehicle,
          this.boxBehaviorOptional,
          this.status,
          this.pricingType,
          this.message,
          this.additionalInfos,
          this.minOwnerTotalAmountEuros,
          this.isCarsharing,
          this.driverBaseCost,
          this.driverTotalCost,
          this.damageWaiverCost,
          this.kmsIncluded);
    }
  }

}
