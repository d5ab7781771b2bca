/*
 * Holds the 27 properties of a reservation, with accessors that carry the JSON key names, value
 * equality over every property, and a mutable builder for changed copies. toBuilder copies all
 * properties into a RentalEntityBuilder. Its setters each replace one value and return the builder
 * for chaining, and build passes all values, in constructor order, to a new ReservationValue.
 * Nothing is copied deeply: Calendar, address and vehicle objects are shared between the source,
 * the builder and the result.
 */
package com.melvatia.android.withframework.network.entities;

import java.util.Calendar;

/**
 * Immutable Reservation value between Reservation and ReservationValue. Every property may be
 * null: the reader fills what the JSON holds and nothing is checked here.
 */
abstract class RentalEntity extends Reservation {
    /**
     * Boxed Integer, so null stays distinct from 0; code that unboxes any of the Integer or
     * Boolean properties must test for null first, or it throws NullPointerException.
     */
    private final Integer id;
    /**
     * Calendar is mutable and is kept by reference, so changing the Calendar that was passed in
     * also changes this value's time, equals and hashCode.
     */
    private final Calendar reservationStartTime;
    private final Calendar reservationEndTime;
    /**
     * Start and end addresses are separate objects that may be equal; they are compared with the
     * address's own equals.
     */
    private final Reservation.Address2 startAddress;
    private final Reservation.Address2 endAddress;
    private final Vehicle2.BoxBehavior boxBehavior;
    private final Reservation.Status2 status;
    /**
     * The vehicle is kept by reference and compared with its own equals, so equality of two
     * reservations depends on how Vehicle2 defines it.
     */
    private final Vehicle2 vehicle;
    private final PricingType pricingType;
    /**
     * Amounts are Integers whose keys end in _cents; null is possible and is not the same as an
     * amount of 0.
     */
    private final Integer minDriverTotalAmountCents;
    private final Integer reservationAmountCents;
    private final Integer damageWaiverAmountCents;
    private final Integer kmPackage;
    /**
     * A Boolean with three states: true, false or null.
     */
    private final Boolean isCarsharing;
    private final Integer minOwnerTotalAmountCents;
    /**
     * Contract and edl addresses are plain strings; nothing here checks that they are well formed.
     */
    private final String contractUrl;
    private final String edlUrl;
    /**
     * Owner and driver contact fields are four strings each, in the order first name, last name,
     * phone, email, and that order repeats in the constructor, accessors, equals, hashCode and
     * builder.
     */
    private final String ownerFirstName;
    private final String ownerLastName;
    private final String ownerPhone;
    private final String ownerEmail;
    private final String driverFirstName;
    private final String driverLastName;
    private final String driverPhone;
    private final String driverEmail;
    private final Integer cancellationFeeCents;
    /**
     * The driver's numeric id, kept apart from the reservation's own id in the first field.
     */
    private final Integer driverId;

    /**
     * Takes all 27 values by position; several neighbours share a type, such as the two Calendars,
     * the two addresses or the runs of Integers and Strings, so a swapped argument still compiles
     * and lands in the wrong property.
     */
    RentalEntity(Integer id, Calendar reservationStartTime, Calendar reservationEndTime, Reservation.Address2 startAddress, Reservation.Address2 endAddress, Vehicle2.BoxBehavior boxBehavior, Reservation.Status2 status, Vehicle2 vehicle, PricingType pricingType, Integer minDriverTotalAmountCents, Integer reservationAmountCents, Integer damageWaiverAmountCents, Integer kmPackage, Boolean isCarsharing, Integer minOwnerTotalAmountCents, String contractUrl, String edlUrl, String ownerFirstName, String ownerLastName, String ownerPhone, String ownerEmail, String driverFirstName, String driverLastName, String driverPhone, String driverEmail, Integer cancellationFeeCents, Integer driverId) {
        // Each argument is stored as given, without copying or checking, which is why a builder
        // copy shares Calendars and nested objects with its source.
        this.id = id;
        this.reservationStartTime = reservationStartTime;
        this.reservationEndTime = reservationEndTime;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.boxBehavior = boxBehavior;
        this.status = status;
        this.vehicle = vehicle;
        this.pricingType = pricingType;
        this.minDriverTotalAmountCents = minDriverTotalAmountCents;
        this.reservationAmountCents = reservationAmountCents;
        this.damageWaiverAmountCents = damageWaiverAmountCents;
        this.kmPackage = kmPackage;
        this.isCarsharing = isCarsharing;
        this.minOwnerTotalAmountCents = minOwnerTotalAmountCents;
        this.contractUrl = contractUrl;
        this.edlUrl = edlUrl;
        this.ownerFirstName = ownerFirstName;
        this.ownerLastName = ownerLastName;
        this.ownerPhone = ownerPhone;
        this.ownerEmail = ownerEmail;
        this.driverFirstName = driverFirstName;
        this.driverLastName = driverLastName;
        this.driverPhone = driverPhone;
        this.driverEmail = driverEmail;
        this.cancellationFeeCents = cancellationFeeCents;
        this.driverId = driverId;
    }

