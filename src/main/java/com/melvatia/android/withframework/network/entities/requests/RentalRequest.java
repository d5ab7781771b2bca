/*
 * A caller fills a Rental2 with an action and the matching token or odometer readings, then wraps
 * it with setRental, and Gson nests it under the rental key.
 */
package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Starts or closes a rental: {"rental": {"action", "token", "start_km", "end_km"}}. Null fields
 * are left out.
 */
public class RentalRequest {

    @SerializedName("rental")
    private Rental2 rental;

    public void setRental(Rental2 rental) {
        this.rental = rental;
    }

    public static class Rental2 {

        @SerializedName("action")
        private RentalAction action;
        @SerializedName("token")
        private String token;
        /**
         * The Java names startOdometer and endOdometer map to start_km and end_km; they are boxed
         * so a reading that is not set stays null rather than 0.
         */
        @SerializedName("start_km")
        private Integer startOdometer;
        @SerializedName("end_km")
        private Integer endOdometer;

        public void setAction(RentalAction action) {
            this.action = action;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setStartOdometer(Integer startOdometer) {
            this.startOdometer = startOdometer;
        }

        public void setEndOdometer(Integer endOdometer) {
            this.endOdometer = endOdometer;
        }
    }

    /**
     * Declared on the outer class rather than inside Rental2, and sent as start or close.
     */
    public enum RentalAction {
        @SerializedName("start") START,
        @SerializedName("close") CLOSE
    }
}
