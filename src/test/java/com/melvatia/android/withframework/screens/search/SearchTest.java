/*
 * Exercises the search screen end to end against the test server. The location, sign-in state and
 * store seed set up each case, and the test reads back the JSON bodies the app posted to the
 * vehicles search endpoint along with what the screen renders. awaitSearch counts recorded search
 * requests, so each test must know how many searches its steps trigger. The @Before reseeds the
 * store and clears recorded requests so that counting starts at zero. Result rows are read from
 * the adapter inside the endless-scroll wrapper. Filters, dates, address, paging, version checks
 * and sign-in are each checked both in their wire form and in the rendered list.
 */
package com.melvatia.android.withframework.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.maps.MapFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.location.GeoLocation;
import com.melvatia.android.withframework.screens.register.RegisterActivity;
import com.melvatia.android.withframework.screens.reservationvehicledetails.ReservationVehicleDetailsActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer.RecordedRequest;
import standin.server.Store;

public class SearchTest extends AppTest {
    /**
     * The pattern letter Z writes the offset as +HHMM, for example +0100, with milliseconds before
     * it. This lets time() parse start_time and end_time back into OffsetDateTime.
     */
    private static final DateTimeFormatter WIRE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    /**
     * Restores the seeded store and drops earlier requests, so index 0 of searches() is this
     * test's first search.
     */
    @Before public void freshServer() {
        reseed();
        server.store().longMessages.clear();
        server.clearRequests();
    }

    /**
     * Keeps recorded requests whose path ends in /vehicles/search, in the order the server
     * recorded them. From each one it unwraps the "search" object of the JSON body.
     */
    private static List<JsonObject> searches() {
        List<JsonObject> out = new ArrayList<>();
        for (RecordedRequest r : server.requests()) {
            if (r.path.endsWith("/vehicles/search")) out.add(new JsonParser().parse(r.body).getAsJsonObject().getAsJsonObject("search"));
        }
        return out;
    }

    /**
     * Polls until at least count searches exist, then waits another 300 ms before reading. It
     * returns the count-th search, so awaitSearch(2) gives index 1.
     */
    private static JsonObject awaitSearch(int count) {
        waitUntil(() -> searches().size() >= count);
        waitFor(300);
        return searches().get(count - 1);
    }

    /** Denise (a certified driver) opens the app at 48.86, 2.35, central Paris. */
    private Activity openSearchAsDriver() {
        // The position must be set before startApp, because the first search is sent from it.
        locateAt(48.86, 2.35);
        signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        awaitSearch(1);
        return search;
    }

    private static RecyclerView list(Activity search) {
        return search.findViewById(R.id.search_result_recyclerview);
    }

    /** The list's own rows, without the loading row the endless-scroll wrapper adds. */
    private static RecyclerView.Adapter<?> results(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        try {
            // Looks up a public getWrappedAdapter method. If the adapter has none, the
            // NoSuchMethodException is a ReflectiveOperationException and the list's own adapter
            // is returned.
            java.lang.reflect.Method wrapped = adapter.getClass().getMethod("getWrappedAdapter");
            wrapped.setAccessible(true);
            return (RecyclerView.Adapter<?>) wrapped.invoke(adapter);
        } catch (ReflectiveOperationException e) {
            return adapter;
        }
    }

