/*
 * Checks the vehicle dashboard of an owner near the end of onboarding. waitingOwnersCar builds
 * that owner through the server's HTTP API plus direct edits of its store. The first test follows
 * the launch intent into the dashboard, opens the damage report web view, posts its form with a
 * plain HTTP connection and hands the redirect to the web view client, then resumes the dashboard
 * and expects the listing dialog. The second opens seeded vehicle 105 and checks the intent and
 * extras each section starts.
 */
package com.melvatia.android.withframework.screens.vehicledashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonParser;
import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity;
import com.melvatia.android.withframework.screens.vehicledashboardwebview.VehicleDashboardWebViewActivity;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosActivity;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.VehicleRegistrationCardActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class VehicleDashboardTest extends AppTest {

    /** A new owner past identity, address, an eligible car and its plate, with 3 photos, a description and the registration card; the car. */
    private Store.Vehicle waitingOwnersCar(String email) {
        // Every api call uses the sign-up token; the order follows onboarding: profile and
        // address, vehicle creation, plate lookup and acceptance, then photos, registration card
        // and description.
        String token = signUpOwner(email);
        api("PUT", "user", token, "{\"user\":{\"first_name\":\"Ana\",\"last_name\":\"Silva\",\"birthday\":\"1985-02-01T00:00:00.000+0100\","
                + "\"formatted_address\":\"5 place Bellecour, 69002 Lyon, France\"}}");
        api("POST", "user/vehicles", token, "{\"vehicle\":{\"year\":2016,\"km_range\":\"step1\"}}");
        // The creation response is not parsed, so the car is read back from the store; get(0)
        // relies on this new owner having exactly one car.
        Store.Vehicle car = server.store().vehiclesOf(server.store().userByEmail(email)).get(0);
        String found = api("POST", "user/vehicles/" + car.id + "/license_plate_details", token, "{\"license_plate_detail\":{\"plate\":\"GH-234-JK\"}}");
        // The lookup's JSON response carries the detail id that the accepting PUT needs in its
        // path.
        int detail = new JsonParser().parse(found).getAsJsonObject().getAsJsonObject("license_plate_detail").get("id").getAsInt();
        api("PUT", "user/vehicles/" + car.id + "/license_plate_details/" + detail, token, "{\"license_plate_detail\":{\"status\":\"accepted\"}}");
        // Photos and the card URL are written straight into the store, not uploaded; only the
        // first photo (i == 0) is main, giving the dashboard "3 of 3 photos".
        for (int i = 0; i < 3; i++) {
            Store.Photo photo = new Store.Photo();
            photo.id = server.store().newId();
            photo.main = i == 0;
            car.photos.add(photo);
        }
        car.cg_url = server.baseUrl() + "documents/vehicles/" + car.id + "/1";
        api("PUT", "user/vehicles/" + car.id, token, "{\"vehicle\":{\"description\":\"Small and handy.\"}}");
        return car;
    }

    /** What the web view's browser does with the page it was given: opens it, sends its form; the address it is sent on to. */
    private static String fillInPage(String page, String form) throws IOException {
        URL url = new URL(page);
        // Rebuilding from protocol, host, port and getFile() keeps path and query but drops user
        // info and the fragment.
        URL plain = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile());
        // The GET only checks that the page holds a POST form; the rest of the body is ignored.
        try (InputStream in = plain.openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<form method=\"post\">"));
        }
        HttpURLConnection post = (HttpURLConnection) plain.openConnection();
        // Redirects are not followed so the 302 and its Location header can be read; with
        // following on, the connection would report the target page instead.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        // Location is resolved against the page URL, so a relative value becomes an absolute URL
        // on the same host and port.
        return new URL(plain, post.getHeaderField("Location")).toString();
    }

    @Test public void theDamageReportFormCompletesTheListingAndTheOwnerIsSentHome() throws IOException {
        Store.Vehicle car = waitingOwnersCar("dashboard.owner1@example.com");
        startApp();
        // The intent startApp leads to is taken from the shadow application and built by hand, so
        // the controller can later pause, stop and restart the dashboard.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ActivityController<VehicleDashboardActivity> dashboard =
                Robolectric.buildActivity(VehicleDashboardActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        Activity screen = dashboard.get();
        waitUntil(() -> visibleTexts(screen).contains("3 of 3 photos"));
        assertShows(visibleTexts(screen), "Your listing has low visibility.");
        assertTrue(screen.findViewById(R.id.damage_report_section).isSelected());
        assertFalse(screen.findViewById(R.id.photos_section).isSelected());

        click(screen.findViewById(R.id.damage_report_section));
        Intent report = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleDashboardWebViewActivity.class.getName(), report.getComponent().getClassName());
        // Pausing and stopping stands for the dashboard going behind the web view;
        // restart().resume() later brings it back, and the listing dialog is expected only after
        // that.
        dashboard.pause().stop();
        Activity web = Robolectric.buildActivity(VehicleDashboardWebViewActivity.class, report).setup().get();
        WebView view = web.findViewById(R.id.webview);
        waitUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        String next = fillInPage(shadowOf(view).getLastLoadedUrl(), "damages=Scratch+on+the+rear+door");
        // The redirect target goes to the web view client; it reports the URL handled and the web
        // activity finishes, after which the car is registered "ok" with "medium" visibility.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, next));
        assertTrue(web.isFinishing());
        assertEquals("ok", car.register_state);
        assertEquals("medium", car.visibility_state);

        dashboard.restart().resume();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertShows(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Your vehicle is listed");
        // With the listing dialog the owner is owner_ok; its primary button starts the owner
        // dashboard.
        assertEquals("owner_ok", server.store().userByEmail("dashboard.owner1@example.com").owner_register_state);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_primary));
        assertEquals(OwnerDashboardActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void theOtherSectionsOpenPhotosRegistrationCardAndEquipmentScreens() {
        signIn("nina.owner@example.com");
        Activity screen = run(new NavigationIntents().vehicleEditIntent(105).create(Henson.with(app())));
        waitUntil(() -> visibleTexts(screen).contains("0 of 3 photos"));
        assertTrue(screen.findViewById(R.id.photos_section).isSelected());

        // getNextStartedActivity consumes each intent, so every click's intent is read right after
        // it: photos get vehicleId 105, the card gets previousActivity set to the dashboard class,
        // equipment gets isOnboardingContext true.
        click(screen.findViewById(R.id.photos_section));
        Intent photos = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehiclePhotosActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(105, photos.getExtras().get("vehicleId"));
        click(screen.findViewById(R.id.registration_card_section));
        Intent card = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleRegistrationCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(VehicleDashboardActivity.class, card.getExtras().get("previousActivity"));
        click(screen.findViewById(R.id.equipment_and_description_section));
        Intent equipment = shadowOf(app()).getNextStartedActivity();
        assertEquals(OwnerVehicleDetailsActivity.class.getName(), equipment.getComponent().getClassName());
        assertEquals(true, equipment.getExtras().get("isOnboardingContext"));
    }
}
