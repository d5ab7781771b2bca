package com.melvatia.android.withframework.ui;

import android.location.Address;

import com.c.a.b.b_2;
import com.meldeno.android.framework.location.GeoLocation;

/**
 * This class contains static methods for the address extraction from single {@link android.location.Address} object.
 */
public final class AddressUtils
{
    /**
     * address must not be null.
     */
    public static String getAddressLine(Address address) {
        // Gives an empty string when there is no first line, so callers never get null.
        return address.getAddressLine(0) != null ? address.getAddressLine(0) : "";
    }

    public static com.melvatia.android.withframework.models.Address toAddressModel(Address address) {
        return com.melvatia.android.withframework.models.Address.builder()
                .setAddress(b_2.c(address.getAddressLine(0)))
                .setAddressDetails(b_2.c(address.getAddressLine(1)))
                .setCity(b_2.c(address.getLocality()))
                .setCountryName(b_2.c(address.getCountryName()))
                .setLocation(b_2.b(new GeoLocation(address.getLatitude(), address.getLongitude())))
                .setPostalCode(b_2.c(address.getPostalCode()))
                .setFormattedAddress(b_2.b(getAddressLine(address)))
                .build();
    }

}
