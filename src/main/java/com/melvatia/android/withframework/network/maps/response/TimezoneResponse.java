/*
 * Describes a time zone lookup result as two Integer offsets and a zone id. Its static typeAdapter
 * gives Gson the hand-written TimezoneResponseImpl adapter.
 */
package com.melvatia.android.withframework.network.maps.response;

import com.google.gson.TypeAdapter;

public abstract class TimezoneResponse {

    @com.google.gson.annotations.SerializedName(value = "dstOffset")
    public abstract Integer getDstOffset();

    @com.google.gson.annotations.SerializedName(value = "rawOffset")
    public abstract Integer getRawOffset();

    @com.google.gson.annotations.SerializedName(value = "timeZoneId")
    public abstract String getTimeZoneId();

    /**
     * Builds a new adapter bound to the given gson on each call.
     */
    public static TypeAdapter<TimezoneResponse> typeAdapter(com.google.gson.Gson gson) {
        return new TimezoneResponseImpl.TimezoneResponseTypeAdapter(gson);
    }
}
