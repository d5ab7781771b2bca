package com.melvatia.android.models.google.geocoding;

import java.util.ArrayList;
import java.util.List;

/**
 * One address component of a Google Geocoding result, for example the locality.
 */
public class AddressComponent {
    String long_name;
    List<String> types = new ArrayList<>();

    public String getLongName() {
        return long_name;
    }

    public List<String> getTypes() {
        return types;
    }
}
