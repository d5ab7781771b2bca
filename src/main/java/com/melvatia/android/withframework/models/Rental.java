/*
 * Defines the immutable rental record whose implementation AutoValue generates, with Parceler's
 * @Parcel marking it for conversion by Rental$$Parcelable. Values come in through RentalBuilder:
 * create passes all 27 properties in one call, builder presets the Optional end address and box
 * behavior, and toBuilder copies an existing instance so one value can change. An Optional
 * property with no value holds Guava's Optional.absent(), as the presets in builder show.
 */
package com.melvatia.android.withframework.models;

import java.util.Calendar;

import com.google.common.base.Optional;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;

@AutoValue
@Parcel
public abstract class Rental {

    /**
     * Class object of the AutoValue-generated subclass AutoValue_Rental, whose Builder is what
     * builder() creates.
     */
    public static final Class GENERATED_CLASS = AutoValue_Rental.class;
    
    /**
     * Statuses are parcelled by constant name, so renaming a constant changes what
     * Rental$$Parcelable writes and can read back.
     */
    public enum RentalStatus {
        PENDING_PREAUTH,
        PRE_AUTH_FAILED,
        PENDING,
        WAIT_FOR_DRIVER,
        CHECK_IN,
        IN_PROGRESS,
        CHECK_OUT,
        LOCKING,
        CLOSED,
        CANCELED,
        ABORTED,
        UNKNOWN
    }

    /**
     * Parameter order matches the read order in Rental$$Parcelable, which calls this method
     * positionally; the builder calls below set properties by name, so their own order does not
     * matter. Because every property is set, build() cannot fail for an unset one.
     */
    public static Rental create(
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
            Optional<Integer> kmsIncluded,
            Optional<Float> driverBaseCost,
            Optional<Float> driverTotalCost,
            Optional<Float> damageWaiverCost,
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
        // The two presets from builder() are overwritten here by the endAddressOptional and
        // boxBehaviorOptional arguments.
        return builder()
                .setId(id)
                .setReservationStartDate(reservationStartDate)
                .setReservationEndDate(reservationEndDate)
                .setStartAddress(startAddress)
                .setStartAddressLatitude(startAddressLatitude)
                .setStartAddressLongitude(startAddressLongitude)
                .setEndAddressOptional(endAddressOptional)
                .setBoxBehaviorOptional(boxBehaviorOptional)
                .setStatus(status)
                .setVehicle(vehicle)
                .setPricingType(pricingType)
                .setDriverBaseCost(driverBaseCost)
                .setDriverTotalCost(driverTotalCost)
                .setDamageWaiverCost(damageWaiverCost)
                .setKmsIncluded(kmsIncluded)
                .setIsCarsharing(isCarsharing)
                .setOwnerEstimatedRevenueEuros(ownerEstimatedRevenueEuros)
                .setContractUrl(contractUrl)
                .setConditionReportUrl(conditionReportUrl)
                .setOwnerName(ownerName)
                .setOwnerPhoneNumber(ownerPhoneNumber)
                .setOwnerEmailAddress(ownerEmailAddress)
                .setDriverName(driverName)
                .setDriverPhoneNumber(driverPhoneNumber)
                .setDriverEmailAddress(driverEmailAddress)
                .setCancellationFee(cancellationFee)
                .setDriverId(driverId)
                .build();
    }

    /**
     * Presets only endAddressOptional and boxBehaviorOptional with Optional.absent(). AutoValue's build()
     * throws IllegalStateException while any other property is still unset, including primitives
     * such as the coordinates.
     */
    public static RentalBuilder builder() {
        // The presets are ordinary setter calls, so a later setEndAddressOptional or
        // setBoxBehaviorOptional on the returned builder replaces them.
        return new AutoValue_Rental.Builder()
                .setEndAddressOptional(Optional.absent())
                .setBoxBehaviorOptional(Optional.absent());
    }

