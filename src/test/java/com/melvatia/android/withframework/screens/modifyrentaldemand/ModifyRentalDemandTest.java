/*
 * Drives the screen for changing a rental demand against the in-process test server. Each test
 * makes a fresh pending demand with OwnerRentalDemandTest.newDemand, signs in as the seeded owner,
 * opens the owner's demand screen and follows its modify entry to reach the screen under test. It
 * then edits fields through the real widgets and submits through a confirmation dialog. Results
 * are checked twice: in the UI (toast text, screen finishing) and in the server store's copy of
 * the demand. The Geocoder shadow returns whatever address a test puts in its static field, so the
 * "around me" lookup gives a known result.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TimePicker;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandTest;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import standin.server.Store;

/**
 * Registers the shadow for every test in this class, so every Geocoder the app creates answers
 * through HostGeocoder.
 */
@Config(shadows = ModifyRentalDemandTest.HostGeocoder.class)
public class ModifyRentalDemandTest extends AppTest {

    /** The phone's geocoding service: any position is at the address the test sets. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static state shared by every shadowed Geocoder. While it is null, lookups return an
         * empty list, so a test must set it before it triggers a reverse lookup.
         */
        static Address answer;

        /**
         * Ignores the coordinates and maxResults, so the result holds either zero addresses or
         * exactly one.
         */
        @Implementation protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer == null ? Collections.<Address>emptyList() : Collections.singletonList(answer);
        }
    }

    /** The owner's demand screen, then its "modify" entry. */
    private Activity openFor(int demandId) {
        signIn("olivia.owner@example.com");
        Activity demand = run(Henson.with(app()).ownerRentalDemand().rentalDemandId(demandId).build());
        // The modify entry is clicked only after the loader overlay is gone.
        waitUntil(() -> demand.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE);
        click(demand.findViewById(R.id.owner_rental_demand_modify_layout));
        // follow() hands back the activity that the click started, which is the modify screen.
        return follow();
    }

    /** Opens the end date picker, sets its hour (device time zone) and presses OK. */
    private static void pickEndHour(Activity screen, OffsetDateTime relativeTo, int hoursLater) {
        click(screen.findViewById(R.id.modify_rental_demand_end_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker shows device-local time, so the reference instant is moved into the default
        // zone before its hour is read. For example, 10:00Z in a UTC+1 default zone gives 11, and
        // hoursLater 2 makes it 13. A negative hoursLater moves the hour earlier, and the sum is
        // passed to setHour without wrapping into 0–23.
        int hour = relativeTo.atZoneSameInstant(TimeZone.getDefault().toZoneId()).getHour() + hoursLater;
        ((TimePicker) picker.findViewById(R.id.date_time_picker_time)).setHour(hour);
        // Only the hour is set; the positive button confirms the picker's current date and time.
        click(((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void submit(Activity screen) {
        // Submitting opens a confirmation dialog; the change is confirmed by pressing that
        // dialog's primary button.
        click(screen.findViewById(R.id.modify_rental_demand_submit_button));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button));
    }

    /**
     * Depth-first search that checks root itself first, then each child in order. It returns the
     * first view of the requested type, or null if there is none. The full-screen editor is
     * located by class this way instead of by id.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        // For a view that is not a ViewGroup, the loop condition fails at once, so leaves cost no
        // extra check.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    @Test public void ownerChangesDatesAddressAndInformation() {
        int id = OwnerRentalDemandTest.newDemand();
        // The original end is kept so the stored end after submit can be compared with it plus two
        // hours.
        OffsetDateTime end = server.store().rentalDemand(id).end_time;
        Activity screen = openFor(id);
        // Before any change, the form shows the demand's current start address and the submit
        // label.
        assertShows(visibleTexts(screen), "40 avenue des Ternes, 75017 Paris", "Send the changes");
        pickEndHour(screen, end, 2);

        // The device location is set to the same coordinates the shadowed address reports.
        locateAt(48.8738, 2.2950);
        // This address is what the shadow returns for any position; its first address line is
        // expected to become the start address text.
        HostGeocoder.answer = new Address(Locale.FRANCE);
        HostGeocoder.answer.setAddressLine(0, "1 place Charles de Gaulle, 75008 Paris");
        HostGeocoder.answer.setLatitude(48.8738);
        HostGeocoder.answer.setLongitude(2.2950);
        click(screen.findViewById(R.id.modify_rental_demand_start_address));
        // Choosing "around me" leads to a reverse lookup of the current location. The wait below
        // passes once the shadow's address text appears in the start address field.
        click(screen.findViewById(R.id.place_picker_around_me_layout));
        waitUntil(() -> ((EditText) screen.findViewById(R.id.modify_rental_demand_start_address)).getText().toString().contains("Charles de Gaulle"));

        click(screen.findViewById(R.id.modify_rental_demand_additional_infos));
        // The editor is searched for under the window's decor view.
        FullScreenEditTextView editor = find(screen.getWindow().getDecorView(), FullScreenEditTextView.class);
        ((EditText) editor.findViewById(R.id.edit_text)).setText("Keys at the front desk");
        ((MelvatiaToolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        // Lets pending UI work from the OK action finish before the form is submitted.
        idle();

        submit(screen);
        // A successful submit finishes the screen and shows the success toast.
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.modify_rental_demand_success_message), ShadowToast.getTextOfLatestToast());
        Store.RentalDemand changed = server.store().rentalDemand(id);
        // Instants are compared, so a different offset between the picked value and the stored one
        // does not fail the test.
        assertEquals(end.plusHours(2).toInstant(), changed.end_time.toInstant());
        assertEquals("1 place Charles de Gaulle, 75008 Paris", changed.start_address);
        // The additional info text is stored in start_address_complement.
        assertEquals("Keys at the front desk", changed.start_address_complement);
        // A modified demand moves to waiting_for_driver_acceptation.
        assertEquals("waiting_for_driver_acceptation", changed.status);
    }

    @Test public void anEndBeforeTheStartIsRefusedWithItsMessage() {
        int id = OwnerRentalDemandTest.newDemand();
        Store.RentalDemand d = server.store().rentalDemand(id);
        // The end is made one hour after the start. The test then picks the start's local hour
        // minus one. For example, a start at 14:00 local gives an end hour of 13, which is before
        // the start.
        d.end_time = d.start_time.plusHours(1);
        Activity screen = openFor(id);
        pickEndHour(screen, d.start_time, -1);
        submit(screen);
        // Waits for any toast, then checks that it carries the invalid-dates message.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.modify_rental_demand_error_invalid_dates), ShadowToast.getTextOfLatestToast());
        // The demand is still pending, so the rejected change left the stored record's status
        // untouched.
        assertEquals("pending", server.store().rentalDemand(id).status);
    }
}
