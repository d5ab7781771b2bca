/*
 * Holds one rental booking from a network response and carries it between Android components as a
 * Parcelable. Start and end times are kept in seconds, and the getters and setters convert them to
 * and from milliseconds. equals, hashCode and the copy constructor cover only the schedule and the
 * start and end addresses with their coordinates. So two rentals with different ids, vehicles or
 * statuses can compare equal. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order.
 */
package com.melvatia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.network.responses.CardAuthorization;
import com.melvatia.android.network.responses.MelvatiaResponse;

import java.util.Arrays;

public class Rental extends MelvatiaResponse implements Parcelable, Cloneable {

    /**
     * These are the pricing_type values named here, but nothing in this class checks that the
     * field holds one of them.
     */
    public static final int PRICING_TYPE_0 = 0;
    public static final int PRICING_TYPE_1 = 1;

    public enum Status {
        WAITING_FOR_DRIVER_CERTIFICATION,
        WAITING_FOR_DRIVER_ACCEPTATION,
        PENDING,
        WAIT_FOR_DRIVER,
        CHECK_IN,
        IN_PROGRESS,
        CHECK_OUT,
        LOCKING,
        PREAUTH_FAILED,
        CLOSED,
        CANCELED,
        ABORTED
    }

    public enum Type {
        WAITING_FOR_OWNER,
        WAITING_FOR_DRIVER,
        CONFIRMED
    }

    public enum KoolkeyStatus {
        ACTIVATED,
        ACTIVATED_ON_ANOTHER_DEVICE,
        NOT_ACTIVATED,
        NOT_FOUND,
        DEVICE_NOT_COMPATIBLE
    }

    int id;
    int vehicle_id;
    String vehicle_thumbnail_url;
    String vehicle_name;
    int vehicle_places_count;
    int vehicle_doors_count;
    Vehicle.Category vehicle_category;
    /**
     * Both times are stored in whole seconds, and the accessors below multiply or divide by 1000
     * when crossing to milliseconds.
     */
    long start_time;
    long end_time;
    String start_address;
    String start_address_complement;
    double start_address_latitude;
    double start_address_longitude;
    String end_address;
    double end_address_latitude;
    double end_address_longitude;
    Status status;
    boolean fixkey;
    Vehicle.BoxType box_type;
    int pricing_type;

    String contract_url;
    String edl_url;

    String driver_phone;
    String driver_email;
    String owner_phone;
    String owner_email;

    /**
     * Gson binds this field to the JSON key card_authorization instead of the Java field name.
     */
    @SerializedName("card_authorization")
    CardAuthorization cardAuthorization;

    /**
     * It is boxed so it can be absent, and a separate byte value lets null survive the parcel
     * round trip.
     */
    Boolean carsharing;

    KoolkeyStatus koolkey_status;

    /**
     * This marker annotation has no members and only labels the return value of getPricingType.
     */
    public @interface PricingType {
    }

    public int getId() {
        return id;
    }

    public int getVehicleId() {
        return vehicle_id;
    }

    public String getVehicleThumbnailUrl() {
        return vehicle_thumbnail_url;
    }

    public String getVehicleName() {
        return vehicle_name;
    }

    public int getVehicleSeatsCount() {
        return vehicle_places_count;
    }

    public int getVehicleDoorsCount() {
        return vehicle_doors_count;
    }

    public Vehicle.Category getVehicleCategory() {
        return vehicle_category;
    }

    /**
     * Converts stored seconds to milliseconds, so a stored 90 is returned as 90000.
     */
    public long getStartTime() {
        return start_time * 1000;
    }

    /**
     * Integer division drops the sub-second part, so setStartTime(1999) stores 1 and getStartTime
     * then returns 1000.
     */
    public void setStartTime(long startTime) {
        this.start_time = startTime / 1000;
    }

    public long getEndTime() {
        return end_time * 1000;
    }

    /**
     * Truncates the same way as setStartTime, so only whole seconds survive.
     */
    public void setEndTime(long endTime) {
        this.end_time = endTime / 1000;
    }

