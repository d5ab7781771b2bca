/*
 * Turns a Rental into a flat Parcel record and back, so it can travel between Android components.
 * write puts an identity key first and, for an instance not yet seen, every field in one fixed
 * order; read takes the same values in the same order and rebuilds the object through
 * Rental.create. The IdentityCollection passed through one write or one read maps instances to
 * keys, so a Rental met twice is stored once and read back as the same object. CREATOR and
 * writeToParcel are the entry points Android calls, and each starts its own IdentityCollection.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.Calendar;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rental$$Parcelable implements Parcelable, ParcelWrapper<Rental> {
    /**
     * The wrapped instance; writeToParcel serializes it and getParcel hands it back unchanged.
     */
    private Rental rental;

    /**
     * Android looks up this public static field by name to rebuild the wrapper; the fresh
     * IdentityCollection means keys only resolve within the parcel being read.
     */
    public static final Parcelable.Creator<Rental$$Parcelable> CREATOR = new Parcelable.Creator<Rental$$Parcelable>() {
        @Override
        public Rental$$Parcelable createFromParcel(Parcel parcel) {
            return new Rental$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Rental$$Parcelable[] newArray(int size) {
            // The slots stay null until the caller fills them.
            return new Rental$$Parcelable[size];
        }
    };

    public Rental$$Parcelable(Rental rental) {
        this.rental = rental;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per call limits the sharing of repeated instances to this one
        // write.
        write(rental, parcel, flags, new IdentityCollection());
    }

    public static void write(Rental rental, Parcel parcel, int flags, IdentityCollection identity) {
        // The first int of every record is a key taken from identity. When getKey returns anything but
        // -1, only that key is written and the fields are skipped, so read must resolve the key to
        // an instance it already has.
        int identityKey = identity.getKey(rental);
        if (identityKey != -1) parcel.writeInt(identityKey);
        else {
            // put registers the instance before its fields are written and returns the key that
            // read later stores the rebuilt Rental under.
            parcel.writeInt(identity.put(rental));
            // Nullable Integers are written as a marker and then a value: an id of 42 gives the
            // ints 1, 42, while null gives only -1, which read recognises by testing the marker
            // for < 0.
            if(rental.id() == null) parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                parcel.writeInt(rental.id());
            }
            // Calendars and Optional values travel through Java serialization. Their runtime classes
            // must therefore be Serializable and compatible on both the writing and the reading
            // side.
            parcel.writeSerializable(rental.reservationStartDate());
            parcel.writeSerializable(rental.reservationEndDate());
            parcel.writeString(rental.startAddress());
            parcel.writeDouble(rental.startAddressLatitude());
            parcel.writeDouble(rental.startAddressLongitude());
            parcel.writeSerializable(rental.endAddressOptional());
            parcel.writeSerializable(rental.boxBehaviorOptional());
            Rental.RentalStatus status = rental.status();
            // Enums travel by constant name, so read relies on Enum.valueOf, which throws
            // IllegalArgumentException for a name with no matching constant.
            parcel.writeString(status == null ? null : status.name());
            // The vehicle is a nested Parcelable and takes the same flags; read loads it with this
            // class's class loader.
            parcel.writeParcelable(rental.vehicle(), flags);
            MinoredStatus pricingType = rental.pricingType();
            parcel.writeString(pricingType != null ? pricingType.name() : null);
            parcel.writeSerializable(rental.ownerEstimatedRevenueEuros());
            parcel.writeSerializable(rental.kmsIncluded());
            parcel.writeSerializable(rental.driverBaseCost());
            parcel.writeSerializable(rental.driverTotalCost());
            parcel.writeSerializable(rental.damageWaiverCost());
            parcel.writeSerializable(rental.isCarsharing());
            parcel.writeSerializable(rental.contractUrl());
            parcel.writeSerializable(rental.conditionReportUrl());
            parcel.writeSerializable(rental.ownerName());
            parcel.writeSerializable(rental.ownerPhoneNumber());
            parcel.writeSerializable(rental.ownerEmailAddress());
            parcel.writeSerializable(rental.driverName());
            parcel.writeSerializable(rental.driverPhoneNumber());
            parcel.writeSerializable(rental.driverEmailAddress());
            parcel.writeSerializable(rental.cancellationFee());
            // driverId is the last value in the record and uses the same -1, or 1 then value,
            // scheme as id.
            if(rental.driverId() == null) parcel.writeInt(-1);
            else {
                parcel.writeInt(1);
                parcel.writeInt(rental.driverId());
            }
        }
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public Rental getParcel() {
        return rental;
    }

    public static Rental read(Parcel parcel, IdentityCollection identity) {
        // Every record starts with the key that write took from identity.
        int identityKey = parcel.readInt();
        // When identity.containsKey accepts the key, no fields follow in the parcel. If identity.isReserved is also
        // true, reading stops with ParcelerRuntimeException; otherwise the stored instance is
        // returned.
        if (identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Rental) identity.get(identityKey);
        }
        // The slot taken here stays reserved while the fields are read, and is filled with the
        // finished Rental just before returning.
        int reservedKey = identity.reserve();
        Rental rental;
        Integer id;
        // The marker read must come before the value read; a negative marker means id was written
        // as null and no value int follows.
        if(parcel.readInt() < 0) id = null;
        else id = parcel.readInt();
        Calendar reservationStartDate = (Calendar)parcel.readSerializable();
        Calendar reservationEndDate = (Calendar)parcel.readSerializable();
        String startAddress = parcel.readString();
        double startAddressLatitude = parcel.readDouble();
        double startAddressLongitude = parcel.readDouble();
        Optional<String> endAddressOptional = (Optional<String>) parcel.readSerializable();
        Optional<BoxBehavior> boxBehaviorOptional = (Optional<BoxBehavior>) parcel.readSerializable();
        String statusName = parcel.readString();
        // A null name, written for a null status, comes back as null instead of reaching valueOf.
        Rental.RentalStatus status = statusName == null ? null : Enum.valueOf(Rental.RentalStatus.class, statusName);
        Vehicle vehicle = (Vehicle)parcel.readParcelable(Rental$$Parcelable.class.getClassLoader());
        String pricingTypeName = parcel.readString();
        MinoredStatus pricingType = pricingTypeName == null ? null : Enum.valueOf(MinoredStatus.class, pricingTypeName);
        // The last sixteen parameters are read inside the argument list; Java evaluates arguments
        // left to right, so their order here must match the order write uses, from
        // ownerEstimatedRevenueEuros through driverId.
        rental = Rental.create(
                id,
                reservationStartDate,
                reservationEndDate,
                startAddress,
                startAddressLatitude,
                startAddressLongitude,
                endAddressOptional,
                boxBehaviorOptional,
                status,
                vehicle,
                pricingType,
                (Optional<Float>) parcel.readSerializable(),
                (Optional<Integer>) parcel.readSerializable(),
                (Optional<Float>) parcel.readSerializable(),
                (Optional<Float>) parcel.readSerializable(),
                (Optional<Float>) parcel.readSerializable(),
                (Optional<Boolean>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<String>) parcel.readSerializable(),
                (Optional<Float>) parcel.readSerializable(),
                parcel.readInt() < 0 ? null : parcel.readInt()
        );
        // The Rental is stored under both the reserved slot and the key from the parcel, so later
        // records carrying that key return this same instance.
        identity.put(reservedKey, rental);
        identity.put(identityKey, rental);
        return rental;
    }
}
