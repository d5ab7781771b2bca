package com.melvatia.android;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The phone's geocoding service, as the host gives it: places a test makes known are found by
 * name and by position. Robolectric 4.18.1's ShadowGeocoder answers one list whatever is asked and
 * leaves the blocking getFromLocationName(String, int) the app calls to the missing platform
 * service (an IOException after a timeout), so tests that geocode use
 * {@code @Config(shadows = HostGeocoder.class)}.
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    private static final List<Address> places = new ArrayList<>();

    /** Makes a place known: its one-line address, town and position. */
    public static void know(String line, String town, double latitude, double longitude) {
        Address a = new Address(Locale.FRANCE);
        a.setAddressLine(0, line);
        a.setLocality(town);
        a.setCountryName("France");
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        places.add(a);
    }

    @Resetter
    public static void reset() {
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    /** The known places whose address holds every word of the name. */
    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address a : places) {
            boolean all = true;
            for (String word : name.toLowerCase(Locale.ROOT).split("[\\s,]+")) {
                all &= a.getAddressLine(0).toLowerCase(Locale.ROOT).contains(word);
            }
            if (all && found.size() < maxResults) found.add(a);
        }
        return found;
    }

    /** The known places nearest to the position first (within 1 km). */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address a : places) if (meters(a, latitude, longitude) < 1000) found.add(a);
        found.sort(Comparator.comparingDouble(a -> meters(a, latitude, longitude)));
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    private static double meters(Address a, double latitude, double longitude) {
        float[] result = new float[1];
        android.location.Location.distanceBetween(a.getLatitude(), a.getLongitude(), latitude, longitude, result);
        return result[0];
    }
}
