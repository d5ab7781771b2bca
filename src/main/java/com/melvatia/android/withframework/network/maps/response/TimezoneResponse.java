package com.melvatia.android.withframework.network.maps.response;

import com.google.b.v;

/**
 * AbstractTimezoneResponse requires all three values to be non-null; typeAdapter returns a new
 * adapter on each call.
 */
public abstract class TimezoneResponse {

    @com.google.b.a.c_2(a = "dstOffset")
    public abstract Integer getDstOffset();

    @com.google.b.a.c_2(a = "rawOffset")
    public abstract Integer getRawOffset();

    @com.google.b.a.c_2(a = "timeZoneId")
    public abstract String getTimeZoneId();

    public static v<TimezoneResponse> typeAdapter(com.google.b.f_2 gson) {
        return new TimezoneResponseImpl.TimezoneResponseTypeAdapter(gson);
    }
}
