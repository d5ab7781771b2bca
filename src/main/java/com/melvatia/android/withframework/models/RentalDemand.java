/*
 * Immutable AutoValue record of a rental request: its status, requested start and end, expiry
 * time, addresses, vehicle, pricing type and optional cost figures. Instances are made through
 * RentalDemandBuilder, whose builder() presets nothing, or copied for change with toBuilder.
 * Parcelable is declared on this abstract class, so writeToParcel and describeContents come from
 * the concrete generated subclass.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.auto.value.AutoValue;

import java.util.Calendar;

@AutoValue
public abstract class RentalDemand implements Parcelable {
    /**
     * Status of the request; apart from ACCEPTED and UNKNOWN, the constants fall into waiting
     * states and cancelled states.
     */
    public enum RentalDemandStatus {
        WAITING_FOR_OWNER_ACCEPTANCE,
        WAITING_FOR_DRIVER_ACCEPTANCE,
        WAITING_FOR_DRIVER_CERTIFICATION,
        ACCEPTED,
        CANCELLED_BY_OWNER,
        CANCELLED_BY_DRIVER,
        CANCELLED_OTHER_VEHICLE_CHOSEN,
        CANCELLED_OTHER_DRIVER_CHOSEN,
        UNKNOWN
    }

    /**
     * Names AutoValue_RentalDemand, while builder() instantiates the Builder of
     * $AutoValue_RentalDemand.
     */
    public static final Class GENERATED_CLASS = AutoValue_RentalDemand.class;
    /**
     * Unlike Rental.builder(), this presets nothing. build() throws IllegalStateException unless
     * every property has been set, including each Optional one.
     */
    public static RentalDemandBuilder builder() {
        return new $AutoValue_RentalDemand.Builder();
    }

    /**
     * id and driverId are primitive ints, so unlike Rental's Integer fields they cannot be null,
     * but build() still needs both set.
     */
    public abstract int id();
    public abstract int driverId();
    public abstract RentalDemandStatus status();
    /**
     * Unlike in Rental, the Optional properties here have no preset, so a caller must pass
     * Optional.absent() explicitly for each one left empty.
     */
    public abstract Optional<BoxBehavior> boxBehaviorOptional();
    public abstract com.google.common.base.Optional<String> endAddressOptional();
    /**
     * startDate, endDate and expirationTime are plain Calendars, not Optionals, and each must be
     * set.
     */
    public abstract Calendar startDate();
    public abstract Calendar endDate();
    public abstract Calendar expirationTime();
    public abstract Optional<String> additionalInfos();
    public abstract Optional<String> message();
    public abstract Optional<Float> driverBaseCost();
    public abstract Optional<Float> driverTotalCost();
    public abstract Optional<Float> damageWaiverCost();
    public abstract Optional<Integer> kmsIncluded();
    public abstract Optional<Boolean> isCarsharing();
    /**
     * The start address and its two coordinates are required, unlike the Optional end address.
     */
    public abstract String startAddress();
    public abstract double startAddressLatitude();
    public abstract double startAddressLongitude();
    public abstract Vehicle vehicle();
    public abstract MinoredStatus pricingType();
    public abstract Optional<Float> minOwnerTotalAmountEuros();

    /**
     * Copies all 21 properties into a new builder; building from it returns a separate instance.
     */
    public abstract RentalDemandBuilder toBuilder();

    /**
     * Each setter returns the builder for chaining; build() throws IllegalStateException while any
     * of the 21 properties is unset.
     */
    @AutoValue.Builder
    public static abstract class RentalDemandBuilder {
        public abstract RentalDemandBuilder setId(int id);
        public abstract RentalDemandBuilder setDriverId(int driverId);
        public abstract RentalDemandBuilder setStatus(RentalDemandStatus status);
        public abstract RentalDemandBuilder setBoxBehaviorOptional(Optional<BoxBehavior> boxBehaviorOptional);
        public abstract RentalDemandBuilder setEndAddressOptional(com.google.common.base.Optional<String> endAddressOptional);
        public abstract RentalDemandBuilder setStartDate(Calendar startDate);
        public abstract RentalDemandBuilder setEndDate(Calendar endDate);
        public abstract RentalDemandBuilder setExpirationTime(Calendar expirationTime);
        public abstract RentalDemandBuilder setAdditionalInfos(Optional<String> additionalInfos);
        public abstract RentalDemandBuilder setMessage(Optional<String> message);
        public abstract RentalDemandBuilder setDriverBaseCost(Optional<Float> driverBaseCost);
        public abstract RentalDemandBuilder setDriverTotalCost(Optional<Float> driverTotalCost);
        public abstract RentalDemandBuilder setDamageWaiverCost(Optional<Float> damageWaiverCost);
        public abstract RentalDemandBuilder setKmsIncluded(Optional<Integer> kmsIncluded);
        public abstract RentalDemandBuilder setIsCarsharing(Optional<Boolean> isCarsharing);
        public abstract RentalDemandBuilder setStartAddress(String startAddress);
        public abstract RentalDemandBuilder setStartAddressLatitude(double startAddressLatitude);
        public abstract RentalDemandBuilder setStartAddressLongitude(double startAddressLongitude);
        public abstract RentalDemandBuilder setVehicle(Vehicle vehicle);
        public abstract RentalDemandBuilder setPricingType(MinoredStatus pricingType);
        public abstract RentalDemandBuilder setMinOwnerTotalAmountEuros(Optional<Float> minOwnerTotalAmountEuros);
        public abstract RentalDemand build();
    }
}