    public String getStartAddress() {
        return start_address;
    }

    public void setStartAddress(String startAddress) {
        this.start_address = startAddress;
    }

    public String getStartAddressComplement() {
        return start_address_complement;
    }

    public void setStartAddressComplement(String startAddressComplement) {
        this.start_address_complement = startAddressComplement;
    }

    public double getStartAddressLatitude() {
        return start_address_latitude;
    }

    public double getStartAddressLongitude() {
        return start_address_longitude;
    }

    /**
     * Copies both coordinates out of the LatLng, and a null argument throws NullPointerException.
     */
    public void setStartLocation(LatLng startLocation) {
        this.start_address_latitude = startLocation.latitude;
        this.start_address_longitude = startLocation.longitude;
    }

    public String getEndAddress() {
        return end_address;
    }

    public void setEndAddress(String endAddress) {
        this.end_address = endAddress;
    }

    public double getEndAddressLatitude() {
        return end_address_latitude;
    }

    public double getEndAddressLongitude() {
        return end_address_longitude;
    }

    public void setEndLocation(LatLng endLocation) {
        this.end_address_latitude = endLocation.latitude;
        this.end_address_longitude = endLocation.longitude;
    }

    public Status getStatus() {
        return status;
    }

    public boolean fixkey() {
        return fixkey;
    }

    public Vehicle.BoxType getBoxType() {
        return box_type;
    }

    @PricingType
    public int getPricingType() {
        return pricing_type;
    }

    public String getContractUrl() {
        return contract_url;
    }

    public void setContractUrl(String contract_url) {
        this.contract_url = contract_url;
    }

    public String getEdlUrl() {
        return edl_url;
    }

    public void setEdlUrl(String edl_url) {
        this.edl_url = edl_url;
    }

    public String getDriverPhone() {
        return driver_phone;
    }

    public String getDriverEmail() {
        return driver_email;
    }

    public String getOwnerPhone() {
        return owner_phone;
    }

    public String getOwnerEmail() {
        return owner_email;
    }

    public CardAuthorization getCardAuthorization() {
        return cardAuthorization;
    }