    /**
     * The annotation on each accessor names the snake_case JSON key for that property; the
     * accessor can be renamed without touching the key, but changing the key changes what the JSON
     * must hold.
     */
    @com.google.gson.annotations.SerializedName("id")
    @Override
    public Integer id() {
        // The reservation's own id, which may be null; the driver's id is a separate property
        // further down.
        return id;
    }

    @com.google.gson.annotations.SerializedName("reservation_start_time")
    @Override
    public Calendar reservationStartTime() {
        // Returns the stored Calendar itself, not a copy, so a caller that sets a field on it
        // changes this reservation.
        return reservationStartTime;
    }

    @com.google.gson.annotations.SerializedName("reservation_end_time")
    @Override
    public Calendar reservationEndTime() {
        return reservationEndTime;
    }

    @com.google.gson.annotations.SerializedName("start_address")
    @Override
    public Reservation.Address2 startAddress() {
        return startAddress;
    }

    @com.google.gson.annotations.SerializedName("end_address")
    @Override
    public Reservation.Address2 endAddress() {
        return endAddress;
    }

    /**
     * The box behaviour is read from the reservation's own box_behavior key, not from inside the
     * vehicle object.
     */
    @com.google.gson.annotations.SerializedName("box_behavior")
    @Override
    public Vehicle2.BoxBehavior boxBehavior() {
        return boxBehavior;
    }

    @com.google.gson.annotations.SerializedName("status")
    @Override
    public Reservation.Status2 status() {
        return status;
    }

    /**
     * The vehicle arrives as a nested object under the vehicle key and is returned as the same
     * reference.
     */
    @com.google.gson.annotations.SerializedName("vehicle")
    @Override
    public Vehicle2 vehicle() {
        return vehicle;
    }

    @com.google.gson.annotations.SerializedName("pricing_type")
    @Override
    public PricingType pricingType() {
        return pricingType;
    }

    @com.google.gson.annotations.SerializedName("min_driver_total_amount_cents")
    @Override
    public Integer minDriverTotalAmountCents() {
        return minDriverTotalAmountCents;
    }

    @com.google.gson.annotations.SerializedName("reservation_amount_cents")
    @Override
    public Integer reservationAmountCents() {
        return reservationAmountCents;
    }

    @com.google.gson.annotations.SerializedName("damage_waiver_amount_cents")
    @Override
    public Integer damageWaiverAmountCents() {
        return damageWaiverAmountCents;
    }

    @com.google.gson.annotations.SerializedName("km_package")
    @Override
    public Integer kmPackage() {
        return kmPackage;
    }

    /**
     * The JSON key is carsharing, without the is prefix that the accessor and the builder setter
     * use.
     */
    @com.google.gson.annotations.SerializedName("carsharing")
    @Override
    public Boolean isCarsharing() {
        return isCarsharing;
    }

    @com.google.gson.annotations.SerializedName("min_owner_total_amount_cents")
    @Override
    public Integer minOwnerTotalAmountCents() {
        return minOwnerTotalAmountCents;
    }

