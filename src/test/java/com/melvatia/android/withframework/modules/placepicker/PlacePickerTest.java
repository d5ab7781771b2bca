/*
 * Exercises the place picker opened from the search criteria: autocomplete suggestions after
 * typing, the saved history of recent addresses, and the "around me" option. Setup registers two
 * addresses with the HostGeocoder shadow and puts the phone next to the second one. It then signs
 * a driver in and opens the criteria panel once the first vehicle search request is recorded. Each
 * test reads results from the picker's RecyclerViews and from the criteria location text, and
 * inspects server requests by path suffix.
 */
package com.melvatia.android.withframework.modules.placepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.melvatia.android.AppTest;
import com.melvatia.android.HostGeocoder;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.server.StandInServer.RecordedRequest;

/** The place picker as the search criteria open it. */
@Config(shadows = HostGeocoder.class)
public class PlacePickerTest extends AppTest {
    /**
     * The search activity opened in setup; every lookup and click in the tests goes through it.
     */
    private Activity search;

    @Before public void openThePicker() {
        server.store().longMessages.clear();
        // Registers these addresses and their coordinates with the geocoder shadow. The first is
        // the suggestion picked later, and the search body is checked for its latitude.
        HostGeocoder.know("12 rue de Rivoli, 75004 Paris, France", "Paris", 48.8556, 2.3560);
        HostGeocoder.know("8 rue Oberkampf, 75011 Paris, France", "Paris", 48.8649, 2.3708);
        // The phone is placed about 18 m from the Oberkampf address: 0.0001° of latitude is about
        // 11 m, and 0.0002° of longitude is about 15 m at this latitude.
        locateAt(48.8650, 2.3710);
        signIn("denise.driver@example.com");
        startApp();
        search = follow();
        // The top bar is clicked only after the first vehicle search has been recorded.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/vehicles/search")));
        click(search.findViewById(R.id.search_results_topbar_layout));
    }

    /**
     * The generic findViewById infers RecyclerView from the return type, so no cast is needed.
     */
    private RecyclerView list(int id) {
        return search.findViewById(id);
    }

    private String criteriaAddress() {
        return ((TextView) search.findViewById(R.id.search_criteria_location)).getText().toString();
    }

    /**
     * Counts every recorded autocomplete request, matched by path suffix.
     */
    private long autocompleteCalls() {
        return server.requests().stream().filter(r -> r.path.endsWith("/place/autocomplete/json")).count();
    }

    @Test public void threeLettersGiveSuggestionsAndPickingOneGeocodesItIntoTheCriteria() {
        click(search.findViewById(R.id.search_criteria_location));
        EditText input = search.findViewById(R.id.placepicker_autocomplete_input);
        input.setText("ri");
        // Two letters are below the three-letter threshold, so after 300 ms no autocomplete
        // request has been sent.
        waitFor(300);
        assertEquals(0, autocompleteCalls());
        input.setText("riv");
        // The third letter triggers the request; the wait ends when the suggestion list has rows.
        waitUntil(() -> list(R.id.placepicker_autocomplete_recyclerview).getChildCount() > 0);
        RecordedRequest asked = server.requests().stream().filter(r -> r.path.endsWith("/place/autocomplete/json")).findFirst().get();
        // The query starts with the typed input and a country filter joined by "|". Only the start
        // is checked, so more filters may follow.
        assertTrue(asked.query, asked.query.startsWith("input=riv&components=country:fr|country:gp|country:mq|"));
        assertEquals(Arrays.asList("12 rue de Rivoli, 75004 Paris, France"), visibleTexts(list(R.id.placepicker_autocomplete_recyclerview)));

        click(list(R.id.placepicker_autocomplete_recyclerview).getChildAt(0));
        // Picking a suggestion closes the picker, which shows as its input field leaving the view
        // tree.
        waitUntil(() -> search.findViewById(R.id.placepicker_autocomplete_input) == null);
        assertEquals("12 rue de Rivoli, 75004 Paris, France", criteriaAddress());
        click(search.findViewById(R.id.search_criteria_submit_button));
        // The wait only ends when a search body carries the picked address's geocoded latitude.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("/vehicles/search") && r.body.contains("\"latitude\":48.8556")));
    }

    @Test public void theHistoryListsTheAddressesUsedBeforeAndDeletesOne() {
        UserPreferences prefs = new UserPreferences(app());
        // Stores two places directly in the preferences; the history list is expected to show them
        // in this same order.
        prefs.setRecentSearchLocations(new ArrayList<>(Arrays.asList(place("5 place Bellecour, 69002 Lyon, France", 45.7578, 4.8320),
                place("40 avenue des Ternes, 75017 Paris, France", 48.8799, 2.2945))));
        click(search.findViewById(R.id.search_criteria_location));
        waitUntil(() -> list(R.id.placepicker_suggestion_recyclerview).getChildCount() == 2);
        assertEquals(Arrays.asList("5 place Bellecour, 69002 Lyon, France", "40 avenue des Ternes, 75017 Paris, France"),
                visibleTexts(list(R.id.placepicker_suggestion_recyclerview)));

        // Tapping the first row's clear icon removes that address from the list and from the
        // stored preferences.
        click(list(R.id.placepicker_suggestion_recyclerview).getChildAt(0).findViewById(R.id.place_clear_icon));
        waitUntil(() -> list(R.id.placepicker_suggestion_recyclerview).getChildCount() == 1);
        // The remaining entry moves to index 0 of the stored list.
        assertEquals("40 avenue des Ternes, 75017 Paris, France", prefs.getRecentSearchLocations().get(0).formattedAddress().get());
    }

    /**
     * Builds an Address that uses the line for both of the first two optional fields, with France
     * as the country and the given coordinates; every other field is absent.
     */
    private static Address place(String line, double latitude, double longitude) {
        return Address.create(Optional.of(line), Optional.of(line), Optional.absent(), Optional.absent(), Optional.absent(),
                Optional.of("France"), Optional.absent(), Optional.of(new GeoLocation(latitude, longitude)));
    }

    @Test public void aroundMeTurnsTheCurrentPositionIntoTheCriteriaAddress() {
        click(search.findViewById(R.id.search_criteria_location));
        click(search.findViewById(R.id.place_picker_around_me_layout));
        // The current position is turned into the nearby Oberkampf address through the geocoder
        // shadow.
        waitUntil(() -> criteriaAddress().equals("8 rue Oberkampf, 75011 Paris, France"));
    }
}
