// Stand-in for Google Play services places (com.google.android.gms.location.places, not served
// here): the options a places client may be made with.
package com.google.android.gms.location.places;

public final class PlacesOptions {

    private PlacesOptions() {
    }
}