    @com.google.gson.annotations.SerializedName("contract_url")
    @Override
    public String contractUrl() {
        return contractUrl;
    }

    /**
     * Returns the string exactly as stored; no address is built or checked here.
     */
    @com.google.gson.annotations.SerializedName("edl_url")
    @Override
    public String edlUrl() {
        return edlUrl;
    }

    /**
     * The owner's names, phone and email come from separate flat keys, not from a nested owner
     * object.
     */
    @com.google.gson.annotations.SerializedName("owner_first_name")
    @Override
    public String ownerFirstName() {
        return ownerFirstName;
    }

    @com.google.gson.annotations.SerializedName("owner_last_name")
    @Override
    public String ownerLastName() {
        return ownerLastName;
    }

    @com.google.gson.annotations.SerializedName("owner_phone")
    @Override
    public String ownerPhone() {
        return ownerPhone;
    }

    @com.google.gson.annotations.SerializedName("owner_email")
    @Override
    public String ownerEmail() {
        return ownerEmail;
    }

    /**
     * The driver's contact fields mirror the owner's, under keys with the driver_ prefix.
     */
    @com.google.gson.annotations.SerializedName("driver_first_name")
    @Override
    public String driverFirstName() {
        return driverFirstName;
    }

    @com.google.gson.annotations.SerializedName("driver_last_name")
    @Override
    public String driverLastName() {
        return driverLastName;
    }

    @com.google.gson.annotations.SerializedName("driver_phone")
    @Override
    public String driverPhone() {
        return driverPhone;
    }

    @com.google.gson.annotations.SerializedName("driver_email")
    @Override
    public String driverEmail() {
        return driverEmail;
    }

    @com.google.gson.annotations.SerializedName("cancellation_fee_cents")
    @Override
    public Integer cancellationFeeCents() {
        return cancellationFeeCents;
    }

    /**
     * driver_id is the last key; a property added after it must also be added to toString, equals,
     * hashCode, the builder's copy constructor and build.
     */
    @com.google.gson.annotations.SerializedName("driver_id")
    @Override
    public Integer driverId() {
        return driverId;
    }

    /**
     * Lists every property in declaration order; Calendars print their whole internal state, and
     * the owner's and driver's names, phones and emails appear in full, so the text is long and
     * holds contact details.
     */
    @Override
    public String toString() {
        return "Reservation{"
            + "id=" + id + ", "
            + "reservationStartTime=" + reservationStartTime + ", "
            + "reservationEndTime=" + reservationEndTime + ", "
            + "startAddress=" + startAddress + ", "
            + "endAddress=" + endAddress + ", "
            + "boxBehavior=" + boxBehavior + ", "
            + "status=" + status + ", "
            + "vehicle=" + vehicle + ", "
            + "pricingType=" + pricingType + ", "
            + "minDriverTotalAmountCents=" + minDriverTotalAmountCents + ", "
            + "reservationAmountCents=" + reservationAmountCents + ", "
            + "damageWaiverAmountCents=" + damageWaiverAmountCents + ", "
            + "kmPackage=" + kmPackage + ", "
            + "isCarsharing=" + isCarsharing + ", "
            + "minOwnerTotalAmountCents=" + minOwnerTotalAmountCents + ", "
            + "contractUrl=" + contractUrl + ", "
            + "edlUrl=" + edlUrl + ", "
            + "ownerFirstName=" + ownerFirstName + ", "
            + "ownerLastName=" + ownerLastName + ", "
            + "ownerPhone=" + ownerPhone + ", "
            + "ownerEmail=" + ownerEmail + ", "
            + "driverFirstName=" + driverFirstName + ", "
            + "driverLastName=" + driverLastName + ", "
            + "driverPhone=" + driverPhone + ", "
            + "driverEmail=" + driverEmail + ", "
            + "cancellationFeeCents=" + cancellationFeeCents + ", "
            + "driverId=" + driverId
            + "}";
    }