    /**
     * id and driverId are plain Integers; Rental$$Parcelable encodes each with a -1 marker for
     * null or a 1 marker followed by the value.
     */
    public abstract Integer id();
    public abstract Calendar reservationStartDate();
    public abstract Calendar reservationEndDate();
    public abstract String startAddress();
    /**
     * The coordinates are primitive doubles, so they cannot be null, yet build() still needs both
     * to have been set.
     */
    public abstract double startAddressLatitude();
    public abstract double startAddressLongitude();
    /**
     * These two are the only properties that builder() presets.
     */
    public abstract Optional<String> endAddressOptional();
    public abstract Optional<BoxBehavior> boxBehaviorOptional();
    /**
     * status, vehicle and pricingType are not wrapped in Optional, unlike the cost and contact
     * properties that follow.
     */
    public abstract RentalStatus status();
    public abstract Vehicle vehicle();
    public abstract MinoredStatus pricingType();
    public abstract Optional<Float> ownerEstimatedRevenueEuros();
    public abstract Optional<Integer> kmsIncluded();
    public abstract Optional<Float> driverBaseCost();
    public abstract Optional<Float> driverTotalCost();
    public abstract Optional<Float> damageWaiverCost();
    public abstract Optional<Boolean> isCarsharing();
    public abstract Optional<String> contractUrl();
    public abstract Optional<String> conditionReportUrl();
    public abstract Optional<String> ownerName();
    public abstract Optional<String> ownerPhoneNumber();
    public abstract Optional<String> ownerEmailAddress();
    public abstract Optional<String> driverName();
    public abstract Optional<String> driverPhoneNumber();
    public abstract Optional<String> driverEmailAddress();
    public abstract Optional<Float> cancellationFee();
    public abstract Integer driverId();

    /**
     * Returns a builder holding this instance's values; changing one and calling build() yields a
     * new Rental and leaves this one as it is.
     */
    public abstract RentalBuilder toBuilder();

    /**
     * AutoValue implements each setter to store its value and return the same builder for
     * chaining; setting a property twice keeps the last value.
     */
    @AutoValue.Builder
    public static abstract class RentalBuilder {
        public abstract RentalBuilder setId(Integer id);
        public abstract RentalBuilder setReservationStartDate(Calendar reservationStartDate);
        public abstract RentalBuilder setReservationEndDate(Calendar reservationEndDate);
        public abstract RentalBuilder setStartAddress(String startAddress);
        public abstract RentalBuilder setStartAddressLatitude(double startAddressLatitude);
        public abstract RentalBuilder setStartAddressLongitude(double startAddressLongitude);
        public abstract RentalBuilder setEndAddressOptional(Optional<String> endAddressOptional);
        public abstract RentalBuilder setBoxBehaviorOptional(Optional<BoxBehavior> boxBehaviorOptional);
        public abstract RentalBuilder setStatus(RentalStatus status);
        public abstract RentalBuilder setVehicle(Vehicle vehicle);
        public abstract RentalBuilder setPricingType(MinoredStatus pricingType);
        public abstract RentalBuilder setOwnerEstimatedRevenueEuros(Optional<Float> ownerEstimatedRevenueEuros);
        public abstract RentalBuilder setKmsIncluded(Optional<Integer> kmsIncluded);
        public abstract RentalBuilder setDriverBaseCost(Optional<Float> driverBaseCost);
        public abstract RentalBuilder setDriverTotalCost(Optional<Float> driverTotalCost);
        public abstract RentalBuilder setDamageWaiverCost(Optional<Float> damageWaiverCost);
        public abstract RentalBuilder setIsCarsharing(Optional<Boolean> isCarsharing);
        public abstract RentalBuilder setContractUrl(Optional<String> contractUrl);
        public abstract RentalBuilder setConditionReportUrl(Optional<String> conditionReportUrl);
        public abstract RentalBuilder setOwnerName(Optional<String> ownerName);
        public abstract RentalBuilder setOwnerPhoneNumber(Optional<String> ownerPhoneNumber);
        public abstract RentalBuilder setOwnerEmailAddress(Optional<String> ownerEmailAddress);
        public abstract RentalBuilder setDriverName(Optional<String> driverName);
        public abstract RentalBuilder setDriverPhoneNumber(Optional<String> driverPhoneNumber);
        public abstract RentalBuilder setDriverEmailAddress(Optional<String> driverEmailAddress);
        public abstract RentalBuilder setCancellationFee(Optional<Float> cancellationFee);
        public abstract RentalBuilder setDriverId(Integer driverId);
        /**
         * Throws IllegalStateException if any property is still unset, otherwise returns a new
         * immutable Rental.
         */
        public abstract Rental build();
    }
}
