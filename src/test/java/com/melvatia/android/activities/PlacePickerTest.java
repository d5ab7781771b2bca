/*
 * Tests the place picker in three cases. In the first, an owner types a registration address,
 * picks it from the autocomplete suggestions, and the picker geocodes it and hands it back to the
 * vehicle form. In the second, a driver sees Around me plus the stored recent searches and can
 * clear a search. In the third, an owner is refused a bare town and an address the geocoder cannot
 * resolve. The nested shadow replaces the phone's geocoder and is filled per test through
 * geocoderKnows. Suggestions appear without it, so a test can offer a suggestion the geocoder does
 * not know. Rows are read only after forcing a layout of the RecyclerView.
 */
package com.melvatia.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.location.Geocoder;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.google.common.base.Optional;
import com.melvatia.android.models.Place;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.location.GeoLocation;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.navigation.Henson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Registers the nested shadow for every test in the class, so Geocoder calls made by the picker
 * reach it.
 */
@Config(shadows = PlacePickerTest.HostGeocoder.class)
public class PlacePickerTest extends AppTest {

    /** The phone's geocoder: it knows the addresses a test gives it, by the start of their first line. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Filled only by geocoderKnows and shared by the class's tests. While it is empty, every
         * lookup returns no address.
         */
        static final List<android.location.Address> KNOWN = new ArrayList<>();

        @Implementation
        protected List<android.location.Address> getFromLocationName(String name, int max) {
            List<android.location.Address> found = new ArrayList<>();
            for (android.location.Address a : KNOWN) {
                // Matches on a case-insensitive prefix of the first address line and stops adding
                // at max. For example, a name of "12 rue de rivoli" matches the known "12 Rue de
                // Rivoli, 75004 Paris, France", while "30 rue des martyrs" matches nothing. A max
                // of 0 gives an empty list.
                if (found.size() < max && a.getAddressLine(0).toLowerCase(Locale.ROOT).startsWith(name.toLowerCase(Locale.ROOT))) found.add(a);
            }
            return found;
        }
    }

    /**
     * Sets only the first line, locality and position. Unlike the top-level HostGeocoder, no
     * country name is set.
     */
    private static void geocoderKnows(String line, String city, double lat, double lng) {
        android.location.Address a = new android.location.Address(Locale.FRANCE);
        a.setAddressLine(0, line);
        a.setLocality(city);
        a.setLatitude(lat);
        a.setLongitude(lng);
        HostGeocoder.KNOWN.add(a);
    }

    private static RecyclerView list(Activity picker) {
        RecyclerView list = picker.findViewById(R.id.places_list);
        // RecyclerView creates its child views only during layout, so without measure and layout
        // getChildAt would return null. The method is called anew on each read so that rows added
        // since then are laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * position counts laid-out child views, not adapter items, and id picks the TextView inside
     * that row.
     */
    private static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void theRegistrationAddressIsTypedPickedFromTheSuggestionsAndReturned() {
        signIn("nina.owner@example.com");
        Activity form = run(new NavigationIntents().vehicleIntent(105).create(Henson.with(app())));
        click(form.findViewById(R.id.user_address));
        // peek leaves the intent queued so follow can still start the picker, and keeps a copy of
        // it for receiveResult further down.
        Intent opened = shadowOf(app()).peekNextStartedActivity();
        PlacePickerActivity picker = (PlacePickerActivity) follow();
        assertEquals("Street address", ((EditText) picker.findViewById(R.id.place_input)).getHint().toString());
        // Before anything is typed the suggestion list is empty.
        assertEquals(0, list(picker).getAdapter().getItemCount());

        ((EditText) picker.findViewById(R.id.place_input)).setText("rue de riv");
        // Suggestions arrive asynchronously, so the test polls until the adapter holds at least
        // one.
        waitUntil(() -> list(picker).getAdapter().getItemCount() > 0);
        assertEquals("12 rue de Rivoli", row(list(picker), 0, R.id.autocomplete_text));

        // The address is made known only after the suggestion is already shown, which shows that
        // suggestions do not depend on this geocoder.
        geocoderKnows("12 Rue de Rivoli, 75004 Paris, France", "Paris", 48.8556, 2.3560);
        click(list(picker).getChildAt(0));
        waitUntil(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("Paris", ((Place) result.getParcelableExtra("extra_place")).getCity());

        // Delivers the picker's result to the form against the intent that opened the picker. idle
        // lets the form handle it before its field is read.
        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, result);
        idle();
        assertEquals("12 Rue de Rivoli, 75004 Paris, France", ((EditText) form.findViewById(R.id.user_address)).getText().toString());
    }

    @Test
    public void aDriverGetsAroundMeAndTheRecentSearchesWhichCanBeCleared() {
        signIn("denise.driver@example.com");
        // One stored recent search, expected as the second row after Around me.
        new UserPreferences(app()).setRecentSearchLocations(new ArrayList<>(Collections.singletonList(Address.create(
                Optional.of("8 rue Oberkampf, 75011 Paris"), Optional.of("8 rue Oberkampf"), Optional.<String>absent(),
                Optional.of("75011"), Optional.of("Paris"), Optional.<String>absent(), Optional.<CountryCode>absent(),
                Optional.of(new GeoLocation(48.8649, 2.3708))))));
        LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity picker = run(Henson.with(app()).placePicker().build());
        waitUntil(() -> list(picker).getChildCount() == 2);
        assertEquals("Around me", row(list(picker), 0, R.id.place_name));
        assertEquals("8 rue Oberkampf, 75011 Paris", row(list(picker), 1, R.id.place_name));

        // The clear icon inside the recent row removes the stored search. The wait polls the
        // preferences because the removal lands asynchronously, and afterwards only Around me is
        // left.
        click(list(picker).getChildAt(1).findViewById(R.id.place_clear_icon));
        waitUntil(() -> new UserPreferences(app()).getRecentSearchLocations().isEmpty());
        assertEquals(1, list(picker).getChildCount());

        // Unlike the address pick, no wait is needed here: the result is already set when the
        // click returns.
        click(list(picker).getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Place.Type.CURRENT_LOCATION,
                ((Place) shadowOf(picker).getResultIntent().getParcelableExtra("extra_place")).getType());
    }

    @Test
    public void anOwnerCanNotPickATownNorAnAddressTheGeocoderDoesNotKnow() {
        signIn("olivia.owner@example.com");
        Activity picker = run(Henson.with(app()).placePicker().build());
        EditText input = picker.findViewById(R.id.place_input);
        input.setText("Paris");
        waitUntil(() -> list(picker).getChildCount() > 0);
        // A bare town is still offered as a suggestion. Picking it is refused at once, with no
        // wait, so the check happens on the click itself.
        assertEquals("Paris", row(list(picker), 0, R.id.autocomplete_text));
        click(list(picker).getChildAt(0));
        assertEquals("Please enter a full street address.", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts lets the later wait tell the second refusal from the first.
        ShadowToast.reset();
        input.setText("30 rue des Martyrs");
        // Waits for the list to hold only the row for the new text, so the click does not land on
        // the stale town row.
        waitUntil(() -> list(picker).getChildCount() == 1 && row(list(picker), 0, R.id.autocomplete_text).startsWith("30 rue"));
        click(list(picker).getChildAt(0));
        // This refusal comes only after an asynchronous lookup, because the geocoder knows no such
        // address. The picker stays open afterwards.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please enter a full street address.", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }
}