    /**
     * Equal to any Reservation, not only to another RentalEntity, when all 27 properties match
     * through the other object's accessors.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Reservation) {
            Reservation that = (Reservation) o;
            // Each property counts as equal when both sides are null or when equals holds, and the
            // && chain stops at the first difference. Calendar.equals also compares the time zone
            // and other settings, so the same instant in two time zones makes two reservations
            // unequal.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                 && (this.reservationStartTime == null ? that.reservationStartTime() == null : this.reservationStartTime.equals(that.reservationStartTime()))
                 && (this.reservationEndTime == null ? that.reservationEndTime() == null : this.reservationEndTime.equals(that.reservationEndTime()))
                 && (this.startAddress == null ? that.startAddress() == null : this.startAddress.equals(that.startAddress()))
                 && (this.endAddress == null ? that.endAddress() == null : this.endAddress.equals(that.endAddress()))
                 && (this.boxBehavior == null ? that.boxBehavior() == null : this.boxBehavior.equals(that.boxBehavior()))
                 && (this.status == null ? that.status() == null : this.status.equals(that.status()))
                 && (this.vehicle == null ? that.vehicle() == null : this.vehicle.equals(that.vehicle()))
                 && (this.pricingType == null ? that.pricingType() == null : this.pricingType.equals(that.pricingType()))
                 && (this.minDriverTotalAmountCents == null ? that.minDriverTotalAmountCents() == null : this.minDriverTotalAmountCents.equals(that.minDriverTotalAmountCents()))
                 && (this.reservationAmountCents == null ? that.reservationAmountCents() == null : this.reservationAmountCents.equals(that.reservationAmountCents()))
                 && (this.damageWaiverAmountCents == null ? that.damageWaiverAmountCents() == null : this.damageWaiverAmountCents.equals(that.damageWaiverAmountCents()))
                 && (this.kmPackage == null ? that.kmPackage() == null : this.kmPackage.equals(that.kmPackage()))
                 && (this.isCarsharing == null ? that.isCarsharing() == null : this.isCarsharing.equals(that.isCarsharing()))
                 && (this.minOwnerTotalAmountCents == null ? that.minOwnerTotalAmountCents() == null : this.minOwnerTotalAmountCents.equals(that.minOwnerTotalAmountCents()))
                 && (this.contractUrl == null ? that.contractUrl() == null : this.contractUrl.equals(that.contractUrl()))
                 && (this.edlUrl == null ? that.edlUrl() == null : this.edlUrl.equals(that.edlUrl()))
                 && (this.ownerFirstName == null ? that.ownerFirstName() == null : this.ownerFirstName.equals(that.ownerFirstName()))
                 && (this.ownerLastName == null ? that.ownerLastName() == null : this.ownerLastName.equals(that.ownerLastName()))
                 && (this.ownerPhone == null ? that.ownerPhone() == null : this.ownerPhone.equals(that.ownerPhone()))
                 && (this.ownerEmail == null ? that.ownerEmail() == null : this.ownerEmail.equals(that.ownerEmail()))
                 && (this.driverFirstName == null ? that.driverFirstName() == null : this.driverFirstName.equals(that.driverFirstName()))
                 && (this.driverLastName == null ? that.driverLastName() == null : this.driverLastName.equals(that.driverLastName()))
                 && (this.driverPhone == null ? that.driverPhone() == null : this.driverPhone.equals(that.driverPhone()))
                 && (this.driverEmail == null ? that.driverEmail() == null : this.driverEmail.equals(that.driverEmail()))
                 && (this.cancellationFeeCents == null ? that.cancellationFeeCents() == null : this.cancellationFeeCents.equals(that.cancellationFeeCents()))
                 && (this.driverId == null ? that.driverId() == null : this.driverId.equals(that.driverId()));
        }
        // Objects that are not a Reservation, null included, are not equal to this one.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the prime 1000003, then for each property in field order XORs in its hash,
        // with 0 for null, and multiplies by 1000003 before the next one; the int product wraps on
        // overflow. Example: with id 5 the first step gives 1000003 ^ 5 = 1000006.
        int h = 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        // Multiplying between values weights each one by its position, so the same values in other
        // properties, such as swapped start and end times, are likely to give another hash.
        h *= 1000003;
        // Calendar.hashCode depends on the time and the calendar's settings, so changing a
        // Calendar of a reservation held as a hash key would leave that reservation under its old
        // hash.
        h ^= (reservationStartTime == null) ? 0 : this.reservationStartTime.hashCode();
        h *= 1000003;
        h ^= (reservationEndTime == null) ? 0 : this.reservationEndTime.hashCode();
        h *= 1000003;
        h ^= (startAddress == null) ? 0 : this.startAddress.hashCode();
        h *= 1000003;
        h ^= (endAddress == null) ? 0 : this.endAddress.hashCode();
        h *= 1000003;
        h ^= (boxBehavior == null) ? 0 : this.boxBehavior.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (vehicle == null) ? 0 : this.vehicle.hashCode();
        h *= 1000003;
        h ^= (pricingType == null) ? 0 : this.pricingType.hashCode();
        h *= 1000003;
        h ^= (minDriverTotalAmountCents == null) ? 0 : this.minDriverTotalAmountCents.hashCode();
        h *= 1000003;
        h ^= (reservationAmountCents == null) ? 0 : this.reservationAmountCents.hashCode();
        h *= 1000003;
        h ^= (damageWaiverAmountCents == null) ? 0 : this.damageWaiverAmountCents.hashCode();
        h *= 1000003;
        h ^= (kmPackage == null) ? 0 : this.kmPackage.hashCode();
        h *= 1000003;
        h ^= (isCarsharing == null) ? 0 : this.isCarsharing.hashCode();
        h *= 1000003;
        h ^= (minOwnerTotalAmountCents == null) ? 0 : this.minOwnerTotalAmountCents.hashCode();
        h *= 1000003;
        h ^= (contractUrl == null) ? 0 : this.contractUrl.hashCode();
        h *= 1000003;
        h ^= (edlUrl == null) ? 0 : this.edlUrl.hashCode();
        h *= 1000003;
        h ^= (ownerFirstName == null) ? 0 : this.ownerFirstName.hashCode();
        h *= 1000003;
        h ^= (ownerLastName == null) ? 0 : this.ownerLastName.hashCode();
        h *= 1000003;
        h ^= (ownerPhone == null) ? 0 : this.ownerPhone.hashCode();
        h *= 1000003;
        h ^= (ownerEmail == null) ? 0 : this.ownerEmail.hashCode();
        h *= 1000003;
        h ^= (driverFirstName == null) ? 0 : this.driverFirstName.hashCode();
        h *= 1000003;
        h ^= (driverLastName == null) ? 0 : this.driverLastName.hashCode();
        h *= 1000003;
        h ^= (driverPhone == null) ? 0 : this.driverPhone.hashCode();
        h *= 1000003;
        h ^= (driverEmail == null) ? 0 : this.driverEmail.hashCode();
        h *= 1000003;
        h ^= (cancellationFeeCents == null) ? 0 : this.cancellationFeeCents.hashCode();
        h *= 1000003;
        h ^= (driverId == null) ? 0 : this.driverId.hashCode();
        return h;
    }

    /**
     * Copies this value into a new builder; setting values on the builder leaves this object
     * unchanged, though both hold the same Calendar, address and vehicle references.
     */
    @Override
    public Reservation.Builder toBuilder() {
        // Hands this object to the copy constructor, which reads it through the Reservation
        // accessors.
        return new RentalEntity.RentalEntityBuilder(this);
    }

