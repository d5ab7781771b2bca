/*
 * Event carrying a row, a column and a LatLng position. All three fields are final and set only by
 * the constructor.
 */
package com.melvatia.android.events.map;

import com.google.android.gms.maps.model.LatLng;

public class MapMarkerEvent {

    public final int row;
    public final int column;
    public final LatLng position;

    public MapMarkerEvent(int row, int column, LatLng position) {
        this.row = row;
        this.column = column;
        this.position = position;
    }
}
