/*
 * Immutable Rental value object plus the Builder that creates it. Callers fill a Builder through
 * chained setters, or start from an existing instance via toBuilder(). build() checks that every
 * property is non-null before calling the private constructor; otherwise it throws an
 * IllegalStateException naming each unset property. The other methods rely on that check and
 * dereference fields without null tests. equals accepts any Rental and compares through its
 * accessors, and hashCode combines the same properties in the same order, so equal objects hash
 * equally.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import java.util.Calendar;

/**
 * Final and package-private with a private constructor, so instances are created only by
 * Builder.build(), reached through a new Builder or through toBuilder().
 */
final class AutoValue_Rental extends Rental {

  /**
   * Every field is required. Fields typed Optional must hold a non-null Optional value, never a bare null.
   */
  private final Integer id;
  /**
   * Stored as the exact Calendar reference passed in, with no copy made; since Calendar is
   * mutable, equals, hashCode and toString reflect its state at the time they are called.
   */
  private final Calendar reservationStartDate;
  private final Calendar reservationEndDate;
  private final String startAddress;
  /**
   * Primitive doubles cannot be null, so they are the only properties that need no presence check
   * here; the Builder tracks them as boxed Doubles to tell "unset" from a real 0.0.
   */
  private final double startAddressLatitude;
  private final double startAddressLongitude;
  private final Optional<String> endAddressOptional;
  private final Optional<BoxBehavior> boxBehaviorOptional;
  private final RentalStatus status;
  private final Vehicle vehicle;
  private final MinoredStatus pricingType;
  private final Optional<Float> ownerEstimatedRevenueEuros;
  private final Optional<Float> driverBaseCost;
  private final Optional<Float> driverTotalCost;
  private final Optional<Float> damageWaiverCost;
  private final Optional<Integer> kmsIncluded;
  private final Optional<Boolean> isCarsharing;
  private final Optional<String> contractUrl;
  private final Optional<String> conditionReportUrl;
  private final Optional<String> ownerName;
  private final Optional<String> ownerPhoneNumber;
  private final Optional<String> ownerEmailAddress;
  private final Optional<String> driverName;
  private final Optional<String> driverPhoneNumber;
  private final Optional<String> driverEmailAddress;
  private final Optional<Float> cancellationFee;
  private final Integer driverId;

