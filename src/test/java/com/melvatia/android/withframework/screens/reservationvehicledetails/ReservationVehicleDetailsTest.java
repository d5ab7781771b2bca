package com.melvatia.android.withframework.screens.reservationvehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryActivity;

import org.junit.Test;

public class ReservationVehicleDetailsTest extends BookingTest {

    @Test public void showsTheVehicleAndLocksItForTheDriver() {
        signIn(DRIVER);
        Activity a = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        waitUntil(() -> visibleTexts(a).contains("Book now"));
        System.out.println("TEXTS " + visibleTexts(a));
        a.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        assertTrue(follow() instanceof ReservationSummaryActivity);
        assertEquals(1, server.store().bookings.rentalLocks.size());
    }
}
