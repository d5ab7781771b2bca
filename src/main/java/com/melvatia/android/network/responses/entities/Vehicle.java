/*
 * Holds one vehicle record read from JSON by Gson, with each field mapped to a snake_case key
 * through its @SerializedName annotation. The nested Category enum maps its JSON strings to
 * constants in the same way. Callers read and change the record only through the plain getters and
 * setters. equals, hashCode and toString all cover the same fourteen fields, so records that hold
 * the same values count as equal and hash alike.
 */
package com.melvatia.android.network.responses.entities;

import com.google.gson.annotations.SerializedName;

public final class Vehicle {
    /**
     * Every field uses a boxed type, so a key missing from the JSON leaves the field null instead
     * of 0. Callers must check for null before unboxing.
     */
    @SerializedName("address_id")
    private Integer addressId;
    @SerializedName("places_count")
    private Integer placesCount;
    @SerializedName("brand")
    private String brand;
    @SerializedName("fake_latitude")
    private Float fakeLatitude;
    @SerializedName("gears_type_cd")
    private Integer gearsTypeCd;
    @SerializedName("category")
    private Category category;
    @SerializedName("year")
    private Integer year;
    @SerializedName("fuel_type_cd")
    private Integer fuelTypeCd;
    @SerializedName("id")
    private Integer id;
    @SerializedName("vehicle_model")
    private String vehicleModel;
    @SerializedName("fake_longitude")
    private Float fakeLongitude;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;
    @SerializedName("doors_count")
    private Integer doorsCount;
    /**
     * Stored as received. Nothing in this class computes or formats the distance.
     */
    @SerializedName("distance_string")
    private String distanceString;

    /**
     * The accessors below neither validate nor copy anything. A setter stores whatever it is
     * given, null included.
     */
    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public Integer getPlacesCount() {
        return placesCount;
    }

