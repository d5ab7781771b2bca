/*
 * Holds one geocoding result in either of two shapes: nested inside a Result object, or spread
 * over its own fields. Each getter reads from the nested Result when it is set and from the own
 * fields otherwise. getCity scans the address components for the first one typed "locality" and
 * returns its long name, or an empty string when none matches.
 */
package com.melvatia.android.models;

import com.melvatia.android.models.google.geocoding.AddressComponent;
import com.melvatia.android.models.google.geocoding.Geometry;
import com.melvatia.android.models.google.geocoding.Result;

import java.util.ArrayList;
import java.util.List;

public class PickupAddressGeocodedResult {
    Result data;
    String formatted_address;
    Geometry geometry;
    List<AddressComponent> address_components = new ArrayList<>();
    List<String> types = new ArrayList<>();

    public String getFormattedAddress() {
        return data == null ? formatted_address : data.getFormattedAddress();
    }

    public Geometry getGeometry() {
        return data == null ? geometry : data.getGeometry();
    }

    public String getCity() {
        List<AddressComponent> addressComponents = data == null ? address_components : data.getAddressComponents();
        for (AddressComponent ac : addressComponents) {
            if (ac.getTypes().contains("locality")) {
                return ac.getLongName();
            }
        }
        return "";
    }
}
