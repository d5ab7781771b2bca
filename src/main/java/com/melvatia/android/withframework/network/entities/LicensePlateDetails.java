/*
 * Mutable Gson record of a vehicle's id, brand, model, plate, power and status, where every field
 * is nullable and is set through a plain setter. Its equals and hashCode cover all six fields with
 * null-tolerant checks, so two instances filled with the same values are equal and hash alike. The
 * nested status enum maps four lowercase JSON strings.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

public class LicensePlateDetails {
    @SerializedName("id")
    private Integer id;
    @SerializedName("brand")
    private String brand;
    @SerializedName("model")
    private String model;
    @SerializedName("plate")
    private String licensePlate;
    @SerializedName("power")
    private Integer horsePower;
    @SerializedName("status")
    private LicensePlateDetails.LicensePlateStatus status;

    public LicensePlateDetails() {
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBrand() {
        return this.brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public Integer getHorsePower() {
        return this.horsePower;
    }

    public void setHorsePower(Integer horsePower) {
        this.horsePower = horsePower;
    }

    public LicensePlateDetails.LicensePlateStatus getStatus() {
        return this.status;
    }

    public void setStatus(LicensePlateDetails.LicensePlateStatus status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            LicensePlateDetails that = (LicensePlateDetails)o;
            // Each field pair counts as equal when both are null or equals() holds, and the first
            // pair that differs returns false.
            if (this.id != null) {
                if (!this.id.equals(that.id)) {
                    return false;
                }
            } else if (that.id != null) {
                return false;
            }

            if (this.brand != null) {
                if (!this.brand.equals(that.brand)) {
                    return false;
                }
            } else if (that.brand != null) {
                return false;
            }

            if (this.model != null) {
                if (!this.model.equals(that.model)) {
                    return false;
                }
            } else if (that.model != null) {
                return false;
            }

            if (this.licensePlate != null) {
                if (!this.licensePlate.equals(that.licensePlate)) {
                    return false;
                }
            } else if (that.licensePlate != null) {
                return false;
            }

            if (this.horsePower != null) {
                if (!this.horsePower.equals(that.horsePower)) {
                    return false;
                }
            } else if (that.horsePower != null) {
                return false;
            }

            // Enum constants are singletons, so comparing references is exact and also treats two
            // null statuses as equal.
            if (this.status != that.status) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Null fields add 0, and the running result is multiplied by 31 before each next field, in
        // the same order equals uses. With only id 7 set, the result is 7 * 31^5 = 200404057.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.brand != null ? this.brand.hashCode() : 0);
        result = 31 * result + (this.model != null ? this.model.hashCode() : 0);
        result = 31 * result + (this.licensePlate != null ? this.licensePlate.hashCode() : 0);
        result = 31 * result + (this.horsePower != null ? this.horsePower.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LicensePlateDetails{id=" + this.id + ", brand='" + this.brand + '\'' + ", model='" + this.model + '\'' + ", licensePlate='" + this.licensePlate + '\'' + ", horsePower=" + this.horsePower + ", status=" + this.status + '}';
    }

    /**
     * Gson maps these constants to and from the lowercase strings pending, processed, accepted and
     * rejected.
     */
    public static enum LicensePlateStatus {
        @SerializedName("pending")
        PENDING,
        @SerializedName("processed")
        PROCESSED,
        @SerializedName("accepted")
        ACCEPTED,
        @SerializedName("rejected")
        REJECTED;

        private LicensePlateStatus() {
        }
    }
}
