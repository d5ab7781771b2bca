/*
 * Event carrying one android Location, stored as given.
 */
package com.melvatia.android.events.place;

import android.location.Location;

public class LocationEvent {

    public final Location location;

    public LocationEvent(Location location) {
        this.location = location;
    }
}