    /**
     * Mutable counterpart of the value: it holds the same 27 properties, each starting null, and
     * becomes a Reservation only through build().
     */
    static final class RentalEntityBuilder extends Reservation.Builder {
        private Integer id;
        private Calendar reservationStartTime;
        private Calendar reservationEndTime;
        private Reservation.Address2 startAddress;
        private Reservation.Address2 endAddress;
        private Vehicle2.BoxBehavior boxBehavior;
        private Reservation.Status2 status;
        private Vehicle2 vehicle;
        private PricingType pricingType;
        private Integer minDriverTotalAmountCents;
        private Integer reservationAmountCents;
        private Integer damageWaiverAmountCents;
        private Integer kmPackage;
        private Boolean isCarsharing;
        private Integer minOwnerTotalAmountCents;
        private String contractUrl;
        private String edlUrl;
        private String ownerFirstName;
        private String ownerLastName;
        private String ownerPhone;
        private String ownerEmail;
        private String driverFirstName;
        private String driverLastName;
        private String driverPhone;
        private String driverEmail;
        private Integer cancellationFeeCents;
        private Integer driverId;
        /**
         * Starts with every property null; build() checks nothing itself, so an empty builder
         * passes 27 nulls to ReservationValue.
         */
        RentalEntityBuilder() {
        }
        /**
         * Reads through the Reservation accessors, so any Reservation can be copied; the values
         * are taken by reference, not cloned.
         */
        RentalEntityBuilder(Reservation source) {
            this.id = source.id();
            this.reservationStartTime = source.reservationStartTime();
            this.reservationEndTime = source.reservationEndTime();
            this.startAddress = source.startAddress();
            this.endAddress = source.endAddress();
            this.boxBehavior = source.boxBehavior();
            this.status = source.status();
            this.vehicle = source.vehicle();
            this.pricingType = source.pricingType();
            this.minDriverTotalAmountCents = source.minDriverTotalAmountCents();
            this.reservationAmountCents = source.reservationAmountCents();
            this.damageWaiverAmountCents = source.damageWaiverAmountCents();
            this.kmPackage = source.kmPackage();
            // The Boolean is copied as a reference, so null stays null rather than becoming false.
            this.isCarsharing = source.isCarsharing();
            this.minOwnerTotalAmountCents = source.minOwnerTotalAmountCents();
            this.contractUrl = source.contractUrl();
            this.edlUrl = source.edlUrl();
            this.ownerFirstName = source.ownerFirstName();
            this.ownerLastName = source.ownerLastName();
            this.ownerPhone = source.ownerPhone();
            this.ownerEmail = source.ownerEmail();
            this.driverFirstName = source.driverFirstName();
            this.driverLastName = source.driverLastName();
            this.driverPhone = source.driverPhone();
            this.driverEmail = source.driverEmail();
            this.cancellationFeeCents = source.cancellationFeeCents();
            this.driverId = source.driverId();
        }
        /**
         * Each setter replaces one property, accepts null, and returns this builder so that calls
         * chain, for example toBuilder().setStatus(newStatus).build() to change only the status.
         */
        @Override
        public Reservation.Builder setId(Integer id) {
            this.id = id;
            return this;
        }
        /**
         * Start and end times are set independently; nothing here checks that the end comes after
         * the start.
         */
        @Override
        public Reservation.Builder setReservationStartTime(Calendar reservationStartTime) {
            this.reservationStartTime = reservationStartTime;
            return this;
        }
        @Override
        public Reservation.Builder setReservationEndTime(Calendar reservationEndTime) {
            this.reservationEndTime = reservationEndTime;
            return this;
        }
        /**
         * The address is stored by reference, so the built Reservation shares it with the caller.
         */
        @Override
        public Reservation.Builder setStartAddress(Reservation.Address2 startAddress) {
            this.startAddress = startAddress;
            return this;
        }
        @Override
        public Reservation.Builder setEndAddress(Reservation.Address2 endAddress) {
            this.endAddress = endAddress;
            return this;
        }
        /**
         * Box behaviour set here stays independent of the vehicle set through setVehicle; neither
         * setter changes the other property.
         */
        @Override
        public Reservation.Builder setBoxBehavior(Vehicle2.BoxBehavior boxBehavior) {
            this.boxBehavior = boxBehavior;
            return this;
        }
        @Override
        public Reservation.Builder setStatus(Reservation.Status2 status) {
            this.status = status;
            return this;
        }
        @Override
        public Reservation.Builder setVehicle(Vehicle2 vehicle) {
            this.vehicle = vehicle;
            return this;
        }
        @Override
        public Reservation.Builder setPricingType(PricingType pricingType) {
            this.pricingType = pricingType;
            return this;
        }
        /**
         * Amounts are taken as given, with no sign or range check, so a negative number of cents
         * passes through.
         */
        @Override
        public Reservation.Builder setMinDriverTotalAmountCents(Integer minDriverTotalAmountCents) {
            this.minDriverTotalAmountCents = minDriverTotalAmountCents;
            return this;
        }
        @Override
        public Reservation.Builder setReservationAmountCents(Integer reservationAmountCents) {
            this.reservationAmountCents = reservationAmountCents;
            return this;
        }
        @Override
        public Reservation.Builder setDamageWaiverAmountCents(Integer damageWaiverAmountCents) {
            this.damageWaiverAmountCents = damageWaiverAmountCents;
            return this;
        }
        @Override
        public Reservation.Builder setKmPackage(Integer kmPackage) {
            this.kmPackage = kmPackage;
            return this;
        }
        /**
         * Passing null here makes the carsharing flag unknown rather than false.
         */
        @Override
        public Reservation.Builder setIsCarsharing(Boolean isCarsharing) {
            this.isCarsharing = isCarsharing;
            return this;
        }
        @Override
        public Reservation.Builder setMinOwnerTotalAmountCents(Integer minOwnerTotalAmountCents) {
            this.minOwnerTotalAmountCents = minOwnerTotalAmountCents;
            return this;
        }
        /**
         * Address strings are stored as given; both an empty string and null are accepted.
         */
        @Override
        public Reservation.Builder setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
            return this;
        }
        @Override
        public Reservation.Builder setEdlUrl(String edlUrl) {
            this.edlUrl = edlUrl;
            return this;
        }
        @Override
        public Reservation.Builder setOwnerFirstName(String ownerFirstName) {
            this.ownerFirstName = ownerFirstName;
            return this;
        }
        @Override
        public Reservation.Builder setOwnerLastName(String ownerLastName) {
            this.ownerLastName = ownerLastName;
            return this;
        }
        @Override
        public Reservation.Builder setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
            return this;
        }
        @Override
        public Reservation.Builder setOwnerEmail(String ownerEmail) {
            this.ownerEmail = ownerEmail;
            return this;
        }
        @Override
        public Reservation.Builder setDriverFirstName(String driverFirstName) {
            this.driverFirstName = driverFirstName;
            return this;
        }
        @Override
        public Reservation.Builder setDriverLastName(String driverLastName) {
            this.driverLastName = driverLastName;
            return this;
        }
        @Override
        public Reservation.Builder setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
            return this;
        }
        @Override
        public Reservation.Builder setDriverEmail(String driverEmail) {
            this.driverEmail = driverEmail;
            return this;
        }
        @Override
        public Reservation.Builder setCancellationFeeCents(Integer cancellationFeeCents) {
            this.cancellationFeeCents = cancellationFeeCents;
            return this;
        }
        /**
         * Like every setter, this one only stores the value; the builder can go on being changed
         * and built again.
         */
        @Override
        public Reservation.Builder setDriverId(Integer driverId) {
            this.driverId = driverId;
            return this;
        }
        /**
         * Passes the values in the same order as RentalEntity's constructor; keep that order when
         * adding a property, since neighbouring values of the same type would still compile if
         * swapped.
         */
        @Override
        public Reservation build() {
            // A new ReservationValue is created on each call, so later setter calls do not change
            // a Reservation already built, apart from the objects both share by reference.
            return new ReservationValue(
                this.id,
                this.reservationStartTime,
                this.reservationEndTime,
                this.startAddress,
                this.endAddress,
                this.boxBehavior,
                this.status,
                this.vehicle,
                this.pricingType,
                this.minDriverTotalAmountCents,
                this.reservationAmountCents,
                this.damageWaiverAmountCents,
                this.kmPackage,
                this.isCarsharing,
                this.minOwnerTotalAmountCents,
                this.contractUrl,
                this.edlUrl,
                this.ownerFirstName,
                this.ownerLastName,
                this.ownerPhone,
                this.ownerEmail,
                this.driverFirstName,
                this.driverLastName,
                this.driverPhone,
                this.driverEmail,
                this.cancellationFeeCents,
                this.driverId);
        }
    }

}
