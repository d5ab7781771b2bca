/*
 * Gson-mapped value for a rental demand: ids, pricing, vehicle, times, addresses, status, cent
 * amounts and flags, each accessor carrying its JSON key. JSON is read and written through the
 * AutoValueReservation adapter that typeAdapter returns, while builder() and toBuilder() hand out
 * the abstract Builder for building instances in code. Callers set fields on that Builder and
 * finish with build(). RentalDemandMapper converts instances to and from the RentalDemand model.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public abstract class RentalDemandEntity {
    public static final Class GENERATED_CLASS = AutoValueReservation.class;

    /**
     * Each call creates a new adapter around the given Gson instance.
     */
    public static TypeAdapter<RentalDemandEntity> typeAdapter(Gson gson) {
        return new AutoValueReservation.Builder(gson);
    }

    /**
     * Each call returns a new builder with no fields set.
     */
    public static RentalDemandEntity.Builder builder() {
        return new AbstractRentalDemand.Builder();
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("driver_id")
    public abstract int driverId();

    @SerializedName("pricing_type")
    public abstract PricingType pricingType();

    /**
     * The mapper converts the vehicle with VehicleMapper and sets the result on the model
     * directly, with no Optional around it.
     */
    @SerializedName("vehicle")
    public abstract Vehicle2 vehicle();

    /**
     * The mapper converts this with BoxBehaviorMapper and wraps the result with
     * Optional.fromNullable.
     */
    @SerializedName("box_behavior")
    public abstract Vehicle2.BoxBehavior boxBehavior();

    @SerializedName("start_time")
    public abstract Calendar startTime();

    @SerializedName("end_time")
    public abstract Calendar endTime();

    @SerializedName("expiration_time")
    public abstract Calendar expirationTime();

    @SerializedName("start_address")
    public abstract String startAddress();

    /**
     * Latitude and longitude are primitive doubles, so unlike the address strings they can never
     * hold null.
     */
    @SerializedName("start_address_latitude")
    public abstract double startAddressLatitude();

    @SerializedName("start_address_longitude")
    public abstract double startAddressLongitude();

    @SerializedName("comment")
    public abstract String comment();

    /**
     * The mapper wraps this with Optional.fromNullable, so a null end address becomes an absent
     * Optional on the model.
     */
    @SerializedName("end_address")
    public abstract String endAddress();

    /**
     * A null status becomes UNKNOWN on the model side through
     * RentalDemandMapper.toRentalDemandStatus.
     */
    @SerializedName("status")
    public abstract RentalDemandEntity.DemandStatus status();

    @SerializedName("start_address_complement")
    public abstract String startAddressComplement();

    /**
     * All four amounts are whole cents and may be null. RentalDemandMapper divides them by 100 and
     * turns null into Optional.absent().
     */
    @SerializedName("reservation_amount_cents")
    public abstract Integer reservationAmountCents();

    @SerializedName("min_driver_total_amount_cents")
    public abstract Integer minDriverTotalAmountCents();

    @SerializedName("min_owner_total_amount_cents")
    public abstract Integer minOwnerTotalAmountCents();

    @SerializedName("damage_waiver_amount_cents")
    public abstract Integer damageWaiverAmountCents();

    /**
     * Nullable like the amounts. The mapper passes it through Optional.fromNullable.
     */
    @SerializedName("km_package")
    public abstract Integer kmPackage();

    /**
     * Nullable Boolean. The mapper wraps it with Optional.fromNullable.
     */
    @SerializedName("carsharing")
    public abstract Boolean isCarSharing();

    /**
     * Gives a builder that carries this instance's values, so a single field can be changed and a
     * new entity built from the rest.
     */
    public abstract RentalDemandEntity.Builder toBuilder();

    /**
     * The JSON strings keep the server spelling "choosen" while the constant names use "chosen".
     * Each constant has its own case in both mapper switches; PENDING maps to
     * WAITING_FOR_OWNER_ACCEPTANCE on the model, and the ACCEPTATION constant maps to the model's
     * ACCEPTANCE name.
     */
    public static enum DemandStatus {
        @SerializedName("pending")
        PENDING,
        @SerializedName("waiting_for_driver_certification")
        WAITING_FOR_DRIVER_CERTIFICATION,
        @SerializedName("waiting_for_driver_acceptation")
        WAITING_FOR_DRIVER_ACCEPTATION,
        @SerializedName("accepted")
        ACCEPTED,
        @SerializedName("cancelled_by_owner")
        CANCELLED_BY_OWNER,
        @SerializedName("cancelled_by_driver")
        CANCELLED_BY_DRIVER,
        @SerializedName("cancelled_other_vehicle_choosen")
        CANCELLED_OTHER_VEHICLE_CHOSEN,
        @SerializedName("cancelled_other_driver_choosen")
        CANCELLED_OTHER_DRIVER_CHOSEN;

        private DemandStatus() {
        }
    }

    /**
     * Every setter returns the builder so calls chain; the amount, km package and carsharing
     * setters take boxed types, so null can be passed to them.
     */
    public abstract static class Builder {
        public Builder() {
        }

        public abstract RentalDemandEntity.Builder setId(int id);

        public abstract RentalDemandEntity.Builder setDriverId(int driverId);

        public abstract RentalDemandEntity.Builder setPricingType(PricingType pricingType);

        public abstract RentalDemandEntity.Builder setVehicle(Vehicle2 vehicle);

        public abstract RentalDemandEntity.Builder setBoxBehavior(Vehicle2.BoxBehavior boxBehavior);

        public abstract RentalDemandEntity.Builder setStartTime(Calendar startTime);

        public abstract RentalDemandEntity.Builder setEndTime(Calendar endTime);

        public abstract RentalDemandEntity.Builder setExpirationTime(Calendar expirationTime);

        public abstract RentalDemandEntity.Builder setStartAddress(String startAddress);

        public abstract RentalDemandEntity.Builder setStartAddressLatitude(double startAddressLatitude);

        public abstract RentalDemandEntity.Builder setStartAddressLongitude(double startAddressLongitude);

        public abstract RentalDemandEntity.Builder setComment(String comment);

        public abstract RentalDemandEntity.Builder setEndAddress(String endAddress);

        public abstract RentalDemandEntity.Builder setStatus(RentalDemandEntity.DemandStatus status);

        public abstract RentalDemandEntity.Builder setStartAddressComplement(String startAddressComplement);

        public abstract RentalDemandEntity.Builder setReservationAmountCents(Integer reservationAmountCents);

        public abstract RentalDemandEntity.Builder setMinDriverTotalAmountCents(Integer minDriverTotalAmountCents);

        public abstract RentalDemandEntity.Builder setMinOwnerTotalAmountCents(Integer minOwnerTotalAmountCents);

        public abstract RentalDemandEntity.Builder setDamageWaiverAmountCents(Integer damageWaiverAmountCents);

        public abstract RentalDemandEntity.Builder setKmPackage(Integer kmPackage);

        public abstract RentalDemandEntity.Builder setIsCarSharing(Boolean isCarSharing);

        public abstract RentalDemandEntity build();
    }
}
