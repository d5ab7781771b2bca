/*
 * Holds one rental demand as an immutable value and builds such values through a nested Builder.
 * The constructor rejects null for five required references, and each accessor carries the JSON
 * key its property maps to. equals and hashCode cover every property, and equals works against any
 * RentalDemandEntity through its accessors. A Builder is filled either empty or from an existing
 * entity by toBuilder, changed through chained setters, and turned into an AutoValueReservation by
 * build, which first checks that every required property has been set.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * Abstract and package-private, so every instance is an instance of a subclass declared in this
 * package; all state lives in the final fields below.
 */
abstract class AbstractRentalDemand extends RentalDemandEntity
{
    private final int id;
    private final int driverId;
    /**
     * The three Calendar fields keep the very instances passed in, with no copy made here, so
     * changing one of those Calendars afterwards also changes this object's equals and hashCode
     * results.
     */
    private final Calendar startTime;
    private final Calendar endTime;
    private final Calendar expirationTime;
    private final String startAddress;
    private final String endAddress;
    /**
     * The coordinates are primitives, so a value is always present here; the Builder holds them as
     * Double so that it can tell "never set" apart from 0.0.
     */
    private final double startAddressLatitude;
    private final double startAddressLongitude;
    private final Vehicle2 vehicle;
    private final Vehicle2.BoxBehavior boxBehavior;
    private final DemandStatus status;
    private final PricingType pricingType;
    private final String comment;
    private final String startAddressComplement;
    /**
     * The boxed Integer and Boolean fields from here down may hold null. equals and hashCode treat
     * null as its own value, distinct from zero or false.
     */
    private final Integer minOwnerTotalAmountCents;
    private final Boolean isCarSharing;
    private final Integer kmPackage;
    private final Integer minDriverTotalAmountCents;
    private final Integer reservationAmountCents;
    private final Integer damageWaiverAmountCents;

    /**
     * Takes every property positionally in declaration order. Subclasses and the Builder must pass
     * the arguments in exactly this order, because several neighbours share a type and a swap
     * would compile silently.
     */
    AbstractRentalDemand(int id,
                         int driverId,
                         Calendar startTime,
                         Calendar endTime,
                         Calendar expirationTime,
                         String startAddress,
                         String endAddress,
                         double startAddressLatitude,
                         double startAddressLongitude,
                         Vehicle2 vehicle,
                         Vehicle2.BoxBehavior boxBehavior,
                         DemandStatus status,
                         PricingType pricingType,
                         String comment,
                         String startAddressComplement,
                         Integer minOwnerTotalAmountCents,
                         Boolean isCarSharing,
                         Integer kmPackage,
                         Integer minDriverTotalAmountCents,
                         Integer reservationAmountCents,
                         Integer damageWaiverAmountCents)
    {
        this.id = id;
        this.driverId = driverId;
        // Each required reference (startTime, endTime, expirationTime, startAddress, pricingType)
        // is checked before it is assigned, so a null stops construction with a message naming
        // that property. Every other reference is stored even when null.
        if (startTime == null) {
            throw new NullPointerException("Null startTime");
        }
        this.startTime = startTime;
        if (endTime == null) {
            throw new NullPointerException("Null endTime");
        }
        this.endTime = endTime;
        if (expirationTime == null) {
            throw new NullPointerException("Null expirationTime");
        }
        this.expirationTime = expirationTime;
        if (startAddress == null) {
            throw new NullPointerException("Null startAddress");
        }
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.startAddressLatitude = startAddressLatitude;
        this.startAddressLongitude = startAddressLongitude;
        this.vehicle = vehicle;
        this.boxBehavior = boxBehavior;
        this.status = status;
        if (pricingType == null) {
            throw new NullPointerException("Null pricingType");
        }
        this.pricingType = pricingType;
        this.comment = comment;
        this.startAddressComplement = startAddressComplement;
        this.minOwnerTotalAmountCents = minOwnerTotalAmountCents;
        this.isCarSharing = isCarSharing;
        this.kmPackage = kmPackage;
        this.minDriverTotalAmountCents = minDriverTotalAmountCents;
        this.reservationAmountCents = reservationAmountCents;
        this.damageWaiverAmountCents = damageWaiverAmountCents;
    }

