package com.melvatia.android.withframework.screens.search;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.Shadows;

public class SearchTest extends AppTest {

    private void locateAt(double lat, double lng) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private void pause(int n) { for (int i = 0; i < n; i++) { idle(); try { Thread.sleep(20); } catch (InterruptedException e) {} } }

    private long searches() { return server.requests().stream().filter(r -> r.path.endsWith("vehicles/search")).count(); }

    @org.junit.Ignore @Test public void signedOut() {
        locateAt(48.8600, 2.3500);
        startApp();
        Activity search = follow();
        pause(50);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " texts " + (d == null ? null : visibleTexts(d.getWindow().getDecorView())));
        d.findViewById(R.id.login_button).performClick();
        System.out.println("NEXT " + shadowOf(app()).peekNextStartedActivity());
        d.dismiss();
        pause(50);
        System.out.println("REQ " + server.requests());
    }

    @Test public void flows() {
        locateAt(48.8600, 2.3500);
        signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        waitUntil(() -> searches() == 1);
        pause(30);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) d.dismiss();
        pause(30);
        // filters
        search.findViewById(R.id.search_results_filters).performClick();
        pause(10);
        search.findViewById(R.id.search_filter_category_city).performClick();
        search.findViewById(R.id.search_filters_submit_button).performClick();
        waitUntil(() -> searches() >= 2);
        pause(30);
        System.out.println("REQ2 " + server.requests().get(server.requests().size() - 1));
        System.out.println("TEXTS2 " + visibleTexts(search));
        // criteria + place picker
        Address a = new Address(Locale.FRANCE);
        a.setLatitude(48.8556); a.setLongitude(2.3560); a.setAddressLine(0, "12 rue de Rivoli, 75004 Paris, France"); a.setLocality("Paris"); a.setCountryName("France");
        Shadows.shadowOf(new Geocoder(app())).setFromLocation(Arrays.asList(a));
        long t0 = System.currentTimeMillis();
        try { System.out.println("GEO " + new Geocoder(app()).getFromLocationName("12 rue de Rivoli", 1)); } catch (Throwable t) { System.out.println("GEOERR " + t); }
        System.out.println("GEOTIME " + (System.currentTimeMillis() - t0));
        search.findViewById(R.id.search_results_topbar_layout).performClick();
        pause(10);
        System.out.println("CRIT " + visibleTexts(search));
        search.findViewById(R.id.search_criteria_location).performClick();
        pause(10);
        System.out.println("PICK " + visibleTexts(search) + " input=" + search.findViewById(R.id.placepicker_autocomplete_input));
        ((EditText) search.findViewById(R.id.placepicker_autocomplete_input)).setText("rivo");
        pause(100);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.contains("autocomplete")));
        pause(30);
        System.out.println("REQ3 " + server.requests().get(server.requests().size() - 1));
        RecyclerView rv = search.findViewById(R.id.placepicker_autocomplete_recyclerview);
        System.out.println("AUTOCOMPLETE " + visibleTexts(rv));
        rv.getChildAt(0).performClick();
        pause(50);
        System.out.println("TEXTS3 " + visibleTexts(search));
        search.findViewById(R.id.search_criteria_submit_button).performClick();
        waitUntil(() -> searches() >= 4);
        pause(30);
        System.out.println("REQ4 " + server.requests().get(server.requests().size() - 1));
        System.out.println("TEXTS4 " + visibleTexts(search));
        RecyclerView list = search.findViewById(R.id.search_result_recyclerview);
        list.getChildAt(0).performClick();
        pause(10);
        System.out.println("NEXT " + shadowOf(app()).peekNextStartedActivity());
    }
}
