package com.melvatia.android.withframework.screens.reservationvehicledetails;

import android.app.Activity;
import android.app.Dialog;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel.MelvatiaHtmlTextDisplay;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BookingExplore2Test extends BookingTest {
    void p(String s, Activity a) { System.out.println("STEP " + s + " " + a.getClass().getSimpleName() + " " + visibleTexts(a) + " toast=" + ShadowToast.getTextOfLatestToast()); }

    @Test public void explore() {
        Activity a = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        waitUntil(() -> visibleTexts(a).contains("Reserve"));
        p("anon", a);
        a.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("STEP dialog " + (d == null ? null : visibleTexts(d.getWindow().getDecorView())));
        ((ReservationVehicleDetailsActivity) a).onMapClick(null);
        Activity m = follow();
        waitFor(300);
        p("map", m);
        Activity a2 = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        waitUntil(() -> visibleTexts(a2).contains("1 positive review"));
        a2.findViewById(R.id.reservation_vehicle_details_positive_reviews_count).performClick();
        Activity r = follow();
        waitFor(1000);
        p("reviews", r);
        signIn("theo.driver@example.com");
        Activity a3 = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(104, 7, 10, 18)).build());
        waitFor(2000);
        p("theo-premium", a3);
        System.out.println("STEP enabled " + a3.findViewById(R.id.reservation_vehicle_details_reserve_button).isEnabled());
        Activity a4 = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        waitFor(2000);
        p("theo-101", a4);
        Activity h = run(Henson.with(app()).melvatiaHtmlTextDisplay().melvatiaHtmlTextDisplay(new MelvatiaHtmlTextDisplay("<h1>Terms</h1><p>Drive <b>safely</b>.</p>", R.string.app_name)).createIntent());
        waitFor(300);
        p("html", h);
    }
}