  /**
   * Assigns the arguments as given, with no validation; it is reached only from build(), which has
   * already rejected every null, and equals, hashCode and toString depend on that.
   */
  private AutoValue_Rental(
      Integer id,
      Calendar reservationStartDate,
      Calendar reservationEndDate,
      String startAddress,
      double startAddressLatitude,
      double startAddressLongitude,
      Optional<String> endAddressOptional,
      Optional<BoxBehavior> boxBehaviorOptional,
      RentalStatus status,
      Vehicle vehicle,
      MinoredStatus pricingType,
      Optional<Float> ownerEstimatedRevenueEuros,
      Optional<Float> driverBaseCost,
      Optional<Float> driverTotalCost,
      Optional<Float> damageWaiverCost,
      Optional<Integer> kmsIncluded,
      Optional<Boolean> isCarsharing,
      Optional<String> contractUrl,
      Optional<String> conditionReportUrl,
      Optional<String> ownerName,
      Optional<String> ownerPhoneNumber,
      Optional<String> ownerEmailAddress,
      Optional<String> driverName,
      Optional<String> driverPhoneNumber,
      Optional<String> driverEmailAddress,
      Optional<Float> cancellationFee,
      Integer driverId) {
    this.id = id;
    this.reservationStartDate = reservationStartDate;
    this.reservationEndDate = reservationEndDate;
    this.startAddress = startAddress;
    this.startAddressLatitude = startAddressLatitude;
    this.startAddressLongitude = startAddressLongitude;
    this.endAddressOptional = endAddressOptional;
    this.boxBehaviorOptional = boxBehaviorOptional;
    this.status = status;
    this.vehicle = vehicle;
    this.pricingType = pricingType;
    this.ownerEstimatedRevenueEuros = ownerEstimatedRevenueEuros;
    this.driverBaseCost = driverBaseCost;
    this.driverTotalCost = driverTotalCost;
    this.damageWaiverCost = damageWaiverCost;
    this.kmsIncluded = kmsIncluded;
    this.isCarsharing = isCarsharing;
    this.contractUrl = contractUrl;
    this.conditionReportUrl = conditionReportUrl;
    this.ownerName = ownerName;
    this.ownerPhoneNumber = ownerPhoneNumber;
    this.ownerEmailAddress = ownerEmailAddress;
    this.driverName = driverName;
    this.driverPhoneNumber = driverPhoneNumber;
    this.driverEmailAddress = driverEmailAddress;
    this.cancellationFee = cancellationFee;
    this.driverId = driverId;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public Calendar reservationStartDate() {
    return reservationStartDate;
  }

  @Override
  public Calendar reservationEndDate() {
    return reservationEndDate;
  }

  @Override
  public String startAddress() {
    return startAddress;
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
  public Optional<String> endAddressOptional() {
    return endAddressOptional;
  }

  @Override
  public Optional<BoxBehavior> boxBehaviorOptional() {
    return boxBehaviorOptional;
  }

  @Override
  public RentalStatus status() {
    return status;
  }

  @Override
  public Vehicle vehicle() {
    return vehicle;
  }

  @Override
  public MinoredStatus pricingType() {
    return pricingType;
  }

  @Override
  public Optional<Float> ownerEstimatedRevenueEuros() {
    return ownerEstimatedRevenueEuros;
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
  public Optional<Boolean> isCarsharing() {
    return isCarsharing;
  }

  @Override
  public Optional<String> contractUrl() {
    return contractUrl;
  }

  @Override
  public Optional<String> conditionReportUrl() {
    return conditionReportUrl;
  }

  @Override
  public Optional<String> ownerName() {
    return ownerName;
  }

  @Override
  public Optional<String> ownerPhoneNumber() {
    return ownerPhoneNumber;
  }

  @Override
  public Optional<String> ownerEmailAddress() {
    return ownerEmailAddress;
  }

  @Override
  public Optional<String> driverName() {
    return driverName;
  }

  @Override
  public Optional<String> driverPhoneNumber() {
    return driverPhoneNumber;
  }

  @Override
  public Optional<String> driverEmailAddress() {
    return driverEmailAddress;
  }

  @Override
  public Optional<Float> cancellationFee() {
    return cancellationFee;
  }

  @Override
  public Integer driverId() {
    return driverId;
  }

  @Override
  public String toString() {
    // Each field goes through string concatenation, so Optional and Calendar values print in their
    // own toString form, and the two coordinates print as plain doubles.
    return "Rental{"
         + "id=" + id + ", "
         + "reservationStartDate=" + reservationStartDate + ", "
         + "reservationEndDate=" + reservationEndDate + ", "
         + "startAddress=" + startAddress + ", "
         + "startAddressLatitude=" + startAddressLatitude + ", "
         + "startAddressLongitude=" + startAddressLongitude + ", "
         + "endAddressOptional=" + endAddressOptional + ", "
         + "boxBehaviorOptional=" + boxBehaviorOptional + ", "
         + "status=" + status + ", "
         + "vehicle=" + vehicle + ", "
         + "pricingType=" + pricingType + ", "
         + "ownerEstimatedRevenueEuros=" + ownerEstimatedRevenueEuros + ", "
         + "driverBaseCost=" + driverBaseCost + ", "
         + "driverTotalCost=" + driverTotalCost + ", "
         + "damageWaiverCost=" + damageWaiverCost + ", "
         + "kmsIncluded=" + kmsIncluded + ", "
         + "isCarsharing=" + isCarsharing + ", "
         + "contractUrl=" + contractUrl + ", "
         + "conditionReportUrl=" + conditionReportUrl + ", "
         + "ownerName=" + ownerName + ", "
         + "ownerPhoneNumber=" + ownerPhoneNumber + ", "
         + "ownerEmailAddress=" + ownerEmailAddress + ", "
         + "driverName=" + driverName + ", "
         + "driverPhoneNumber=" + driverPhoneNumber + ", "
         + "driverEmailAddress=" + driverEmailAddress + ", "
         + "cancellationFee=" + cancellationFee + ", "
         + "driverId=" + driverId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an instance with itself returns true without walking every
    // property.
    if (o == this) {
      return true;
    }
    // Matches any Rental implementation, not only this class, reading the other side through its
    // accessors so that a different Rental with the same values compares equal; a null argument
    // fails instanceof and falls through to false.
    if (o instanceof Rental) {
      Rental that = (Rental) o;
      // Properties are compared in declaration order and && stops at the first mismatch; this side
      // is never null because of build(), and equals on the standard types returns false when the
      // other accessor yields null.
      return (this.id.equals(that.id()))
           && (this.reservationStartDate.equals(that.reservationStartDate()))
           && (this.reservationEndDate.equals(that.reservationEndDate()))
           && (this.startAddress.equals(that.startAddress()))
           && (Double.doubleToLongBits(this.startAddressLatitude)
                == Double.doubleToLongBits(that.startAddressLatitude()))
           && (Double.doubleToLongBits(this.startAddressLongitude)
                == Double.doubleToLongBits(that.startAddressLongitude()))
           && (this.endAddressOptional.equals(that.endAddressOptional()))
           && (this.boxBehaviorOptional.equals(that.boxBehaviorOptional()))
           && (this.status.equals(that.status()))
           && (this.vehicle.equals(that.vehicle()))
           && (this.pricingType.equals(that.pricingType()))
           && (this.ownerEstimatedRevenueEuros.equals(that.ownerEstimatedRevenueEuros()))
           && (this.driverBaseCost.equals(that.driverBaseCost()))
           && (this.driverTotalCost.equals(that.driverTotalCost()))
           && (this.damageWaiverCost.equals(that.damageWaiverCost()))
           && (this.kmsIncluded.equals(that.kmsIncluded()))
           && (this.isCarsharing.equals(that.isCarsharing()))
           && (this.contractUrl.equals(that.contractUrl()))
           && (this.conditionReportUrl.equals(that.conditionReportUrl()))
           && (this.ownerName.equals(that.ownerName()))
           && (this.ownerPhoneNumber.equals(that.ownerPhoneNumber()))
           && (this.ownerEmailAddress.equals(that.ownerEmailAddress()))
           && (this.driverName.equals(that.driverName()))
           && (this.driverPhoneNumber.equals(that.driverPhoneNumber()))
           && (this.driverEmailAddress.equals(that.driverEmailAddress()))
           && (this.cancellationFee.equals(that.cancellationFee()))
           && (this.driverId.equals(that.driverId()));
    }
    // Reached for null or any object that is not a Rental.
    return false;
  }

  @Override
  public int hashCode() {
    // Running hash: start at 1, and for each property in declaration order multiply by 1000003,
    // then XOR in that property's hash, letting int overflow wrap. Example with id = 5: 1 *
    // 1000003 = 1000003, then 1000003 ^ 5 = 1000006 before the next property is mixed in.
    // Reordering these steps changes every hash value.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= reservationStartDate.hashCode();
    h *= 1000003;
    h ^= reservationEndDate.hashCode();
    h *= 1000003;
    h ^= startAddress.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern into the hash by XOR-ing its upper half into the whole; the
    // compound ^= on an int keeps only the low 32 bits, which matches Double.hashCode for the same
    // value.
    h ^= (Double.doubleToLongBits(startAddressLatitude) >>> 32)
        ^ Double.doubleToLongBits(startAddressLatitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(startAddressLongitude) >>> 32)
        ^ Double.doubleToLongBits(startAddressLongitude);
    h *= 1000003;
    h ^= endAddressOptional.hashCode();
    h *= 1000003;
    h ^= boxBehaviorOptional.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= vehicle.hashCode();
    h *= 1000003;
    h ^= pricingType.hashCode();
    h *= 1000003;
    h ^= ownerEstimatedRevenueEuros.hashCode();
    h *= 1000003;
    h ^= driverBaseCost.hashCode();
    h *= 1000003;
    h ^= driverTotalCost.hashCode();
    h *= 1000003;
    h ^= damageWaiverCost.hashCode();
    h *= 1000003;
    h ^= kmsIncluded.hashCode();
    h *= 1000003;
    h ^= isCarsharing.hashCode();
    h *= 1000003;
    h ^= contractUrl.hashCode();
    h *= 1000003;
    h ^= conditionReportUrl.hashCode();
    h *= 1000003;
    h ^= ownerName.hashCode();
    h *= 1000003;
    h ^= ownerPhoneNumber.hashCode();
    h *= 1000003;
    h ^= ownerEmailAddress.hashCode();
    h *= 1000003;
    h ^= driverName.hashCode();
    h *= 1000003;
    h ^= driverPhoneNumber.hashCode();
    h *= 1000003;
    h ^= driverEmailAddress.hashCode();
    h *= 1000003;
    h ^= cancellationFee.hashCode();
    h *= 1000003;
    h ^= driverId.hashCode();
    return h;
  }

  @Override
  public RentalBuilder toBuilder() {
    // Returns a Builder pre-filled with this instance's values; setting properties on it and
    // calling build() creates a new Rental and leaves this one unchanged.
    return new Builder(this);
  }

  /**
   * Mutable collector for the Rental properties: every field starts null, meaning "not set", and
   * each setter overwrites it, so the last call wins. build() can be called more than once, and
   * each call creates a new instance that shares the same field references.
   */
  static final class Builder extends Rental.RentalBuilder {
    private Integer id;
    private Calendar reservationStartDate;
    private Calendar reservationEndDate;
    private String startAddress;
    /**
     * Boxed Double instead of double, so that a null value marks the coordinate as not yet set; a
     * primitive would default to 0.0 and could not be told apart from a real coordinate at 0.0.
     */
    private Double startAddressLatitude;
    private Double startAddressLongitude;
    private Optional<String> endAddressOptional;
    private Optional<BoxBehavior> boxBehaviorOptional;
    private RentalStatus status;
    private Vehicle vehicle;
    private MinoredStatus pricingType;
    private Optional<Float> ownerEstimatedRevenueEuros;
    private Optional<Float> driverBaseCost;
    private Optional<Float> driverTotalCost;
    private Optional<Float> damageWaiverCost;
    private Optional<Integer> kmsIncluded;
    private Optional<Boolean> isCarsharing;
    private Optional<String> contractUrl;
    private Optional<String> conditionReportUrl;
    private Optional<String> ownerName;
    private Optional<String> ownerPhoneNumber;
    private Optional<String> ownerEmailAddress;
    private Optional<String> driverName;
    private Optional<String> driverPhoneNumber;
    private Optional<String> driverEmailAddress;
    private Optional<Float> cancellationFee;
    private Integer driverId;
    /**
     * Empty builder: every property is unset, and build() throws until each one has been supplied.
     */
    Builder() {
    }
    /**
     * Copies each accessor result by reference, with no copy of the Calendar or Optional objects.
     * When source came from build(), nothing is null, so build() on this builder succeeds at once.
     */
    Builder(Rental source) {
      this.id = source.id();
      this.reservationStartDate = source.reservationStartDate();
      this.reservationEndDate = source.reservationEndDate();
      this.startAddress = source.startAddress();
      // The primitive double from the accessor is autoboxed into the Double field, which is
      // therefore non-null after copying.
      this.startAddressLatitude = source.startAddressLatitude();
      this.startAddressLongitude = source.startAddressLongitude();
      this.endAddressOptional = source.endAddressOptional();
      this.boxBehaviorOptional = source.boxBehaviorOptional();
      this.status = source.status();
      this.vehicle = source.vehicle();
      this.pricingType = source.pricingType();
      this.ownerEstimatedRevenueEuros = source.ownerEstimatedRevenueEuros();
      this.driverBaseCost = source.driverBaseCost();
      this.driverTotalCost = source.driverTotalCost();
      this.damageWaiverCost = source.damageWaiverCost();
      this.kmsIncluded = source.kmsIncluded();
      this.isCarsharing = source.isCarsharing();
      this.contractUrl = source.contractUrl();
      this.conditionReportUrl = source.conditionReportUrl();
      this.ownerName = source.ownerName();
      this.ownerPhoneNumber = source.ownerPhoneNumber();
      this.ownerEmailAddress = source.ownerEmailAddress();
      this.driverName = source.driverName();
      this.driverPhoneNumber = source.driverPhoneNumber();
      this.driverEmailAddress = source.driverEmailAddress();
      this.cancellationFee = source.cancellationFee();
      this.driverId = source.driverId();
    }
    @Override
    public RentalBuilder setId(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public RentalBuilder setReservationStartDate(Calendar reservationStartDate) {
      this.reservationStartDate = reservationStartDate;
      return this;
    }
    @Override
    public RentalBuilder setReservationEndDate(Calendar reservationEndDate) {
      this.reservationEndDate = reservationEndDate;
      return this;
    }
    @Override
    public RentalBuilder setStartAddress(String startAddress) {
      this.startAddress = startAddress;
      return this;
    }
    @Override
    public RentalBuilder setStartAddressLatitude(double startAddressLatitude) {
      this.startAddressLatitude = startAddressLatitude;
      return this;
    }
    @Override
    public RentalBuilder setStartAddressLongitude(double startAddressLongitude) {
      this.startAddressLongitude = startAddressLongitude;
      return this;
    }
    @Override
    public RentalBuilder setEndAddressOptional(Optional<String> endAddressOptional) {
      this.endAddressOptional = endAddressOptional;
      return this;
    }
    @Override
    public RentalBuilder setBoxBehaviorOptional(Optional<BoxBehavior> boxBehaviorOptional) {
      this.boxBehaviorOptional = boxBehaviorOptional;
      return this;
    }
    @Override
    public RentalBuilder setStatus(RentalStatus status) {
      this.status = status;
      return this;
    }
    @Override
    public RentalBuilder setVehicle(Vehicle vehicle) {
      this.vehicle = vehicle;
      return this;
    }
    @Override
    public RentalBuilder setPricingType(MinoredStatus pricingType) {
      this.pricingType = pricingType;
      return this;
    }
    @Override
    public RentalBuilder setOwnerEstimatedRevenueEuros(Optional<Float> ownerEstimatedRevenueEuros) {
      this.ownerEstimatedRevenueEuros = ownerEstimatedRevenueEuros;
      return this;
    }
    @Override
    public RentalBuilder setDriverBaseCost(Optional<Float> driverBaseCost) {
      this.driverBaseCost = driverBaseCost;
      return this;
    }
    @Override
    public RentalBuilder setDriverTotalCost(Optional<Float> driverTotalCost) {
      this.driverTotalCost = driverTotalCost;
      return this;
    }
    @Override
    public RentalBuilder setDamageWaiverCost(Optional<Float> damageWaiverCost) {
      this.damageWaiverCost = damageWaiverCost;
      return this;
    }
    @Override
    public RentalBuilder setKmsIncluded(Optional<Integer> kmsIncluded) {
      this.kmsIncluded = kmsIncluded;
      return this;
    }
    @Override
    public RentalBuilder setIsCarsharing(Optional<Boolean> isCarsharing) {
      this.isCarsharing = isCarsharing;
      return this;
    }
    @Override
    public RentalBuilder setContractUrl(Optional<String> contractUrl) {
      this.contractUrl = contractUrl;
      return this;
    }
    @Override
    public RentalBuilder setConditionReportUrl(Optional<String> conditionReportUrl) {
      this.conditionReportUrl = conditionReportUrl;
      return this;
    }
    @Override
    public RentalBuilder setOwnerName(Optional<String> ownerName) {
      this.ownerName = ownerName;
      return this;
    }
    @Override
    public RentalBuilder setOwnerPhoneNumber(Optional<String> ownerPhoneNumber) {
      this.ownerPhoneNumber = ownerPhoneNumber;
      return this;
    }
    @Override
    public RentalBuilder setOwnerEmailAddress(Optional<String> ownerEmailAddress) {
      this.ownerEmailAddress = ownerEmailAddress;
      return this;
    }
    @Override
    public RentalBuilder setDriverName(Optional<String> driverName) {
      this.driverName = driverName;
      return this;
    }
    @Override
    public RentalBuilder setDriverPhoneNumber(Optional<String> driverPhoneNumber) {
      this.driverPhoneNumber = driverPhoneNumber;
      return this;
    }
    @Override
    public RentalBuilder setDriverEmailAddress(Optional<String> driverEmailAddress) {
      this.driverEmailAddress = driverEmailAddress;
      return this;
    }
    @Override
    public RentalBuilder setCancellationFee(Optional<Float> cancellationFee) {
      this.cancellationFee = cancellationFee;
      return this;
    }
    @Override
    public RentalBuilder setDriverId(Integer driverId) {
      this.driverId = driverId;
      return this;
    }
    @Override
    public Rental build() {
      // Collects the names of all unset properties, each with a leading space, instead of stopping
      // at the first one, so a single exception reports every gap. Example: if only status and
      // driverId are unset, the message becomes "Missing required properties: status driverId".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (reservationStartDate == null) {
        missing += " reservationStartDate";
      }
      if (reservationEndDate == null) {
        missing += " reservationEndDate";
      }
      if (startAddress == null) {
        missing += " startAddress";
      }
      if (startAddressLatitude == null) {
        missing += " startAddressLatitude";
      }
      if (startAddressLongitude == null) {
        missing += " startAddressLongitude";
      }
      if (endAddressOptional == null) {
        missing += " endAddressOptional";
      }
      if (boxBehaviorOptional == null) {
        missing += " boxBehaviorOptional";
      }
      if (status == null) {
        missing += " status";
      }
      if (vehicle == null) {
        missing += " vehicle";
      }
      if (pricingType == null) {
        missing += " pricingType";
      }
      if (ownerEstimatedRevenueEuros == null) {
        missing += " ownerEstimatedRevenueEuros";
      }
      if (driverBaseCost == null) {
        missing += " driverBaseCost";
      }
      if (driverTotalCost == null) {
        missing += " driverTotalCost";
      }
      if (damageWaiverCost == null) {
        missing += " damageWaiverCost";
      }
      if (kmsIncluded == null) {
        missing += " kmsIncluded";
      }
      if (isCarsharing == null) {
        missing += " isCarsharing";
      }
      if (contractUrl == null) {
        missing += " contractUrl";
      }
      if (conditionReportUrl == null) {
        missing += " conditionReportUrl";
      }
      if (ownerName == null) {
        missing += " ownerName";
      }
      if (ownerPhoneNumber == null) {
        missing += " ownerPhoneNumber";
      }
      if (ownerEmailAddress == null) {
        missing += " ownerEmailAddress";
      }
      if (driverName == null) {
        missing += " driverName";
      }
      if (driverPhoneNumber == null) {
        missing += " driverPhoneNumber";
      }
      if (driverEmailAddress == null) {
        missing += " driverEmailAddress";
      }
      if (cancellationFee == null) {
        missing += " cancellationFee";
      }
      if (driverId == null) {
        missing += " driverId";
      }
      // Any collected name aborts the build, so no partially filled instance is ever created.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are passed in the constructor's parameter order; the boxed coordinates are
      // unboxed to double here, which cannot throw because the checks above have already rejected
      // null.
      return new AutoValue_Rental(
          this.id,
          this.reservationStartDate,
          this.reservationEndDate,
          this.startAddress,
          this.startAddressLatitude,
          this.startAddressLongitude,
          this.endAddressOptional,
          this.boxBehaviorOptional,
          this.status,
          this.vehicle,
          this.pricingType,
          this.ownerEstimatedRevenueEuros,
          this.driverBaseCost,
          this.driverTotalCost,
          this.damageWaiverCost,
          this.kmsIncluded,
          this.isCarsharing,
          this.contractUrl,
          this.conditionReportUrl,
          this.ownerName,
          this.ownerPhoneNumber,
          this.ownerEmailAddress,
          this.driverName,
          this.driverPhoneNumber,
          this.driverEmailAddress,
          this.cancellationFee,
          this.driverId);
    }
  }

}
