// Stand-in for Google Play services maps (com.google.android.gms.maps.model, not served here): a
// circle added to a map; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Circle {

    private final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
