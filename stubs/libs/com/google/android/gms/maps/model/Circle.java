// Stand-in for Google Play services maps (com.google.android.gms.maps.model, not served here): a
// circle added to a map; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {

    private final CircleOptions options;
    private final List<Circle> shownOn;

    public Circle(CircleOptions options, List<Circle> shownOn) {
        this.options = options;
        this.shownOn = shownOn;
    }

    /** Takes this circle off the map that it was added to. */
    public void remove() {
        shownOn.remove(this);
    }
}
