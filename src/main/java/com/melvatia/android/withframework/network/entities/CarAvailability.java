/*
 * Holds one availability window of a car, mapped to and from JSON by Gson field names: a start and
 * end time, a type from the nested enum, and an optional address id that stays null when the key
 * is absent.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class CarAvailability {

    @SerializedName("start_time")
    private Calendar startTime;
    @SerializedName("end_time")
    private Calendar endTime;
    @SerializedName("availability_type")
    private AvailabilityType2 type;
    @SerializedName("address_id")
    private Integer addressId;

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(final Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(final Calendar endTime) {
        this.endTime = endTime;
    }

    public AvailabilityType2 getType() {
        return type;
    }

    public void setType(final AvailabilityType2 type) {
        this.type = type;
    }

    public Integer getAddressId() {
        return addressId;
    }

    public void setAddressId(final Integer addressId) {
        this.addressId = addressId;
    }

    /**
     * Each constant maps to the JSON string with the same spelling. Under Gson's built-in enum
     * adapter, a string matching none of them reads as null rather than UNKNOWN, so callers should
     * handle a null type.
     */
    public enum AvailabilityType2 {
        @SerializedName("IMMEDIATE") IMMEDIATE,
        @SerializedName("MAINTENANCE") MAINTENANCE,
        @SerializedName("ON_DEMAND") ON_DEMAND,
        @SerializedName("RESERVED") RESERVED,
        @SerializedName("UNAVAILABLE") UNAVAILABLE,
        @SerializedName("UNKNOWN") UNKNOWN
    }
}