    /**
     * Each accessor carries the JSON key of its property through Gson's SerializedName annotation;
     * most keys are the snake_case form of the accessor name.
     */
    @SerializedName("id")
    @Override
    public int id()
    {
        return id;
    }

    @SerializedName("driver_id")
    @Override
    public int driverId()
    {
        return driverId;
    }

    @SerializedName("start_time")
    @Override
    public Calendar startTime()
    {
        return startTime;
    }

    @SerializedName("end_time")
    @Override
    public Calendar endTime()
    {
        return endTime;
    }

    @SerializedName("expiration_time")
    @Override
    public Calendar expirationTime()
    {
        return expirationTime;
    }

    @SerializedName("start_address")
    @Override
    public String startAddress()
    {
        return startAddress;
    }

    @SerializedName("end_address")
    @Override
    public String endAddress()
    {
        return endAddress;
    }

    @SerializedName("start_address_latitude")
    @Override
    public double startAddressLatitude()
    {
        return startAddressLatitude;
    }

    @SerializedName("start_address_longitude")
    @Override
    public double startAddressLongitude()
    {
        return startAddressLongitude;
    }

    @SerializedName("vehicle")
    @Override
    public Vehicle2 vehicle()
    {
        return vehicle;
    }

    @SerializedName("box_behavior")
    @Override
    public Vehicle2.BoxBehavior boxBehavior()
    {
        return boxBehavior;
    }

    @SerializedName("status")
    @Override
    public DemandStatus status()
    {
        return status;
    }

    @SerializedName("pricing_type")
    @Override
    public PricingType pricingType()
    {
        return pricingType;
    }

    @SerializedName("comment")
    @Override
    public String comment()
    {
        return comment;
    }

    @SerializedName("start_address_complement")
    @Override
    public String startAddressComplement()
    {
        return startAddressComplement;
    }

    @SerializedName("min_owner_total_amount_cents")
    @Override
    public Integer minOwnerTotalAmountCents()
    {
        return minOwnerTotalAmountCents;
    }

    /**
     * The JSON key here is carsharing, which does not follow the accessor name the way the other
     * keys do.
     */
    @SerializedName("carsharing")
    @Override
    public Boolean isCarSharing()
    {
        return isCarSharing;
    }

    @SerializedName("km_package")
    @Override
    public Integer kmPackage()
    {
        return kmPackage;
    }

    @SerializedName("min_driver_total_amount_cents")
    @Override
    public Integer minDriverTotalAmountCents()
    {
        return minDriverTotalAmountCents;
    }

    @SerializedName("reservation_amount_cents")
    @Override
    public Integer reservationAmountCents()
    {
        return reservationAmountCents;
    }

    @SerializedName("damage_waiver_amount_cents")
    @Override
    public Integer damageWaiverAmountCents()
    {
        return damageWaiverAmountCents;
    }

    @Override
    public String toString()
    {
        // Always starts with "RentalDemandEntity{" whatever the runtime class, then lists all 21
        // properties in field order. Null properties print as "null", and Calendars use their own
        // toString.
        return "RentalDemandEntity{"
                + "id=" + id + ", "
                + "driverId=" + driverId + ", "
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime + ", "
                + "expirationTime=" + expirationTime + ", "
                + "startAddress=" + startAddress + ", "
                + "endAddress=" + endAddress + ", "
                + "startAddressLatitude=" + startAddressLatitude + ", "
                + "startAddressLongitude=" + startAddressLongitude + ", "
                + "vehicle=" + vehicle + ", "
                + "boxBehavior=" + boxBehavior + ", "
                + "status=" + status + ", "
                + "pricingType=" + pricingType + ", "
                + "comment=" + comment + ", "
                + "startAddressComplement=" + startAddressComplement + ", "
                + "minOwnerTotalAmountCents=" + minOwnerTotalAmountCents + ", "
                + "isCarSharing=" + isCarSharing + ", "
                + "kmPackage=" + kmPackage + ", "
                + "minDriverTotalAmountCents=" + minDriverTotalAmountCents + ", "
                + "reservationAmountCents=" + reservationAmountCents + ", "
                + "damageWaiverAmountCents=" + damageWaiverAmountCents
                + "}";
    }

