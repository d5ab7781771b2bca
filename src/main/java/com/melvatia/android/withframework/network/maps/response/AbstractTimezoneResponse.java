/*
 * Holds the three fields of a time zone lookup, all required, and builds equality, hash and string
 * form from them. The constructor checks and stores each field in parameter order, so the first
 * null field is the one named in the exception message.
 */
package com.melvatia.android.withframework.network.maps.response;

abstract class AbstractTimezoneResponse extends TimezoneResponse {

    /**
     * For JSON carrying only rawOffset, the adapter passes null for dstOffset, so construction
     * fails with "Null dstOffset" before rawOffset is looked at.
     */
    AbstractTimezoneResponse(Integer dstOffset, Integer rawOffset, String timeZoneId) {
        if (dstOffset == null) {
            throw new NullPointerException("Null dstOffset");
        }
        this.dstOffset = dstOffset;
        if (rawOffset == null) {
            throw new NullPointerException("Null rawOffset");
        }
        this.rawOffset = rawOffset;
        if (timeZoneId == null) {
            throw new NullPointerException("Null timeZoneId");
        }
        this.timeZoneId = timeZoneId;
    }

    @com.google.gson.annotations.SerializedName(value = "dstOffset")
    @Override
    public Integer getDstOffset() {
        return dstOffset;
    }

    @com.google.gson.annotations.SerializedName(value = "rawOffset")
    @Override
    public Integer getRawOffset() {
        return rawOffset;
    }

    @com.google.gson.annotations.SerializedName(value = "timeZoneId")
    @Override
    public String getTimeZoneId() {
        return timeZoneId;
    }

    @Override
    public String toString() {
        return "GetTimezoneResponse{"
                + "dstOffset=" + dstOffset + ", "
                + "rawOffset=" + rawOffset + ", "
                + "timeZoneId=" + timeZoneId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimezoneResponse) {
            TimezoneResponse that = (TimezoneResponse) o;
            // Integer.equals compares values, so offsets held in separate boxed objects still
            // compare equal, which == would not guarantee outside the small cached range.
            return (this.dstOffset.equals(that.getDstOffset()))
                    && (this.rawOffset.equals(that.getRawOffset()))
                    && (this.timeZoneId.equals(that.getTimeZoneId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field folds in as h = h * 1000003 XOR the field's hash, with multiplication
        // wrapping on int overflow. Because order matters, swapping the two offsets usually
        // changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= this.dstOffset.hashCode();
        h *= 1000003;
        h ^= this.rawOffset.hashCode();
        h *= 1000003;
        h ^= this.timeZoneId.hashCode();
        return h;
    }

    private final Integer dstOffset;
    private final Integer rawOffset;
    private final String timeZoneId;

}
