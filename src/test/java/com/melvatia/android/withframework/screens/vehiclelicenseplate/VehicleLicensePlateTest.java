/*
 * Drives the licence plate step of onboarding against the server. lookUp types a plate into the
 * form fragment, submits, and waits for a new server request and the hidden overlay; page then
 * finds the fragment whose view the test inspects. Known plates lead to the confirmation fragment
 * and then either the registration card step or a refusal dialog. Unknown plates keep the form
 * with retry and "this is mine" buttons, and after five lookups a sixth is answered with a call-us
 * dialog.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleEligibilityConfirmInfoFragment;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleLicensePlateFormFragment;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.VehicleRegistrationCardActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class VehicleLicensePlateTest extends AppTest {

    /** A new owner with an address and an eligible car; the car. */
    private Store.Vehicle newOwnersCar(String email) {
        // Only an address is set before creating a 2016 car with the lowest mileage range, so
        // startApp leads to the plate step.
        String token = signUpOwner(email);
        api("PUT", "user", token, "{\"user\":{\"formatted_address\":\"5 place Bellecour, 69002 Lyon, France\"}}");
        api("POST", "user/vehicles", token, "{\"vehicle\":{\"year\":2016,\"km_range\":\"step1\"}}");
        return server.store().vehiclesOf(server.store().userByEmail(email)).get(0);
    }

    private static View page(Activity screen, Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of that type, failing the test with its
        // simple name when none is found.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("No " + type.getSimpleName());
    }

    /** Types the plate and submits it; the form page once the answer is in. */
    private static View lookUp(Activity screen, String plate) {
        View form = page(screen, VehicleLicensePlateFormFragment.class);
        // The request count is read before typing so the wait ends only once this submit's request
        // reached the server.
        int lookups = server.requests().size();
        ((EditText) form.findViewById(R.id.vehicle_info_plate_textview)).setText(plate);
        click(form.findViewById(R.id.vehicle_license_plate_submit_button));
        // Returns the form page even when the answer moved on to another fragment; callers needing
        // the confirmation page call page again.
        waitUntil(() -> server.requests().size() > lookups && screen.findViewById(R.id.melvatia_loader_overlay).getVisibility() != View.VISIBLE);
        return form;
    }

    private static String title(View page) {
        return ((TextView) page.findViewById(R.id.title)).getText().toString();
    }

    @Test public void theFoundCarIsConfirmedAndTakesItsPlateThenTheRegistrationCardStepOpens() {
        Store.Vehicle car = newOwnersCar("plate.owner1@example.com");
        startApp();
        Activity screen = follow();
        assertEquals(VehicleLicensePlateActivity.class, screen.getClass());
        View form = page(screen, VehicleLicensePlateFormFragment.class);
        ((EditText) form.findViewById(R.id.vehicle_info_plate_textview)).setText("gh234jk");
        assertEquals("GH234JK", ((EditText) form.findViewById(R.id.vehicle_info_plate_textview)).getText().toString());
        lookUp(screen, "GH234JK");
        View confirm = page(screen, VehicleEligibilityConfirmInfoFragment.class);
        assertEquals("Is this your vehicle? Volkswagen Golf", title(confirm));
        click(confirm.findViewById(R.id.vehicle_info_confirm_button));

        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The server keeps the plate with dashes and the found car's brand; the car waits for
        // classification and the owner moves to the identity form.
        assertEquals("GH-234-JK", car.immatriculation);
        assertEquals("Volkswagen", car.brand);
        assertEquals("waiting_for_classification", car.register_state);
        assertEquals("owner_on_identity_form", server.store().userByEmail("plate.owner1@example.com").owner_register_state);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleRegistrationCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(car.id, next.getExtras().get("vehicleId"));
    }

    @Test public void badOrUnknownPlatesShowTheirMessageAndTooPowerfulCarsAreRefused() {
        Store.Vehicle car = newOwnersCar("plate.owner2@example.com");
        Activity screen = run(new NavigationIntents().vehicleBookingIntent(car.id).create(Henson.with(app())));
        // Too short a plate and an unknown one both read "Plate not found" with the retry buttons;
        // try another restores the form title.
        View form = lookUp(screen, "ABC12");
        assertEquals("Plate not found", title(form));
        assertEquals(View.VISIBLE, form.findViewById(R.id.unknown_license_plate_buttons).getVisibility());
        click(form.findViewById(R.id.vehicle_license_plate_try_another_one));
        assertEquals("Your licence plate", title(form));

        assertEquals("Plate not found", title(lookUp(screen, "ZZ999ZZ")));
        // "This is mine" on an unknown plate opens the call-us dialog, dismissed before retrying.
        click(form.findViewById(R.id.vehicle_license_plate_this_is_mine_button));
        assertShows(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Call us");
        ShadowDialog.getLatestDialog().dismiss();
        click(form.findViewById(R.id.vehicle_license_plate_try_another_one));

        lookUp(screen, "KL567MN");
        assertEquals("Is this your vehicle? Porsche 911", title(page(screen, VehicleEligibilityConfirmInfoFragment.class)));
        // The previous dialog is captured so the wait needs the refusal dialog itself.
        Dialog before = ShadowDialog.getLatestDialog();
        click(page(screen, VehicleEligibilityConfirmInfoFragment.class).findViewById(R.id.vehicle_info_confirm_button));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        assertShows(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()),
                "Car too powerful", "Cars with more than 11 horsepower cannot be rented out.");
        assertEquals("ineligible", car.register_state);
    }

    @Test public void afterFiveLookupsInAnHourTheOwnerIsAskedToCall() {
        Store.Vehicle car = newOwnersCar("plate.owner3@example.com");
        Activity screen = run(new NavigationIntents().vehicleBookingIntent(car.id).create(Henson.with(app())));
        // Lookups of ZZ990ZZ to ZZ994ZZ, each followed by try another; the sixth, GH234JK, a plate
        // the first test gets confirmed, now keeps the form title and brings a new call-us dialog.
        for (int i = 0; i < 5; i++) {
            click(lookUp(screen, "ZZ99" + i + "ZZ").findViewById(R.id.vehicle_license_plate_try_another_one));
        }
        Dialog before = ShadowDialog.getLatestDialog();
        View form = lookUp(screen, "GH234JK");
        assertEquals("Your licence plate", title(form));
        List<String> dialog = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(true, ShadowDialog.getLatestDialog() != before);
        assertShows(dialog, "Call us", "Our customer service can finish the check with you.");
    }
}