    /**
     * Equal when the other object is a RentalDemandEntity whose accessors report the same value
     * for every property this class stores.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // Any RentalDemandEntity qualifies, not just this class, and the other side is read only
        // through its accessors, so two different subclasses holding the same values compare
        // equal.
        if (o instanceof RentalDemandEntity) {
            RentalDemandEntity that = (RentalDemandEntity) o;
            return (this.id == that.id())
                    && (this.driverId == that.driverId())
                    && (this.startTime.equals(that.startTime()))
                    && (this.endTime.equals(that.endTime()))
                    && (this.expirationTime.equals(that.expirationTime()))
                    && (this.startAddress.equals(that.startAddress()))
                    && ((this.endAddress == null) ? (that.endAddress() == null) : this.endAddress.equals(that.endAddress()))
                    && (Double.doubleToLongBits(this.startAddressLatitude) == Double.doubleToLongBits(that.startAddressLatitude()))
                    && (Double.doubleToLongBits(this.startAddressLongitude) == Double.doubleToLongBits(that.startAddressLongitude()))
                    && ((this.vehicle == null) ? (that.vehicle() == null) : this.vehicle.equals(that.vehicle()))
                    && ((this.boxBehavior == null) ? (that.boxBehavior() == null) : this.boxBehavior.equals(that.boxBehavior()))
                    && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
                    && (this.pricingType.equals(that.pricingType()))
                    && ((this.comment == null) ? (that.comment() == null) : this.comment.equals(that.comment()))
                    && ((this.startAddressComplement == null) ? (that.startAddressComplement() == null) : this.startAddressComplement.equals(that.startAddressComplement()))
                    && ((this.minOwnerTotalAmountCents == null) ? (that.minOwnerTotalAmountCents() == null) : this.minOwnerTotalAmountCents.equals(that.minOwnerTotalAmountCents()))
                    && ((this.isCarSharing == null) ? (that.isCarSharing() == null) : this.isCarSharing.equals(that.isCarSharing()))
                    && ((this.kmPackage == null) ? (that.kmPackage() == null) : this.kmPackage.equals(that.kmPackage()))
                    && ((this.minDriverTotalAmountCents == null) ? (that.minDriverTotalAmountCents() == null) : this.minDriverTotalAmountCents.equals(that.minDriverTotalAmountCents()))
                    && ((this.reservationAmountCents == null) ? (that.reservationAmountCents() == null) : this.reservationAmountCents.equals(that.reservationAmountCents()))
                    && ((this.damageWaiverAmountCents == null) ? (that.damageWaiverAmountCents() == null) : this.damageWaiverAmountCents.equals(that.damageWaiverAmountCents()));
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Mixes the same properties that equals compares, in field order, so equal values give
        // equal hashes. Before each property is XORed in, h is multiplied by 1000003, and int
        // overflow simply wraps.
        int h = 1;
        h *= 1000003;
        // Worked example: h starts at 1 and is multiplied to 1000003. With id 5, the XOR changes
        // only the low bits (binary 0011 ^ 0101 = 0110), so h becomes 1000006 before the next
        // multiply.
        h ^= this.id;
        h *= 1000003;
        h ^= this.driverId;
        h *= 1000003;
        h ^= this.startTime.hashCode();
        h *= 1000003;
        h ^= this.endTime.hashCode();
        h *= 1000003;
        h ^= this.expirationTime.hashCode();
        h *= 1000003;
        h ^= this.startAddress.hashCode();
        h *= 1000003;
        // A null nullable property contributes 0. XOR with 0 leaves h unchanged, but the multiply
        // still runs, so a property's position still affects the result.
        h ^= (this.endAddress == null) ? 0 : this.endAddress.hashCode();
        h *= 1000003;
        // The high and low 32 bits of the double's bit pattern are XORed together. The compound ^=
        // then keeps only the low 32 bits of the long result when it narrows back to int.
        h ^= (Double.doubleToLongBits(this.startAddressLatitude) >>> 32) ^ Double.doubleToLongBits(this.startAddressLatitude);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.startAddressLongitude) >>> 32) ^ Double.doubleToLongBits(this.startAddressLongitude);
        h *= 1000003;
        h ^= (this.vehicle == null) ? 0 : this.vehicle.hashCode();
        h *= 1000003;
        h ^= (this.boxBehavior == null) ? 0 : this.boxBehavior.hashCode();
        h *= 1000003;
        h ^= (this.status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= this.pricingType.hashCode();
        h *= 1000003;
        h ^= (this.comment == null) ? 0 : this.comment.hashCode();
        h *= 1000003;
        h ^= (this.startAddressComplement == null) ? 0 : this.startAddressComplement.hashCode();
        h *= 1000003;
        h ^= (this.minOwnerTotalAmountCents == null) ? 0 : this.minOwnerTotalAmountCents.hashCode();
        h *= 1000003;
        h ^= (this.isCarSharing == null) ? 0 : this.isCarSharing.hashCode();
        h *= 1000003;
        h ^= (this.kmPackage == null) ? 0 : this.kmPackage.hashCode();
        h *= 1000003;
        h ^= (this.minDriverTotalAmountCents == null) ? 0 : this.minDriverTotalAmountCents.hashCode();
        h *= 1000003;
        h ^= (this.reservationAmountCents == null) ? 0 : this.reservationAmountCents.hashCode();
        h *= 1000003;
        h ^= (this.damageWaiverAmountCents == null) ? 0 : this.damageWaiverAmountCents.hashCode();
        return h;
    }

    /**
     * Returns a fresh Builder preloaded with this object's values. Changes made through it never
     * touch this instance, although the Calendar, Vehicle2 and other references are shared rather
     * than copied.
     */
    @Override
    public RentalDemandEntity.Builder toBuilder()
    {
        return new Builder(this);
    }

