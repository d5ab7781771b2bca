/*
 * Holds a required Picture and bases equality, hashing and toString on it alone.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Picture;

abstract class UploadVehiclePhotoResponseImpl extends UploadVehiclePhotoResponse {
    private final Picture photo;

    /**
     * A null photo throws NullPointerException, so the final field is always set and photo() never
     * returns null.
     */
    UploadVehiclePhotoResponseImpl(Picture photo) {
        if (photo == null) {
            throw new NullPointerException("Null photo");
        } else {
            this.photo = photo;
        }
    }

    @Override
    @SerializedName("photo")
    public Picture photo() {
        return this.photo;
    }

    public String toString() {
        return "UploadVehiclePhotoResponse{photo=" + this.photo + "}";
    }

    /**
     * Uses instanceof and the photo() accessor, so a response of another subclass with an equal
     * picture compares equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof UploadVehiclePhotoResponse) {
            UploadVehiclePhotoResponse that = (UploadVehiclePhotoResponse)o;
            return this.photo.equals(that.photo());
        } else {
            return false;
        }
    }

    /**
     * The result is 1000003 XOR the picture's hash.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.photo.hashCode();
        return h;
    }
}
