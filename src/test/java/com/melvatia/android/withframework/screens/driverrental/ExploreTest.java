package com.melvatia.android.withframework.screens.driverrental;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.BottomNavigationView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExploreTest extends AppTest {
    private void dump(String tag, Activity a) {
        waitFor(1500);
        System.out.println(tag + "1 " + a.getClass() + " " + visibleTexts(a));
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) System.out.println(tag + "D " + visibleTexts(d.getWindow().getDecorView()));
        System.out.println(tag + "R " + server.requests());
        System.out.println(tag + "N " + shadowOf(app()).peekNextStartedActivity());
    }

    @Test public void rental() {
        signIn("denise.driver@example.com");
        Activity a = run(Henson.with(app()).driverRental().rentalId(303).build());
        dump("RENT", a);
        a.findViewById(R.id.driver_rental_cancel_rental_button).performClick();
        dump("RENTC", a);
        a.findViewById(R.id.driver_rental_price_details_button).performClick();
        dump("RENTP", a);
    }

    @Test public void demand() {
        signIn("denise.driver@example.com");
        Activity a = run(Henson.with(app()).driverRentalDemand().rentalDemandId(401).build());
        dump("DEM", a);
        a.findViewById(R.id.driver_rental_demand_price_details_button).performClick();
        dump("DEMP", a);
        a.findViewById(R.id.driver_rental_demand_send_message_button).performClick();
        dump("DEMS", a);
    }

    @Test public void profile() {
        signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        waitFor(500);
        ((BottomNavigationView) search.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        Activity a = follow();
        dump("PROF", a);
    }

    @Test public void handshake() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        signIn("denise.driver@example.com");
        Activity a = run(Henson.with(app()).rentalHandshakeDriver().rentalId(308).build());
        dump("HS", a);
    }
}
