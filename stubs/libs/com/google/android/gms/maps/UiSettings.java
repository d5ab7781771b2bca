// Stand-in for Google Play services maps (com.google.android.gms.maps, not served here): the user
// interface settings of a map, kept without effect on drawing.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
