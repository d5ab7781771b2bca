// Stand-in for Google Play services places (com.google.android.gms.location.places, not served
// here): the client of the place data API, bound to the context it was made for.
package com.google.android.gms.location.places;

import android.content.Context;

public class GeoDataClient {

    private final Context context;

    GeoDataClient(Context context) {
        this.context = context;
    }
}