    /** The vehicle names and section titles of the result list, in order. */
    private static List<String> titles(Activity search) {
        // Walks the inner adapter's positions instead of the laid-out children, so rows beyond the
        // screen are counted too.
        List<String> out = new ArrayList<>();
        RecyclerView list = list(search);
        for (int i = 0; i < results(list).getItemCount(); i++) {
            // Scrolling and then idling lays the row out. Without this,
            // findViewHolderForAdapterPosition returns null for a row off screen.
            list.scrollToPosition(i);
            idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.search_result_vehicle_title);
            // Section rows have no vehicle title view, so their first visible text is used
            // instead, as with "Similar vehicles".
            out.add(title != null ? title.getText().toString() : visibleTexts(row).get(0));
        }
        return out;
    }

    private static OffsetDateTime time(JsonObject search, String key) {
        return OffsetDateTime.parse(search.get(key).getAsString(), WIRE);
    }

    @Test public void opensOnTheCurrentPositionWithTheDefaultWindowAndShowsResultsAsListAndMap() throws Exception {
        // The time is taken before the app starts, so the lead below is measured from a moment
        // before the request was built.
        OffsetDateTime before = OffsetDateTime.now();
        Activity search = openSearchAsDriver();
        JsonObject sent = searches().get(0);
        assertEquals(48.86, sent.get("latitude").getAsDouble(), 1e-6);
        assertEquals(2.35, sent.get("longitude").getAsDouble(), 1e-6);
        // the default window: now + 2 h, moved on to the next quarter hour, for 3 h
        OffsetDateTime start = time(sent, "start_time");
        long lead = Duration.between(before, start).toMinutes();
        // For example, at 10:07 the default is 12:07 moved on to 12:15, a lead of 128 minutes. The
        // bounds allow up to 15 minutes of rounding on top of two hours, and one minute is lost to
        // toMinutes truncation.
        assertTrue("lead " + lead, lead >= 119 && lead <= 135);
        assertEquals(0, start.getMinute() % 15);
        assertEquals(0, start.getSecond());
        assertEquals(Duration.ofHours(3), Duration.between(start, time(sent, "end_time")));

        // nearest first: the Citroen C3 of 2 rue de l'Amiral de Coligny, 910 m away, 3 h at 5 €/h
        assertShows(visibleTexts(search), "Near me", "15€", "Citroen C3", "City car", "910 m", "Gasoline . 5 seats . Manual");
        // Child 0 is the first laid-out row, the nearest vehicle.
        View first = list(search).getChildAt(0);
        assertTrue(first.findViewById(R.id.search_result_vehicle_box_type).isShown());
        // The picture arrives asynchronously. Each poll waits 50 ms so the loader can run between
        // checks.
        waitUntil(() -> {
            waitFor(50);
            return ((ImageView) first.findViewById(R.id.search_result_picture)).getDrawable() != null;
        });
        int results = results(list(search)).getItemCount();
        assertEquals(2, results); // the Peugeot 308 (4.3 km) too; the Clio is rented

        // Switches to the map view. The single-element array lets the getMapAsync lambda hand back
        // the map object.
        click(search.findViewById(R.id.search_results_switch_view));
        waitFor(100);
        MapFragment fragment = (MapFragment) search.getFragmentManager().findFragmentById(R.id.map);
        Object[] map = new Object[1];
        fragment.getMapAsync(m -> map[0] = m);
        idle();
        // Reads the map's private markers list by reflection. One marker per result row is
        // expected.
        Field markers = map[0].getClass().getDeclaredField("markers");
        markers.setAccessible(true);
        assertEquals(results, ((List<?>) markers.get(map[0])).size());
    }

    @Test public void withoutLocationPermissionTheCriteriaStartFromTheFallbackAddress() {
        // locateAt is not called, so no position is known. The "Location unknown" dialog shows and
        // no search is sent until the criteria are submitted by hand.
        signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        waitFor(500);
        assertShows(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Location unknown");
        assertTrue(searches().isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        click(search.findViewById(R.id.search_results_topbar_layout));
        assertShows(visibleTexts(search), "Paris, France");
        click(search.findViewById(R.id.search_criteria_submit_button));
        JsonObject sent = awaitSearch(1);
        // The submitted search uses the coordinates of the fallback address shown, to seven
        // decimals.
        assertEquals(48.8682374, sent.get("latitude").getAsDouble(), 1e-7);
        assertEquals(2.3554765, sent.get("longitude").getAsDouble(), 1e-7);
    }

    @Test public void changingTheAddressOrTheDatesSearchesAgain() {
        // Stores one recent location in Lyon before the app starts. The place picker then lists
        // two suggestions, and the test taps the second one.
        new UserPreferences(app()).setRecentSearchLocations(new ArrayList<>(Arrays.asList(Address.create(
                Optional.of("5 place Bellecour, 69002 Lyon, France"), Optional.of("5 place Bellecour"), Optional.absent(),
                Optional.of("69002"), Optional.of("Lyon"), Optional.of("France"), Optional.absent(),
                Optional.of(new GeoLocation(45.7578, 4.8320))))));
        Activity search = openSearchAsDriver();
        JsonObject nearMe = searches().get(0);
        click(search.findViewById(R.id.search_results_topbar_layout));
        click(search.findViewById(R.id.search_criteria_end_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        TimePicker time = picker.findViewById(R.id.date_time_picker_time);
        int hour = time.getHour();
        // Moves the end hour on by one, or back to 22 from 23 so the hour stays valid. For
        // example, 14 becomes 15. Either way end_time changes.
        time.setHour(hour == 23 ? 22 : hour + 1);
        click(((android.support.v7.app.AlertDialog) picker).getButton(Dialog.BUTTON_POSITIVE));
        click(search.findViewById(R.id.search_criteria_submit_button));
        JsonObject later = awaitSearch(2);
        // Only the end time may differ between the first and second searches.
        assertEquals(nearMe.get("latitude"), later.get("latitude"));
        assertEquals(nearMe.get("start_time"), later.get("start_time"));
        assertFalse(nearMe.get("end_time").equals(later.get("end_time")));
        assertShows(visibleTexts(search), "Near me", "Citroen C3");

        click(search.findViewById(R.id.search_results_topbar_layout));
        click(search.findViewById(R.id.search_criteria_location));
        waitUntil(() -> list(search, R.id.placepicker_suggestion_recyclerview).getChildCount() == 2);
        click(list(search, R.id.placepicker_suggestion_recyclerview).getChildAt(1).findViewById(R.id.main_layout));
        waitFor(300);
        click(search.findViewById(R.id.search_criteria_submit_button));
        JsonObject lyon = awaitSearch(3);
        assertEquals(45.7578, lyon.get("latitude").getAsDouble(), 1e-6);
        // The third search keeps the end time edited earlier and changes only the place.
        assertEquals(later.get("end_time"), lyon.get("end_time"));
        assertShows(visibleTexts(search), "5 place Bellecour, 69002 Lyon, France", "Tesla Model 3");
    }

    /**
     * Overload that returns any RecyclerView of the activity by its id.
     */
    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test public void farFromEveryVehicleTheNoResultsMessageShows() {
        // Toulouse lies far from every seeded vehicle.
        locateAt(43.6047, 1.4442); // Toulouse
        signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        awaitSearch(1);
        assertEquals(1, searches().size()); // nothing similar within twice the radius either
        assertShows(visibleTexts(search), "No vehicle found");
    }

    /** Twelve more city cars around the Louvre, each a few metres further. */
    private static void parkMoreCars() throws IllegalAccessException {
        // Each copy takes every public field of vehicle 106 by reference. The id, owner, model and
        // addresses are then replaced.
        Store store = server.store();
        Store.Vehicle c3 = store.vehicle(106);
        for (int i = 0; i < 12; i++) {
            Store.Vehicle v = new Store.Vehicle();
            for (Field f : Store.Vehicle.class.getFields()) f.set(v, f.get(c3));
            v.id = 900 + i;
            v.owner_id = 2;
            // Ids run 900 to 911 and places 950 to 961. Latitude grows by 0.0005 per car, so i = 0
            // gives 48.8611 and i = 11 gives 48.8666.
            v.model = "C3 " + i;
            Store.Place p = new Store.Place();
            p.id = 950 + i;
            p.address = i + " rue de Rivoli, 75001 Paris";
            p.latitude = 48.8606 + (i + 1) * 0.0005;
            p.longitude = 2.3376;
            p.tag = "Street";
            p.on_the_fly = false;
            v.addresses = new ArrayList<>(Arrays.asList(p));
            // Adds each car while holding the store's monitor, so code that synchronizes on the
            // store never sees the list half changed.
            synchronized (store) {
                store.vehicles.add(v);
            }
        }
    }

    @Test public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        parkMoreCars();
        Activity search = openSearchAsDriver();
        RecyclerView list = list(search);
        // The first page holds 10 rows. Reaching row 9 triggers page 2, and the list then grows to
        // 14: the 12 parked cars plus the 2 results seen without them.
        assertEquals(10, results(list).getItemCount());
        list.scrollToPosition(9);
        idle();
        JsonObject next = awaitSearch(2);
        assertEquals(2, next.get("page").getAsInt());
        waitUntil(() -> results(list).getItemCount() == 14);
    }

    @Test public void theLoadingFooterIsReportedRemovedFromItsOwnRowAndOnlyOnce() {
        Activity search = openSearchAsDriver();
        RecyclerView.Adapter<?> rows = results(list(search));
        int shown = rows.getItemCount();
        List<Integer> removed = new ArrayList<>();
        // Records only positionStart of each removal. Loading is then turned on once and off
        // twice, and exactly one removal is expected, at position shown, just after the last
        // result row.
        rows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed.add(positionStart);
            }
        });
        ((SearchActivity) search).setLoadingMore(true);
        // a next page that failed, then one whose results already replaced the list
        ((SearchActivity) search).setLoadingMore(false);
        ((SearchActivity) search).setLoadingMore(false);
        assertEquals(Arrays.asList(shown), removed);
    }

    @Test public void theFiltersPanelNarrowsTheResults() {
        Activity search = openSearchAsDriver();
        click(search.findViewById(R.id.search_results_filters));
        assertShows(visibleTexts(search), "Direct hand-over", "Key exchange");
        click(search.findViewById(R.id.search_filters_vehicle_options_automatic_gears));
        click(search.findViewById(R.id.search_filters_vehicle_options_baby_seat));
        click(search.findViewById(R.id.search_filters_submit_button));
        JsonObject sent = awaitSearch(2);
        // Automatic gears and the baby seat go out as "automatic" and the "siege_bebe" option.
        assertEquals("automatic", sent.get("gears_type").getAsString());
        assertEquals("[\"siege_bebe\"]", sent.get("options").toString());
        // one match, so the server offers similar ones: shown after their title
        assertTrue(awaitSearch(3).get("similar").getAsBoolean());
        assertEquals(Arrays.asList("Peugeot 308", "Similar vehicles", "Citroen C3"), titles(search));
    }

    @Test public void aDriverNotYetCertifiedHasNoVehicleAccessFilters() {
        // Changes user 3's register state before the app starts, so the state loaded on sign-in
        // already holds it.
        server.store().user(3).driver_register_state = "driver_on_certification";
        Activity search = openSearchAsDriver();
        click(search.findViewById(R.id.search_results_filters));
        List<String> texts = visibleTexts(search);
        assertFalse(texts.toString(), texts.contains("Direct hand-over") || texts.contains("Key exchange"));
    }

    @Test public void theFiltersPanelOpensAgainWhileItIsStillClosing() {
        Activity search = openSearchAsDriver();
        click(search.findViewById(R.id.search_results_filters));
        // performClick is used directly so the second tap lands while the closing slide is still
        // running.
        search.findViewById(R.id.search_filters_close).performClick();
        search.findViewById(R.id.search_results_filters).performClick(); // before the panel has slid out
        waitFor(500);
        assertShows(visibleTexts(search), "Direct hand-over", "Key exchange");
    }

    @Test public void eachFilterGoesToTheServerInItsWireForm() {
        Activity search = openSearchAsDriver();
        click(search.findViewById(R.id.search_results_filters));
        // The seats plus button is listed twice, and the panel then reads "4 seats". The loop taps
        // each id once, in order.
        for (int id : new int[] {R.id.search_filter_category_city, R.id.search_filter_category_compact,
                R.id.search_filter_vehicle_access_direct_switch, R.id.search_filter_vehicle_access_key_exchange_switch,
                R.id.search_filter_response_delay_instant_booking_switch, R.id.search_filter_response_delay_quick_response_owner_switch,
                R.id.search_filters_seats_plus_button, R.id.search_filters_seats_plus_button}) {
            click(search.findViewById(id));
        }
        assertShows(visibleTexts(search), "4 seats");
        click(search.findViewById(R.id.search_filters_submit_button));
        JsonObject sent = awaitSearch(2);
        // Each filter checks its wire name: categories, access switches as box_behaviors, instant
        // booking as availability_types, owner speed as a boolean and seats as places_count.
        assertEquals("[\"CITADINE\",\"COMPACTE\"]", sent.get("categories").toString());
        assertEquals("[\"classic\",\"access\",\"boxless\"]", sent.get("box_behaviors").toString());
        assertEquals("[\"IMMEDIATE\"]", sent.get("availability_types").toString());
        assertTrue(sent.get("quick_answer_from_owner").getAsBoolean());
        assertEquals(4, sent.get("places_count").getAsInt());
        awaitSearch(3);
        assertEquals(Arrays.asList("Citroen C3", "Similar vehicles", "Peugeot 308"), titles(search)); // the Peugeot is on demand only
    }

    @Test public void tappingAResultOpensItsVehicleDetails() {
        Activity search = openSearchAsDriver();
        click(list(search).getChildAt(0));
        Activity details = follow();
        assertEquals(ReservationVehicleDetailsActivity.class, details.getClass());
        // Opening the details makes the app request vehicle 106, the car in the first row.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/vehicles/106")));
    }

    @Test public void signedOutTheSearchOffersToLogInOrSignUp() {
        // No signIn here: the screen offers login or sign-up in a dialog.
        locateAt(48.86, 2.35);
        startApp();
        Activity search = follow();
        waitFor(300);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertShows(visibleTexts(offer.getWindow().getDecorView()), "Log in", "Sign up");
        click(offer.findViewById(R.id.login_button));
        // getNextStartedActivity removes the intent it returns, so the register check below sees
        // only the second tap's intent.
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        click(offer.findViewById(R.id.register_button));
        assertEquals(RegisterActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        // closed without choosing: an anonymous search around the phone
        offer.dismiss();
        // Dismissing the offer starts a search around the located position.
        JsonObject sent = awaitSearch(1);
        assertEquals(48.86, sent.get("latitude").getAsDouble(), 1e-6);
        assertShows(visibleTexts(search), "Citroen C3");
    }

    /**
     * Edits the versionCheck JSON in the server store that the app reads at start-up. Both
     * versions are set as strings.
     */
    private void setVersions(String required, String optional) {
        JsonObject android = server.store().versionCheck.getAsJsonObject("android");
        android.getAsJsonObject("requiredUpdate").addProperty("minimumVersion", required);
        android.getAsJsonObject("optionalUpdate").addProperty("optionalVersion", optional);
    }

    @Test public void anOptionalUpdateIsOfferedAndARequiredOneBlocks() {
        int installed = 1;
        try {
            installed = app().getPackageManager().getPackageInfo(app().getPackageName(), 0).versionCode;
            // Optional version is one above the installed versionCode and required is "0", so only
            // the optional prompt appears. Its negative button leaves search running.
            setVersions("0", String.valueOf(installed + 1));
            Activity search = openSearchAsDriver();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog optional = ShadowDialog.getLatestDialog();
            assertShows(visibleTexts(optional.getWindow().getDecorView()), "A new version of the app is available.");
            click(((android.support.v7.app.AlertDialog) optional).getButton(Dialog.BUTTON_NEGATIVE));
            assertFalse(search.isFinishing());

            // Now the required version exceeds the installed one. The dialog must not be
            // cancelable, and closing it finishes the activity.
            setVersions(String.valueOf(installed + 1), String.valueOf(installed + 1));
            // Clears recorded dialogs so getLatestDialog returns the new prompt and not the
            // optional one.
            ShadowDialog.reset();
            startApp();
            Activity blocked = follow();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog required = ShadowDialog.getLatestDialog();
            assertShows(visibleTexts(required.getWindow().getDecorView()), "This version is no longer supported. Please update the app.");
            assertFalse(shadowOf(required).isCancelable());
            Button close = ((android.support.v7.app.AlertDialog) required).getButton(Dialog.BUTTON_NEGATIVE);
            click(close);
            assertTrue(blocked.isFinishing());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            // Resets both versions to "0" even when an assertion fails, so later tests see no
            // update prompt.
            setVersions("0", "0");
        }
    }
}
