package com.melvatia.android.withframework.models;

import java.util.Calendar;

import com.c.a.b.b_2;
import com.google.auto.value.AutoValue;

import org.parceler.Parcel;

/**
 * AutoValue generates the immutable AutoValue_Rental, with equals, hashCode and toString over
 * every property. Rental$$Parcelable carries it across Android parcels.
 */
@AutoValue
@Parcel
public abstract class Rental {

    /**
     * Constant handle on the generated subclass AutoValue_Rental, typed with the raw Class.
     */
    public static final Class GENERATED_CLASS = AutoValue_Rental.class;
    
    /**
     * Parcels carry these constants by name(), and reading maps them back with Enum.valueOf. That
     * call throws IllegalArgumentException for a name it does not know, so renaming or removing a
     * constant breaks parcels written before the change.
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
     * Sets all 27 properties in one call, so the values passed here replace the two presets from
     * builder(). Rental$$Parcelable.read calls this with its arguments in parcel order, so
     * reordering these parameters means reordering that call too.
     */
    public static Rental create(
            Integer id,
            Calendar reservationStartDate,
            Calendar reservationEndDate,
            String startAddress,
            double startAddressLatitude,
            double startAddressLongitude,
            b_2<String> endAddressOptional,
            b_2<BoxBehavior> boxBehaviorOptional,
            RentalStatus status,
            Vehicle vehicle,
            MinoredStatus pricingType,
            b_2<Float> ownerEstimatedRevenueEuros,
            b_2<Integer> kmsIncluded,
            b_2<Float> driverBaseCost,
            b_2<Float> driverTotalCost,
            b_2<Float> damageWaiverCost,
            b_2<Boolean> isCarsharing,
            b_2<String> contractUrl,
            b_2<String> conditionReportUrl,
            b_2<String> ownerName,
            b_2<String> ownerPhoneNumber,
            b_2<String> ownerEmailAddress,
            b_2<String> driverName,
            b_2<String> driverPhoneNumber,
            b_2<String> driverEmailAddress,
            b_2<Float> cancellationFee,
            Integer driverId) {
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
     * Presets only endAddressOptional and boxBehaviorOptional with b_2.e(). AutoValue's build()
     * throws IllegalStateException while any other property is still unset, including primitives
     * such as the coordinates.
     */
    public static RentalBuilder builder() {
        return new AutoValue_Rental.Builder()
                .setEndAddressOptional(b_2.e())
                .setBoxBehaviorOptional(b_2.e());
    }

    public abstract Integer id();
    public abstract Calendar reservationStartDate();
    public abstract Calendar reservationEndDate();
    public abstract String startAddress();
    public abstract double startAddressLatitude();
    public abstract double startAddressLongitude();
    public abstract b_2<String> endAddressOptional();
    public abstract b_2<BoxBehavior> boxBehaviorOptional();
    public abstract RentalStatus status();
    public abstract Vehicle vehicle();
    public abstract MinoredStatus pricingType();
    public abstract b_2<Float> ownerEstimatedRevenueEuros();
    public abstract b_2<Integer> kmsIncluded();
    public abstract b_2<Float> driverBaseCost();
    public abstract b_2<Float> driverTotalCost();
    public abstract b_2<Float> damageWaiverCost();
    public abstract b_2<Boolean> isCarsharing();
    public abstract b_2<String> contractUrl();
    public abstract b_2<String> conditionReportUrl();
    public abstract b_2<String> ownerName();
    public abstract b_2<String> ownerPhoneNumber();
    public abstract b_2<String> ownerEmailAddress();
    public abstract b_2<String> driverName();
    public abstract b_2<String> driverPhoneNumber();
    public abstract b_2<String> driverEmailAddress();
    public abstract b_2<Float> cancellationFee();
    public abstract Integer driverId();

    /**
     * Returns a builder holding this instance's values, so a copy with one field changed can be
     * built while the original stays as it is.
     */
    public abstract RentalBuilder toBuilder();

    /**
     * AutoValue matches each setter to its property by method name. Setters may be called in any
     * order, and a later call for the same property replaces the earlier value.
     */
    @AutoValue.Builder
    public static abstract class RentalBuilder {
        public abstract RentalBuilder setId(Integer id);
        public abstract RentalBuilder setReservationStartDate(Calendar reservationStartDate);
        public abstract RentalBuilder setReservationEndDate(Calendar reservationEndDate);
        public abstract RentalBuilder setStartAddress(String startAddress);
        public abstract RentalBuilder setStartAddressLatitude(double startAddressLatitude);
        public abstract RentalBuilder setStartAddressLongitude(double startAddressLongitude);
        public abstract RentalBuilder setEndAddressOptional(b_2<String> endAddressOptional);
        public abstract RentalBuilder setBoxBehaviorOptional(b_2<BoxBehavior> boxBehaviorOptional);
        public abstract RentalBuilder setStatus(RentalStatus status);
        public abstract RentalBuilder setVehicle(Vehicle vehicle);
        public abstract RentalBuilder setPricingType(MinoredStatus pricingType);
        public abstract RentalBuilder setOwnerEstimatedRevenueEuros(b_2<Float> ownerEstimatedRevenueEuros);
        public abstract RentalBuilder setKmsIncluded(b_2<Integer> kmsIncluded);
        public abstract RentalBuilder setDriverBaseCost(b_2<Float> driverBaseCost);
        public abstract RentalBuilder setDriverTotalCost(b_2<Float> driverTotalCost);
        public abstract RentalBuilder setDamageWaiverCost(b_2<Float> damageWaiverCost);
        public abstract RentalBuilder setIsCarsharing(b_2<Boolean> isCarsharing);
        public abstract RentalBuilder setContractUrl(b_2<String> contractUrl);
        public abstract RentalBuilder setConditionReportUrl(b_2<String> conditionReportUrl);
        public abstract RentalBuilder setOwnerName(b_2<String> ownerName);
        public abstract RentalBuilder setOwnerPhoneNumber(b_2<String> ownerPhoneNumber);
        public abstract RentalBuilder setOwnerEmailAddress(b_2<String> ownerEmailAddress);
        public abstract RentalBuilder setDriverName(b_2<String> driverName);
        public abstract RentalBuilder setDriverPhoneNumber(b_2<String> driverPhoneNumber);
        public abstract RentalBuilder setDriverEmailAddress(b_2<String> driverEmailAddress);
        public abstract RentalBuilder setCancellationFee(b_2<Float> cancellationFee);
        public abstract RentalBuilder setDriverId(Integer driverId);
        public abstract Rental build();
    }
}
