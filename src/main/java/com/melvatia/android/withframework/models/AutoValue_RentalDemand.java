/*
 * Gives RentalDemand an Android Parcelable form: writeToParcel writes all 21 properties to a
 * Parcel in a fixed order, and CREATOR rebuilds an instance by reading them back in that same
 * order. The constructor only forwards every value to $AutoValue_RentalDemand, which holds the
 * properties and supplies the accessors that writeToParcel reads. Calendars and Optional values
 * travel through Java serialization, the Vehicle through its own Parcelable form, and the two
 * enums as their constant names.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.Calendar;

final class AutoValue_RentalDemand extends $AutoValue_RentalDemand {

    /**
     * createFromParcel must read values in exactly the order writeToParcel writes them, so adding,
     * removing or reordering a property means changing both sides together. After a mismatch, each
     * later read takes the wrong bytes or fails its cast.
     */
    public static final Parcelable.Creator<AutoValue_RentalDemand> CREATOR
            = new Parcelable.Creator<AutoValue_RentalDemand>() {
        @Override
        public AutoValue_RentalDemand createFromParcel(Parcel in) {
            return new AutoValue_RentalDemand(
                    in.readInt(),
                    in.readInt(),
                    (Calendar) in.readSerializable(),
                    (Calendar) in.readSerializable(),
                    (Calendar) in.readSerializable(),
                    in.readString(),
                    (Optional<String>) in.readSerializable(),
                    in.readDouble(),
                    in.readDouble(),
                    (Vehicle) in.readParcelable(Vehicle.class.getClassLoader()),
                    (Optional<BoxBehavior>) in.readSerializable(),
                    RentalDemand.RentalDemandStatus.valueOf(in.readString()),
                    MinoredStatus.valueOf(in.readString()),
                    (Optional<String>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<Float>) in.readSerializable(),
                    (Optional<Boolean>) in.readSerializable(),
                    (Optional<Float>) in.readSerializable(),
                    (Optional<Float>) in.readSerializable(),
                    (Optional<Float>) in.readSerializable(),
                    (Optional<Integer>) in.readSerializable());
        }

        // Lets Parcel allocate a typed array when it reads an array of these objects.
        @Override
        public AutoValue_RentalDemand[] newArray(int size) {
            return new AutoValue_RentalDemand[size];
        }
    };

    AutoValue_RentalDemand(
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
            Optional<Integer> kmsIncluded
    ) {
        super(id, driverId, startDate, endDate, expirationTime, startAddress, endAddressOptional,
                startAddressLatitude, startAddressLongitude, vehicle, boxBehaviorOptional, status,
                pricingType, message, additionalInfos, minOwnerTotalAmountEuros, isCarsharing,
                driverBaseCost, driverTotalCost, damageWaiverCost, kmsIncluded);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id and driverId are primitive ints here, so writeInt has no null case to meet.
        parcel.writeInt(id());
        parcel.writeInt(driverId());
        parcel.writeSerializable(startDate());
        parcel.writeSerializable(endDate());
        parcel.writeSerializable(expirationTime());
        parcel.writeString(startAddress());
        parcel.writeSerializable(endAddressOptional());
        parcel.writeDouble(startAddressLatitude());
        parcel.writeDouble(startAddressLongitude());
        // The flags argument is passed on so Vehicle's own writeToParcel sees the same flags. On
        // reading, Vehicle's class loader is supplied so its class can be resolved.
        parcel.writeParcelable(vehicle(), i);
        parcel.writeSerializable(boxBehaviorOptional());
        // Enums are stored by name rather than ordinal, so reordering constants keeps old parcels
        // readable. A null status or pricingType would throw when name() is called.
        parcel.writeString(status().name());
        parcel.writeString(pricingType().name());
        parcel.writeSerializable(message());
        parcel.writeSerializable(additionalInfos());
        parcel.writeSerializable(minOwnerTotalAmountEuros());
        parcel.writeSerializable(isCarsharing());
        parcel.writeSerializable(driverBaseCost());
        parcel.writeSerializable(driverTotalCost());
        parcel.writeSerializable(damageWaiverCost());
        parcel.writeSerializable(kmsIncluded());
    }
}
