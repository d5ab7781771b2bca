/*
 * Drives the eligibility form of new owners with real spinner selection: it picks a
 * first-registration year and a mileage range, submits, reads the dialog that appears, then checks
 * the vehicle in the server's store. The first test passes and follows the primary button to the
 * address step. The second submits three refused combinations on one form, dismissing each dialog.
 * The third shows that thirteen years back requires a month, which then decides.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.updateuseraddress.UpdateUserAddressActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class VehicleEligibilityTest extends AppTest {

    /** Spinners tell their listener of a choice once laid out, as on a phone (not at once, with no view). */
    @BeforeClass public static void realSpinners() {
        // Set before the first test of the class and cleared after the last, so other test classes
        // keep the default spinner behaviour.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass public static void shadowSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static void pick(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // The short wait lets the spinner report the choice to its listener before the next step.
        waitFor(20);
    }

    /** Taps submit and waits for the dialog it leads to; its texts. */
    private static List<String> submit(Activity screen) {
        // The previous dialog is captured so the wait needs a different, showing one; a leftover
        // dialog from an earlier submit would otherwise end it at once.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen.findViewById(R.id.eligibility_submit_button));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** First registration that many years back (spinner position 0 is the hint) and a mileage range (1: < 50 000 ... 5: > 160 000). */
    private static List<String> submit(Activity screen, int yearsBack, int mileage) {
        // Position 0 is the hint, so yearsBack maps to yearsBack + 1: 14 years back is position
        // 15.
        pick(screen, R.id.vehicle_eligibility_year_spinner, yearsBack + 1);
        pick(screen, R.id.vehicle_eligibility_mileage_spinner, mileage);
        List<String> texts = submit(screen);
        // Dismissing before returning leaves the form ready for the next submit on the same
        // screen.
        ShadowDialog.getLatestDialog().dismiss();
        return texts;
    }

    private static Store.Vehicle lastVehicle() {
        // Tests read the newest vehicle as the last element of the store's list.
        List<Store.Vehicle> vehicles = server.store().vehicles;
        return vehicles.get(vehicles.size() - 1);
    }

    @Test public void aNewOwnersEligibleCarIsCreatedAndTheAddressStepOpens() {
        signUpOwner("new.owner1@example.com");
        startApp();
        Activity form = follow();
        assertEquals(VehicleEligibilityActivity.class, form.getClass());
        assertShows(visibleTexts(form), "Is your vehicle eligible? (change)");
        // Position 4 is three years back, so the stored year is the current year minus 3; mileage
        // position 2 is stored as "step2".
        pick(form, R.id.vehicle_eligibility_year_spinner, 4);
        pick(form, R.id.vehicle_eligibility_mileage_spinner, 2);
        assertShows(submit(form), "Your car is eligible", "Continue");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button_primary));

        Store.Vehicle car = lastVehicle();
        assertEquals(Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 3), car.year);
        assertEquals("step2", car.km_range);
        assertEquals("eligibility_checked_without_address", car.register_state);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(UpdateUserAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(car.id, next.getExtras().get("vehicleId"));
    }

    @Test public void tooOldTooMuchDrivenOrBothAreRefusedOnTheServerToo() {
        signUpOwner("new.owner2@example.com");
        Activity form = run(new NavigationIntents().buildMainIntent().create(Henson.with(app())));
        // 14 years gives the age message, 2 years with position 5 (over 160 000 km) the mileage
        // message, 20 years with position 5 the combined one; car and owner end up ineligible.
        assertShows(submit(form, 14, 1), "Car too old", "Cars older than 12 years cannot be rented out.");
        assertEquals("ineligible", lastVehicle().register_state);
        assertShows(submit(form, 2, 5), "Mileage too high", "Cars with more than 160 000 km cannot be rented out.");
        assertShows(submit(form, 20, 5), "Car not eligible", "Cars with more than 160 000 km or older than 12 years cannot be rented out.");
        assertEquals("ineligible", lastVehicle().register_state);
        assertEquals("owner_vehicle_ineligible", server.store().userByEmail("new.owner2@example.com").owner_register_state);
    }

    @Test public void aCarOfThirteenYearsNeedsItsMonthWhichDecides() {
        signUpOwner("new.owner3@example.com");
        Activity form = run(new NavigationIntents().buildMainIntent().create(Henson.with(app())));
        assertEquals(View.GONE, form.findViewById(R.id.vehicle_eligibility_month_layout).getVisibility());
        // Position 14, thirteen years back, is the one that shows the month layout.
        pick(form, R.id.vehicle_eligibility_year_spinner, 14);
        assertEquals(View.VISIBLE, form.findViewById(R.id.vehicle_eligibility_month_layout).getVisibility());
        pick(form, R.id.vehicle_eligibility_mileage_spinner, 1);
        int vehicles = server.store().vehicles.size();
        // Without a month the form shows the fill-in message and creates no vehicle, as the
        // unchanged count proves.
        assertShows(submit(form), "Please fill in every field.");
        assertEquals(vehicles, server.store().vehicles.size());

        // Calendar.MONTH counts from 0 and position 0 is the hint, so this month sits at thisMonth
        // + 1; in March that is 2 + 1 = 3, also the month stored on the vehicle.
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        pick(form, R.id.vehicle_eligibility_month_spinner, thisMonth + 1);
        assertShows(submit(form), "Car too old");
        assertEquals(Integer.valueOf(thisMonth + 1), lastVehicle().month);
        assertEquals("ineligible", lastVehicle().register_state);
    }
}