    public void setPlacesCount(Integer placesCount) {
        this.placesCount = placesCount;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public Float getFakeLatitude() {
        return fakeLatitude;
    }

    public void setFakeLatitude(Float fakeLatitude) {
        this.fakeLatitude = fakeLatitude;
    }

    public Integer getGearsTypeCd() {
        return gearsTypeCd;
    }

    public void setGearsTypeCd(Integer gearsTypeCd) {
        this.gearsTypeCd = gearsTypeCd;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getFuelTypeCd() {
        return fuelTypeCd;
    }

    public void setFuelTypeCd(Integer fuelTypeCd) {
        this.fuelTypeCd = fuelTypeCd;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public Float getFakeLongitude() {
        return fakeLongitude;
    }

    public void setFakeLongitude(Float fakeLongitude) {
        this.fakeLongitude = fakeLongitude;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Integer getDoorsCount() {
        return doorsCount;
    }

    public void setDoorsCount(Integer doorsCount) {
        this.doorsCount = doorsCount;
    }

    public String getDistanceString() {
        return distanceString;
    }

    public void setDistanceString(String distanceString) {
        this.distanceString = distanceString;
    }

    public enum Category {
        @SerializedName("CITADINE")
        CITY,
        @SerializedName("COMPACTE")
        COMPACT,
        @SerializedName("FAMILIALE")
        FAMILY,
        @SerializedName("CONFORT_ET_FUN")
        COMFORT_AND_FUN,
        @SerializedName("ELECTRIQUE")
        ELECTRIC,
        @SerializedName("UTILITAIRE_LEGER")
        UTILITY_LIGHT,
        @SerializedName("UTILITAIRE_LOURD")
        UTILITY_HEAVY
    }

    /**
     * Compares every field in turn and returns false at the first difference, so equality needs
     * all fourteen fields to match.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        // The class is final, so getClass() equality accepts only other Vehicle instances and
        // rejects null.
        if (o == null || getClass() != o.getClass())
            return false;

        final Vehicle vehicle = (Vehicle) o;

        // Each of these checks treats two nulls as equal and a null against a value as unequal.
        // This saves unboxing or calling equals on null.
        if (addressId != null ? !addressId.equals(vehicle.addressId) : vehicle.addressId != null)
            return false;
        if (placesCount != null ? !placesCount.equals(vehicle.placesCount)
            : vehicle.placesCount != null)
            return false;
        if (brand != null ? !brand.equals(vehicle.brand) : vehicle.brand != null)
            return false;
        // Float.equals compares bit patterns, so NaN equals NaN here, while 0.0f and -0.0f count
        // as different.
        if (fakeLatitude != null ? !fakeLatitude.equals(vehicle.fakeLatitude)
            : vehicle.fakeLatitude != null)
            return false;
        if (gearsTypeCd != null ? !gearsTypeCd.equals(vehicle.gearsTypeCd)
            : vehicle.gearsTypeCd != null)
            return false;
        // Enum constants are singletons, so == is enough and also handles null on either side.
        if (category != vehicle.category)
            return false;
        if (year != null ? !year.equals(vehicle.year) : vehicle.year != null)
            return false;
        if (fuelTypeCd != null ? !fuelTypeCd.equals(vehicle.fuelTypeCd)
            : vehicle.fuelTypeCd != null)
            return false;
        if (id != null ? !id.equals(vehicle.id) : vehicle.id != null)
            return false;
        if (vehicleModel != null ? !vehicleModel.equals(vehicle.vehicleModel)
            : vehicle.vehicleModel != null)
            return false;
        if (fakeLongitude != null ? !fakeLongitude.equals(vehicle.fakeLongitude)
            : vehicle.fakeLongitude != null)
            return false;
        if (thumbnailUrl != null ? !thumbnailUrl.equals(vehicle.thumbnailUrl)
            : vehicle.thumbnailUrl != null)
            return false;
        if (doorsCount != null ? !doorsCount.equals(vehicle.doorsCount)
            : vehicle.doorsCount != null)
            return false;
        // The last field's result becomes the return value directly instead of passing through
        // another if.
        return distanceString != null ? distanceString.equals(vehicle.distanceString)
            : vehicle.distanceString == null;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in a fixed order, with null counting as 0.
        // This keeps equal records at equal hashes.
        int result = addressId != null ? addressId.hashCode() : 0;
        // Each step multiplies the running result by 31 and adds the next hash, and int overflow
        // simply wraps. For example, addressId 2 and placesCount 3 give 31*2+3 = 65 here. If all
        // later fields are null, each of the remaining twelve steps just multiplies that by 31.
        result = 31 * result + (placesCount != null ? placesCount.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + (fakeLatitude != null ? fakeLatitude.hashCode() : 0);
        result = 31 * result + (gearsTypeCd != null ? gearsTypeCd.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (year != null ? year.hashCode() : 0);
        result = 31 * result + (fuelTypeCd != null ? fuelTypeCd.hashCode() : 0);
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (vehicleModel != null ? vehicleModel.hashCode() : 0);
        result = 31 * result + (fakeLongitude != null ? fakeLongitude.hashCode() : 0);
        result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
        result = 31 * result + (doorsCount != null ? doorsCount.hashCode() : 0);
        result = 31 * result + (distanceString != null ? distanceString.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads "VehicleEntity" rather than the class name. String fields are quoted,
        // and a null field prints as null.
        return "VehicleEntity{" +
            "addressId=" + addressId +
            ", placesCount=" + placesCount +
            ", brand='" + brand + '\'' +
            ", fakeLatitude=" + fakeLatitude +
            ", gearsTypeCd=" + gearsTypeCd +
            ", category=" + category +
            ", year=" + year +
            ", fuelTypeCd=" + fuelTypeCd +
            ", id=" + id +
            ", vehicleModel='" + vehicleModel + '\'' +
            ", fakeLongitude=" + fakeLongitude +
            ", thumbnailUrl='" + thumbnailUrl + '\'' +
            ", doorsCount=" + doorsCount +
            ", distanceString='" + distanceString + '\'' +
            '}';
    }
}
