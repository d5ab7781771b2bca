// Stand-in for Google Play services maps (com.google.android.gms.maps, not served here): told once
// the map of a map fragment can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
