/*
 * Holds one vehicle's description, location, access settings and photo links, and carries it
 * between Android components as a Parcelable. Its enums classify the vehicle, and Category maps to
 * localized labels through the static getCategoryName, which the instance overload delegates to.
 * The public constructor sets eleven fields and leaves the rest at their defaults. writeToParcel
 * and Vehicle(Parcel) must handle every field in the same order.
 */
package com.melvatia.android.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.R;

import java.util.ArrayList;

public class Vehicle implements Parcelable {

    public enum TrustLinkStatus {
        ACCEPTED,
        PENDING,
        REFUSED
    }

    public enum BoxType {
        CLASSIC,
        ACCESS
    }

    public enum Category {
        CITADINE,
        COMPACTE,
        FAMILIALE,
        CONFORT_ET_FUN,
        ELECTRIQUE,
        UTILITAIRE_LEGER,
        UTILITAIRE_LOURD
    }

    int id;
    String brand;
    String vehicle_model;
    String year;
    int doors_count;
    int places_count;
    int fuel_type_cd;
    int gears_type_cd;
    long distance;
    String distance_string;
    int address_id;
    double latitude;
    double longitude;
    BoxType box_type;
    boolean can_drive;
    TrustLinkStatus trust_link_status;
    String description;
    int[] options;
    String thumbnail_url;
    ArrayList<String> pictures_url;
    Category category;

    /**
     * Leaves year, door and seat counts, fuel and gear codes, distance_string, address_id,
     * box_type, description and thumbnail_url at their defaults. options and pictures_url are
     * stored as given, so later changes made by the caller show through.
     */
    public Vehicle(int id, String brand, String model, long distance, double latitude, double longitude, boolean canDrive, TrustLinkStatus trustLinkStatus, int[] options, ArrayList<String> pictures_url, Category category) {
        this.id = id;
        this.brand = brand;
        this.vehicle_model = model;
        this.distance = distance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.can_drive = canDrive;
        this.trust_link_status = trustLinkStatus;
        this.options = options;
        this.pictures_url = pictures_url;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return vehicle_model;
    }

    /**
     * Joins brand and model with a space, and string concatenation renders a null part as the text
     * null.
     */
    public String getName() {
        return getBrand() + " " + getModel();
    }

    public String getYear() {
        return year;
    }

    public Category getCategory() {
        return category;
    }

    public String getCategoryName(Context context) {
        return getCategoryName(context, category);
    }

    /**
     * Being static lets code that holds only a Category get its label, and a null category yields
     * an empty string without a resource lookup.
     */
    public static String getCategoryName(final Context context, final Category category) {

        if (category == null) {
            return "";
        }

        int stringId;

        // Each of the seven constants has its own string resource, so the default branch is
        // reached only if a constant is added without a case here.
        switch (category) {
            case CITADINE:
                stringId = R.string.category_city;
                break;
            case COMPACTE:
                stringId = R.string.category_compact;
                break;
            case FAMILIALE:
                stringId = R.string.category_family;
                break;
            case CONFORT_ET_FUN:
                stringId = R.string.category_comfort_and_fun;
                break;
            case ELECTRIQUE:
                stringId = R.string.category_electric;
                break;
            case UTILITAIRE_LEGER:
                stringId = R.string.category_utility_light;
                break;
            case UTILITAIRE_LOURD:
                stringId = R.string.category_utility_heavy;
                break;
            default:
                return "";
        }

        // Resolves the label from the resources of the given context, in its current locale.
        return context.getString(stringId);
    }

    public int getDoorsCount() {
        return doors_count;
    }

    public int getSeatsCount() {
        return places_count;
    }

    /**
     * These are raw numeric codes, and this class does not map them to names.
     */
    public int getFuelType() {
        return fuel_type_cd;
    }

    public int getTransmissionType() {
        return gears_type_cd;
    }

    public long getDistance() {
        return distance;
    }

    public String getDistanceString() {
        return distance_string;
    }

    public int getAddressId() {
        return address_id;
    }

    public void setAddressId(int addressId) {
        this.address_id = addressId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Builds a new LatLng from the stored coordinates on every call.
     */
    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    public boolean canDrive() {
        return can_drive;
    }

    public TrustLinkStatus getTrustLinkStatus() {
        return trust_link_status;
    }

    public String getThumbnailUrl() {
        return thumbnail_url;
    }

    /**
     * Returns the stored list itself, the same one getPictures_url returns, so edits made by the
     * caller change this vehicle.
     */
    public ArrayList<String> getPhotosUrls() {
        return pictures_url;
    }

    public String getOwnerComment() {
        return description;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getOptions() {
        return options;
    }

    public BoxType getBoxType() {
        return box_type;
    }

    public void setDoors_count(int doors_count) {
        this.doors_count = doors_count;
    }

    public void setPlaces_count(int places_count) {
        this.places_count = places_count;
    }


    public void setBox_type(BoxType box_type) {
        this.box_type = box_type;
    }

    public ArrayList<String> getPictures_url() {
        return pictures_url;
    }

    public void setPictures_url(ArrayList<String> pictures_url) {
        this.pictures_url = pictures_url;
    }

    //
    // Parcelable
    //

    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(Parcel in) {
            // Rebuilds a Vehicle from bytes written by writeToParcel.
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(int size) {
            return new Vehicle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout, and Vehicle(Parcel) must read the same types
        // in the same sequence or every later field is misread.
        dest.writeInt(id);
        dest.writeString(brand);
        dest.writeString(vehicle_model);
        dest.writeString(year);
        dest.writeInt(doors_count);
        dest.writeInt(places_count);
        dest.writeInt(fuel_type_cd);
        dest.writeInt(gears_type_cd);
        dest.writeLong(distance);
        dest.writeString(distance_string);
        dest.writeInt(address_id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // The boolean travels as one byte, 1 or 0.
        dest.writeByte((byte) (can_drive ? 1 : 0));
        dest.writeSerializable(trust_link_status);
        dest.writeString(description);
        // Parcel's array and list writers store the length ahead of the elements, so the readers
        // can rebuild a collection of the right size.
        dest.writeIntArray(options);
        dest.writeString(thumbnail_url);
        dest.writeStringList(pictures_url);
        dest.writeSerializable(category);
        dest.writeSerializable(box_type);
    }

    /**
     * Unlike Rental's parcel constructor this one is public, so other code can build a Vehicle
     * from a Parcel directly. The Parcel must be positioned at data written by writeToParcel.
     */
    public Vehicle(Parcel in) {
        id = in.readInt();
        brand = in.readString();
        vehicle_model = in.readString();
        year = in.readString();
        doors_count = in.readInt();
        places_count = in.readInt();
        fuel_type_cd = in.readInt();
        gears_type_cd = in.readInt();
        distance = in.readLong();
        distance_string = in.readString();
        address_id = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Any nonzero byte reads as true.
        can_drive = in.readByte() != 0;
        trust_link_status = (TrustLinkStatus) in.readSerializable();
        description = in.readString();
        // createIntArray and createStringArrayList return new objects, so the rebuilt vehicle
        // shares neither collection with the source.
        options = in.createIntArray();
        thumbnail_url = in.readString();
        pictures_url = in.createStringArrayList();
        category = (Category) in.readSerializable();
        box_type = (BoxType) in.readSerializable();
    }
}