    public void setCardAuthorization(CardAuthorization cardAuthorization) {
        this.cardAuthorization = cardAuthorization;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it directly throws when it is null.
     */
    public Boolean carsharing() {
        return carsharing;
    }

    public KoolkeyStatus getKoolkeyStatus() {
        return koolkey_status;
    }

    public void setKoolkeyStatus(KoolkeyStatus koolkey_status) {
        this.koolkey_status = koolkey_status;
    }

    /**
     * Copies only the fields that equals compares, so the copy equals its source. The id, vehicle
     * data, status, contacts and all other fields stay at their defaults.
     */
    public Rental(Rental rental) {
        this.start_time = rental.start_time;
        this.end_time = rental.end_time;
        this.start_address = rental.start_address;
        this.start_address_complement = rental.start_address_complement;
        this.start_address_latitude = rental.start_address_latitude;
        this.start_address_longitude = rental.start_address_longitude;
        this.end_address = rental.end_address;
        this.end_address_latitude = rental.end_address_latitude;
        this.end_address_longitude = rental.end_address_longitude;
    }

    public Rental() {
    }

    @Override
    public boolean equals(Object o) {

        // A subclass instance passes this instanceof test too and is compared on the same fields.
        if (o == null || (!(o instanceof Rental))) {
            return false;
        }

        Rental rental = (Rental) o;

        // Raw second values are compared, so two rentals whose setters received 1000 and 1999
        // milliseconds are equal. Strings are compared null-safely.
        return start_time == rental.start_time &&
                end_time == rental.end_time &&
                (start_address == null ? rental.start_address == null : start_address.equals(rental.start_address)) &&
                (start_address_complement == null ? rental.start_address_complement == null : start_address_complement.equals(rental.start_address_complement)) &&
                start_address_latitude == rental.start_address_latitude &&
                start_address_longitude == rental.start_address_longitude &&
                (end_address == null ? rental.end_address == null : end_address.equals(rental.end_address)) &&
                end_address_latitude == rental.end_address_latitude &&
                end_address_longitude == rental.end_address_longitude;
    }

    @Override
    public int hashCode() {
        // Same fields as equals; adding 0.0 maps -0.0 to 0.0, which == treats as equal.
        return Arrays.hashCode(new Object[]{
                start_time,
                end_time,
                start_address,
                start_address_complement,
                start_address_latitude + 0.0,
                start_address_longitude + 0.0,
                end_address,
                end_address_latitude + 0.0,
                end_address_longitude + 0.0
        });
    }

    //
    // Parcelable
    //

    public static final Creator<Rental> CREATOR = new Creator<Rental>() {
        // Android calls this to rebuild a Rental from bytes written by writeToParcel.
        @Override
        public Rental createFromParcel(Parcel in) {
            return new Rental(in);
        }

        @Override
        public Rental[] newArray(int size) {
            // The new array's elements are null until the parcel reader fills them.
            return new Rental[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel layout, and the Parcel constructor reads the same types
        // in exactly this sequence. Adding or moving a field here without mirroring it there
        // shifts every later read.
        dest.writeInt(id);
        dest.writeInt(vehicle_id);
        dest.writeString(vehicle_thumbnail_url);
        dest.writeString(vehicle_name);
        dest.writeInt(vehicle_places_count);
        dest.writeInt(vehicle_doors_count);
        // Enums go through writeSerializable, which also writes null and reads it back as null.
        dest.writeSerializable(vehicle_category);
        dest.writeLong(start_time);
        dest.writeLong(end_time);
        dest.writeString(start_address);
        dest.writeString(start_address_complement);
        dest.writeDouble(start_address_latitude);
        dest.writeDouble(start_address_longitude);
        dest.writeString(end_address);
        dest.writeDouble(end_address_latitude);
        dest.writeDouble(end_address_longitude);
        dest.writeSerializable(status);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (fixkey ? 1 : 0));
        dest.writeSerializable(box_type);
        dest.writeInt(pricing_type);
        dest.writeString(contract_url);
        dest.writeString(edl_url);
        dest.writeString(driver_phone);
        dest.writeString(driver_email);
        dest.writeString(owner_phone);
        dest.writeString(owner_email);
        dest.writeSerializable(koolkey_status);

        // 2 marks a null carsharing value
        if (carsharing == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (carsharing ? 1 : 0));
        }
    }

    /**
     * This constructor must mirror writeToParcel field for field. Being private, it is reached
     * from outside the class only through CREATOR.
     */
    private Rental(Parcel in) {
        id = in.readInt();
        vehicle_id = in.readInt();
        vehicle_thumbnail_url = in.readString();
        vehicle_name = in.readString();
        vehicle_places_count = in.readInt();
        vehicle_doors_count = in.readInt();
        vehicle_category = (Vehicle.Category) in.readSerializable();
        start_time = in.readLong();
        end_time = in.readLong();
        start_address = in.readString();
        start_address_complement = in.readString();
        start_address_latitude = in.readDouble();
        start_address_longitude = in.readDouble();
        end_address = in.readString();
        end_address_latitude = in.readDouble();
        end_address_longitude = in.readDouble();
        status = (Status) in.readSerializable();
        // Any nonzero byte reads as true.
        fixkey = in.readByte() != 0;
        box_type = (Vehicle.BoxType) in.readSerializable();
        pricing_type = in.readInt();
        contract_url = in.readString();
        edl_url = in.readString();
        driver_phone = in.readString();
        driver_email = in.readString();
        owner_phone = in.readString();
        owner_email = in.readString();
        koolkey_status = (KoolkeyStatus) in.readSerializable();

        byte carsharingByte = in.readByte();
        // Decodes the three-state byte so that 2 gives null, 1 gives true and 0 gives false. Any
        // other nonzero value also gives true.
        carsharing = carsharingByte == 2 ? null : (carsharingByte != 0);
    }
}
