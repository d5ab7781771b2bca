package com.melvatia.android.withframework.network.entities.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for an SMS code at a phone number: {"user": {"cell_phone": ...}}.
 */
public class UserPhoneRequest {

    @SerializedName("user")
    private PhoneUser user;

    public void setUser(PhoneUser user) {
        this.user = user;
    }

    public static class PhoneUser {

        @SerializedName("cell_phone")
        private String cellPhone;

        public void setCellPhone(String cellPhone) {
            this.cellPhone = cellPhone;
        }
    }
}
