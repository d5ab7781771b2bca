/*
 * A Robolectric test that opens a vehicle's details and triggers its map click. It checks that the
 * map screen opens titled with the vehicle's name and that its map is centred on the vehicle's
 * latitude.
 */
package com.melvatia.android.withframework.screens.map;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity;

import org.junit.Test;

public class MapTest extends BookingTest {

    @Test public void theVehiclesPlaceOpensFromItsDetails() {
        Activity details = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        waitUntil(() -> visibleTexts(details).contains("Renault Clio"));
        ((ReservationVehicleDetailsActivity) details).onMapClick(null);
        Activity map = follow();
        assertEquals("Renault Clio", map.getTitle().toString());
        // A one-element array lets the map callback store the map. idle() runs that callback
        // before the latitude is read.
        GoogleMap[] shown = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) map).getSupportFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(m -> shown[0] = m);
        idle();
        assertEquals(48.8556, shown[0].getCameraPosition().target.latitude, 1e-6);
    }
}
