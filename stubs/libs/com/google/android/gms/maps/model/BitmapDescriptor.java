// Stand-in for Google Play services maps (com.google.android.gms.maps.model, not served here): the
// image of a marker, kept as the drawable resource it comes from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
