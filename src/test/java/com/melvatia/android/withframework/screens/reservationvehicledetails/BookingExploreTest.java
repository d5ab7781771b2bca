package com.melvatia.android.withframework.screens.reservationvehicledetails;

import android.app.Activity;
import android.widget.EditText;
import android.view.ViewGroup;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BookingExploreTest extends BookingTest {
    void p(String s, Activity a) { System.out.println("STEP " + s + " " + a.getClass().getSimpleName() + " " + visibleTexts(a) + " toast=" + ShadowToast.getTextOfLatestToast()); }

    @Test public void explore() {
        server.store().bookings.paid = true;
        signIn(DRIVER);
        Activity a = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        waitUntil(() -> visibleTexts(a).contains("Book now"));
        a.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        Activity s = follow();
        p("summary", s);
        s.findViewById(R.id.reservation_summary_demand_message_edittext).performClick();
        idle();
        p("editor", s);
        ((EditText) s.findViewById(R.id.edit_text)).setText("  Hello, I arrive at ten.  ");
        ((MelvatiaToolbar) ((android.view.View) s.findViewById(R.id.edit_text).getParent().getParent()).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        idle();
        p("edited", s);
        s.findViewById(R.id.reservation_summary_next_button).performClick();
        Activity o = follow();
        waitFor(500);
        p("options", o);
        o.findViewById(R.id.reservation_options_next_button).performClick();
        idle();
        p("options-no-choice", o);
        o.findViewById(R.id.reservation_options_damage_waiver_select_yes).performClick();
        o.findViewById(R.id.reservation_options_next_button).performClick();
        Activity c = follow();
        p("card", c);
        ((EditText) c.findViewById(R.id.add_credit_card_form_name)).setText("Denise Petit");
        ((EditText) c.findViewById(R.id.add_credit_card_form_card_number)).setText("4970101122334455");
        ((EditText) c.findViewById(R.id.add_credit_card_form_expiration_date)).setText("1230");
        ((EditText) c.findViewById(R.id.add_credit_card_form_security_code)).setText("123");
        c.findViewById(R.id.add_credit_card_submit_button).performClick();
        Activity f = follow();
        waitFor(1000);
        p("finalize", f);
        f.findViewById(R.id.finalize_reservation_send_request_button).performClick();
        Activity x = follow();
        waitUntil(() -> !visibleTexts(x).contains("Loading") && visibleTexts(x).size() > 3);
        p("confirmation", x);
        System.out.println("STEP rentals " + server.store().rentals.get(server.store().rentals.size()-1).status);
        // on-demand vehicle 102 with Mastercard (3-D Secure)
        server.store().bookings.cards.clear();
        while (org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity() != null) { }
        Activity a2 = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(102, 9, 10, 18)).build());
        waitUntil(() -> visibleTexts(a2).contains("Send a request"));
        p("details102", a2);
        a2.findViewById(R.id.reservation_vehicle_details_reserve_button).performClick();
        Activity s2 = follow();
        p("s2", s2);
        s2.findViewById(R.id.reservation_summary_next_button).performClick();
        Activity o2 = follow();
        waitFor(300);
        o2.findViewById(R.id.reservation_options_damage_waiver_select_no).performClick();
        o2.findViewById(R.id.reservation_options_next_button).performClick();
        Activity c2 = follow();
        ((EditText) c2.findViewById(R.id.add_credit_card_form_name)).setText("Denise Petit");
        ((EditText) c2.findViewById(R.id.add_credit_card_form_card_number)).setText("5132850000000008");
        ((EditText) c2.findViewById(R.id.add_credit_card_form_expiration_date)).setText("0631");
        ((EditText) c2.findViewById(R.id.add_credit_card_form_security_code)).setText("321");
        c2.findViewById(R.id.add_credit_card_submit_button).performClick();
        Activity d2 = follow();
        waitFor(300);
        p("3ds", d2);
        android.webkit.WebView wv = d2.findViewById(R.id.confirm_3d_auth_webview);
        System.out.println("STEP url " + org.robolectric.Shadows.shadowOf(wv).getLastLoadedUrl() + " client " + org.robolectric.Shadows.shadowOf(wv).getWebViewClient());
        String loc;
        try {
            java.net.HttpURLConnection hc = (java.net.HttpURLConnection) new java.net.URL(org.robolectric.Shadows.shadowOf(wv).getLastLoadedUrl()).openConnection();
            hc.setInstanceFollowRedirects(false);
            loc = hc.getHeaderField("Location");
        } catch (java.io.IOException e) { throw new AssertionError(e); }
        System.out.println("STEP loc " + loc);
        org.robolectric.Shadows.shadowOf(wv).getWebViewClient().onPageStarted(wv, loc, null);
        Activity f2 = follow();
        waitFor(500);
        p("finalize2", f2);
        p("3ds-after", d2);
        System.out.println("STEP finishing " + d2.isFinishing());
        f2.findViewById(R.id.finalize_reservation_send_request_button).performClick();
        Activity x2 = follow();
        waitUntil(() -> visibleTexts(x2).size() > 3);
        waitFor(2000);
        p("confirmation2", x2);
        System.out.println("REQ " + server.requests());
        
        System.out.println("REQ " + server.requests());
    }
}
