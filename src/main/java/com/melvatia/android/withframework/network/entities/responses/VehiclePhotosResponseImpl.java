/*
 * Holds a non-null Picture list and defines value equality for VehiclePhotosResponse by comparing
 * that list alone.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Picture;

import java.util.List;

abstract class VehiclePhotosResponseImpl extends VehiclePhotosResponse {
    private final List<Picture> photos;

    /**
     * A null list throws NullPointerException, so later methods can call photos without a null
     * check.
     */
    VehiclePhotosResponseImpl(List<Picture> photos) {
        if (photos == null) {
            throw new NullPointerException("Null photos");
        } else {
            this.photos = photos;
        }
    }

    @Override
    @SerializedName("photos")
    public List<Picture> photos() {
        return this.photos;
    }

    public String toString() {
        return "GetVehiclePhotosResponse{photos=" + this.photos + "}";
    }

    /**
     * Compares against any VehiclePhotosResponse with List.equals, so the same pictures in a
     * different order are not equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof VehiclePhotosResponse) {
            VehiclePhotosResponse that = (VehiclePhotosResponse)o;
            return this.photos.equals(that.photos());
        } else {
            return false;
        }
    }

    /**
     * Example: an empty list hashes to 1, giving 1000003 ^ 1 = 1000002.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.photos.hashCode();
        return h;
    }
}
