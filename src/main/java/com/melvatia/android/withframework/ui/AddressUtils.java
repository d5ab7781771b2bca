/*
 * Converts an Android Address into the app's own Address model and gives its first address line as
 * display text, with absent values wrapped as absent Optionals.
 */
package com.melvatia.android.withframework.ui;

import android.location.Address;

import com.google.common.base.Optional;
import com.meldeno.android.framework.location.GeoLocation;

/**
 * This class contains static methods for the address extraction from single {@link android.location.Address} object.
 */
public final class AddressUtils
{
    public static String getAddressLine(Address address) {
        // A missing first line yields "" instead of null, so callers can show the result directly.
        return address.getAddressLine(0) != null ? address.getAddressLine(0) : "";
    }

    public static com.melvatia.android.withframework.models.Address toAddressModel(Address address) {
        return com.melvatia.android.withframework.models.Address.builder()
                .setAddress(Optional.fromNullable(address.getAddressLine(0)))
                .setAddressDetails(Optional.fromNullable(address.getAddressLine(1)))
                .setCity(Optional.fromNullable(address.getLocality()))
                .setCountryName(Optional.fromNullable(address.getCountryName()))
                .setLocation(Optional.of(new GeoLocation(address.getLatitude(), address.getLongitude())))
                .setPostalCode(Optional.fromNullable(address.getPostalCode()))
                .setFormattedAddress(Optional.of(getAddressLine(address)))
                .build();
    }

}
