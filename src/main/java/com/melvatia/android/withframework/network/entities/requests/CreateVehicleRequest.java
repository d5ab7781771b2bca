/*
 * Request body filled by setters: a caller creates a Vehicle2, sets its year, month and mileage,
 * then passes it to setVehicle, and Gson writes each field under the key given by its
 * SerializedName.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Creates a vehicle: {"vehicle": {"year", "month", "km_range"}}. The month is 1 to 12 and may be
 * left out.
 */
public class CreateVehicleRequest {

    @SerializedName("vehicle")
    private Vehicle2 vehicle;

    public void setVehicle(Vehicle2 vehicle) {
        this.vehicle = vehicle;
    }

    public static class Vehicle2 {

        /**
         * Boxed Integer, so an unset year or month stays null instead of defaulting to 0 as an int
         * would.
         */
        @SerializedName("year")
        private Integer year;
        @SerializedName("month")
        private Integer month;
        /**
         * The Java name is mileage but the wire key is km_range, so the band goes out as one of
         * the step strings below rather than as a number.
         */
        @SerializedName("km_range")
        private MileageRange mileage;

        public void setYear(Integer year) {
            this.year = year;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public void setMileage(MileageRange mileage) {
            this.mileage = mileage;
        }

        /**
         * The same wire values as the vehicle's km_range.
         */
        public enum MileageRange {
            /**
             * Gson writes the SerializedName value, not the constant name, so LESS_THAN_50000 is
             * sent as step1; renaming or reordering constants leaves the wire values unchanged.
             */
            @SerializedName("step1") LESS_THAN_50000,
            @SerializedName("step2") BETWEEN_50000_AND_100000,
            @SerializedName("step3") BETWEEN_100000_AND_130000,
            @SerializedName("step4") BETWEEN_130000_AND_160000,
            @SerializedName("step5") MORE_THAN_160000
        }
    }
}
