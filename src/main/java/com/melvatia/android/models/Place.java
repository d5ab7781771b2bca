/*
 * Describes a location as typed text, a resolved address with city, coordinates, or any mix of
 * these, tagged with a Type, and can be written to and read back from a Parcel. Each constructor
 * fills only the fields it takes. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, or the values shift into the wrong fields.
 */
package com.melvatia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class Place implements Parcelable {
    Type type;
    String userInput;
    String formattedAddress;
    String city;
    LatLng latLng;
    boolean approximate;

    /**
     * A constructor leaves every field it does not take at null, or false for approximate, so
     * callers must check which parts a given Place has.
     */
    public Place(Type type, String userInput, LatLng latLng) {
        this.type = type;
        this.userInput = userInput;
        this.latLng = latLng;
    }

    public Place(Type type, String userInput) {
        this.type = type;
        this.userInput = userInput;
    }

    public Place(Type type, LatLng latLng) {
        this.type = type;
        this.latLng = latLng;
    }

    public Place(Type type) {
        this.type = type;
    }

    public Place(Type type, String formattedAddress, String city, LatLng latLng, boolean approximate) {
        this.type = type;
        this.formattedAddress = formattedAddress;
        this.city = city;
        this.latLng = latLng;
        this.approximate = approximate;
    }

    public Place(Type type, String userInput, String formattedAddress, String city, LatLng latLng, boolean approximate) {
        this.type = type;
        this.userInput = userInput;
        this.formattedAddress = formattedAddress;
        this.city = city;
        this.latLng = latLng;
        this.approximate = approximate;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * Reads through latLng directly. It throws NullPointerException for a Place built without
     * coordinates, such as one from Place(Type) or Place(Type, String), until setLatLng is called;
     * getLongitude behaves the same way.
     */
    public double getLatitude() {
        return latLng.latitude;
    }

    public double getLongitude() {
        return latLng.longitude;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public boolean isApproximate() {
        return approximate;
    }

    public void setApproximate(boolean approximate) {
        this.approximate = approximate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is written as a Serializable, so readSerializable gives back the same constant.
        dest.writeSerializable(type);
        dest.writeString(userInput);
        dest.writeString(formattedAddress);
        dest.writeString(city);
        dest.writeParcelable(latLng, flags);
        // The boolean is stored as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte((byte) (approximate ? 1 : 0));
    }

    public Place(Parcel in) {
        type = (Type) in.readSerializable();
        userInput = in.readString();
        formattedAddress = in.readString();
        city = in.readString();
        // The LatLng class loader is passed so the Parcel can rebuild the LatLng object.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
        approximate = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Place from a Parcel and to make
     * arrays of it.
     */
    public static final Creator CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    public enum Type {
        NONE,
        CURRENT_LOCATION,
        RECENT_QUERY,
        FAVORITE,
        AUTOCOMPLETE,
        MAP_CENTER,
        GEOCODE
    };
}
