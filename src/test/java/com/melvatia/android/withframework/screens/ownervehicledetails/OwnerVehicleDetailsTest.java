/*
 * Drives the owner's vehicle-details screen against the in-memory server store and checks that
 * edits reach the stored vehicle. Each test enters through open, which reseeds the store, signs in
 * as the seeded owner and waits for the plate text before asserting, so every test starts from the
 * same data. Edits go through the real widgets: the full-screen text editor, the equipment toggle
 * and the state chooser dialog. Success is judged by polling the server's vehicle record with
 * waitUntil rather than by the screen alone.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView;
import com.melvatia.android.withframework.screens.navigation.Henson;

import java.util.Arrays;

import org.junit.Test;

import standin.server.Store;

public class OwnerVehicleDetailsTest extends AppTest {

    /**
     * Reseeding before signIn keeps a change to vehicle 101 from one test out of the next. Once
     * the plate text is visible the vehicle has loaded, and callers assert straight after open on
     * that basis.
     */
    private Activity open(Intent intent) {
        reseed();
        signIn("olivia.owner@example.com");
        Activity screen = run(intent);
        waitUntil(() -> visibleTexts(screen).contains("AB-123-CD"));
        return screen;
    }

    /**
     * Depth-first search of the view tree that returns the first FullScreenEditTextView it meets,
     * or null if there is none. A caller that dereferences the result without a check fails with a
     * NullPointerException when the editor never opened. The search starts from the window's decor
     * view, so the editor is found wherever it sits in the window.
     */
    private static FullScreenEditTextView editor(View view) {
        if (view instanceof FullScreenEditTextView) return (FullScreenEditTextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FullScreenEditTextView found = editor(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test public void theDescriptionWrittenFullScreenAndTheEquipmentAreSaved() {
        Activity screen = open(new Intent(app(), OwnerVehicleDetailsActivity.class));
        assertShows(visibleTexts(screen), "Renault Clio", "Handy city car, easy to park.");
        // The store object is kept and read again later, so the polls below see the server's
        // changes as the screen's requests land.
        Store.Vehicle car = server.store().vehicle(101);

        click(screen.findViewById(R.id.owner_vehicle_details_edit_description));
        FullScreenEditTextView editor = editor(screen.getWindow().getDecorView());
        EditText text = editor.findViewById(R.id.edit_text);
        assertEquals("Handy city car, easy to park.", text.getText().toString());
        // The padding tests trimming: the wait below expects the stored description without the
        // leading and trailing spaces.
        text.setText("  Roomy and clean, parked in a garage.  ");
        ((Toolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        waitUntil(() -> "Roomy and clean, parked in a garage.".equals(car.description));
        assertShows(visibleTexts(screen), "Roomy and clean, parked in a garage.");

        // The seed has GPS on, so one tap turns it off. The remaining list is then compared in
        // order, ac before radio_cd.
        click(screen.findViewById(R.id.owner_vehicle_details_gps));
        waitUntil(() -> !car.options.contains("gps"));
        assertEquals(Arrays.asList("ac", "radio_cd"), car.options);
    }

    @Test public void fromTheDashboardTheScreenIsBareAndAStateChosenIsSaved() {
        // With the onboarding flag set, the bottom navigation bar and the big title are both
        // expected to be hidden.
        Activity screen = open(Henson.with(app()).ownerVehicleDetails().isOnboardingContext(true).build());
        assertFalse(screen.findViewById(R.id.bottom_navigation_bar).isShown());
        assertFalse(screen.findViewById(R.id.owner_vehicle_details_big_title).isShown());

        click(screen.findViewById(R.id.owner_vehicle_details_internal_state));
        DialogFragment chooser = null;
        // Keeps the last DialogFragment the manager lists. If no chooser was shown it stays null,
        // and the next line throws.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) chooser = (DialogFragment) f;
        click(chooser.getDialog().findViewById(R.id.internal_state_selection_bad));
        // The vehicle is fetched from the store on every poll instead of being held once.
        waitUntil(() -> "bad".equals(server.store().vehicle(101).internal_state));
    }
}
