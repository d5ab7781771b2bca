package com.melvatia.android.models.google.geocoding;

import java.util.ArrayList;
import java.util.List;

/**
 * One result of the Google Geocoding web service, filled by Gson.
 */
public class Result {
    String formatted_address;
    Geometry geometry;
    List<AddressComponent> address_components = new ArrayList<>();

    public String getFormattedAddress() {
        return formatted_address;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public List<AddressComponent> getAddressComponents() {
        return address_components;
    }
}
