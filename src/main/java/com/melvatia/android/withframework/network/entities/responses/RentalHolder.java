/*
 * Holds two plain Gson types: the outer one reads the "rental" key of a JSON object into a
 * RentalToken, which reads the "token" string of that nested object. Either field stays null when
 * its key is missing.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;

public class RentalHolder {

    @SerializedName("rental")
    private RentalToken rental;

    public RentalToken getRental() {
        return rental;
    }

    public void setRental(RentalToken rental) {
        this.rental = rental;
    }

    public static class RentalToken {

        @SerializedName("token")
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