    /**
     * Mutable counterpart that gathers properties one at a time. It performs no validation until
     * build.
     */
    static final class Builder extends RentalDemandEntity.Builder
    {
        /**
         * The id, driverId and coordinate fields are boxed here even though the entity stores
         * primitives, so that null can mark a property that was never set.
         */
        private Integer id;
        private Integer driverId;
        private Calendar startTime;
        private Calendar endTime;
        private Calendar expirationTime;
        private String startAddress;
        private String endAddress;
        private Double startAddressLatitude;
        private Double startAddressLongitude;
        private Vehicle2 vehicle;
        private Vehicle2.BoxBehavior boxBehavior;
        private DemandStatus status;
        private PricingType pricingType;
        private String comment;
        private String startAddressComplement;
        private Integer minOwnerTotalAmountCents;
        private Boolean isCarSharing;
        private Integer kmPackage;
        private Integer minDriverTotalAmountCents;
        private Integer reservationAmountCents;
        private Integer damageWaiverAmountCents;

        /**
         * Starts with every property null, so build fails until at least the nine required ones
         * have been set.
         */
        Builder()
        {
        }

        /**
         * Copies every property from any RentalDemandEntity through its accessors. Primitive
         * values are autoboxed, so a builder made this way already has all of its primitive-backed
         * properties set.
         */
        Builder(RentalDemandEntity source)
        {
            id = source.id();
            driverId = source.driverId();
            startTime = source.startTime();
            endTime = source.endTime();
            expirationTime = source.expirationTime();
            startAddress = source.startAddress();
            endAddress = source.endAddress();
            startAddressLatitude = source.startAddressLatitude();
            startAddressLongitude = source.startAddressLongitude();
            vehicle = source.vehicle();
            boxBehavior = source.boxBehavior();
            status = source.status();
            pricingType = source.pricingType();
            comment = source.comment();
            startAddressComplement = source.startAddressComplement();
            minOwnerTotalAmountCents = source.minOwnerTotalAmountCents();
            isCarSharing = source.isCarSharing();
            kmPackage = source.kmPackage();
            minDriverTotalAmountCents = source.minDriverTotalAmountCents();
            reservationAmountCents = source.reservationAmountCents();
            damageWaiverAmountCents = source.damageWaiverAmountCents();
        }

        /**
         * Every setter stores its argument as given, null included, and returns this so that calls
         * can be chained. Whether a property is missing is decided only in build.
         */
        @Override
        public RentalDemandEntity.Builder setId(int id)
        {
            this.id = id;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setDriverId(int driverId)
        {
            this.driverId = driverId;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setStartTime(Calendar startTime)
        {
            this.startTime = startTime;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setEndTime(Calendar endTime)
        {
            this.endTime = endTime;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setExpirationTime(Calendar expirationTime)
        {
            this.expirationTime = expirationTime;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setStartAddress(String startAddress)
        {
            this.startAddress = startAddress;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setEndAddress(String endAddress)
        {
            this.endAddress = endAddress;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setStartAddressLatitude(double startAddressLatitude)
        {
            this.startAddressLatitude = startAddressLatitude;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setStartAddressLongitude(double startAddressLongitude)
        {
            this.startAddressLongitude = startAddressLongitude;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setVehicle(Vehicle2 vehicle)
        {
            this.vehicle = vehicle;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setBoxBehavior(Vehicle2.BoxBehavior boxBehavior)
        {
            this.boxBehavior = boxBehavior;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setStatus(DemandStatus status)
        {
            this.status = status;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setPricingType(PricingType pricingType)
        {
            this.pricingType = pricingType;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setComment(String comment)
        {
            this.comment = comment;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setStartAddressComplement(String startAddressComplement)
        {
            this.startAddressComplement = startAddressComplement;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setMinOwnerTotalAmountCents(Integer minOwnerTotalAmountCents)
        {
            this.minOwnerTotalAmountCents = minOwnerTotalAmountCents;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setIsCarSharing(Boolean isCarSharing)
        {
            this.isCarSharing = isCarSharing;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setKmPackage(Integer kmPackage)
        {
            this.kmPackage = kmPackage;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setMinDriverTotalAmountCents(Integer minDriverTotalAmountCents)
        {
            this.minDriverTotalAmountCents = minDriverTotalAmountCents;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setReservationAmountCents(Integer reservationAmountCents)
        {
            this.reservationAmountCents = reservationAmountCents;
            return this;
        }

        @Override
        public RentalDemandEntity.Builder setDamageWaiverAmountCents(Integer damageWaiverAmountCents)
        {
            this.damageWaiverAmountCents = damageWaiverAmountCents;
            return this;
        }

        /**
         * Validates that the required properties are present and then constructs an
         * AutoValueReservation from the current values. Nothing is reset afterwards, so build can
         * be called again, with or without further setter calls in between.
         */
        @Override
        public RentalDemandEntity build()
        {
            // Collects every missing name rather than stopping at the first one, so a single
            // exception reports all the gaps at once.
            String missing = "";
            if (id == null) {
                missing += " id";
            }
            if (driverId == null) {
                missing += " driverId";
            }
            if (startTime == null) {
                missing += " startTime";
            }
            if (endTime == null) {
                missing += " endTime";
            }
            if (expirationTime == null) {
                missing += " expirationTime";
            }
            if (startAddress == null) {
                missing += " startAddress";
            }
            // The coordinates are required here even though the entity constructor cannot check
            // them, since primitives there can never be null.
            if (startAddressLatitude == null) {
                missing += " startAddressLatitude";
            }
            if (startAddressLongitude == null) {
                missing += " startAddressLongitude";
            }
            if (pricingType == null) {
                missing += " pricingType";
            }
            // Each name was appended with a leading space. For example, if id and pricingType were
            // never set, the message reads "Missing required properties: id pricingType".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The arguments follow the same order as the AbstractRentalDemand constructor's
            // parameters. vehicle, boxBehavior, status, endAddress, comment and the boxed amounts
            // pass through even when null.
            return new AutoValueReservation(
                    this.id,
                    this.driverId,
                    this.startTime,
                    this.endTime,
                    this.expirationTime,
                    this.startAddress,
                    this.endAddress,
                    this.startAddressLatitude,
                    this.startAddressLongitude,
                    this.vehicle,
                    this.boxBehavior,
                    this.status,
                    this.pricingType,
                    this.comment,
                    this.startAddressComplement,
                    this.minOwnerTotalAmountCents,
                    this.isCarSharing,
                    this.kmPackage,
                    this.minDriverTotalAmountCents,
                    this.reservationAmountCents,
                    this.damageWaiverAmountCents);
        }
    }

}
