/*
 * Tests the form where an owner without completed details enters name, birth date and phone. It
 * covers a full pass through the form and the rules on the fields. The full pass fills every
 * field, verifies the phone by SMS, submits, and checks both the store's user record and the
 * handover to the vehicle dashboard. The rules tests check that fields unlock one after another,
 * that the birth date picker clamps to a range, and that submit rejects an incomplete form or an
 * unverified phone.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.vehicledashboard.VehicleDashboardActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class OwnerDetailsTest extends AppTest {

    /**
     * Depth-first search for the first DatePicker under a view, the view itself included; returns
     * null if there is none.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) return (DatePicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the birth date picker, tries to pick a date that many years back and confirms what the picker kept. */
    private static String pickBirthDate(Activity screen, int yearsAgo) {
        click(screen.findViewById(R.id.birth_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The requested date is today with yearsAgo years subtracted, using the default calendar.
        Calendar wanted = Calendar.getInstance();
        wanted.add(Calendar.YEAR, -yearsAgo);
        // Calendar's zero-based month matches what DatePicker.updateDate expects, so the fields
        // can be passed through unchanged.
        datePicker(picker.getWindow().getDecorView()).updateDate(wanted.get(Calendar.YEAR), wanted.get(Calendar.MONTH), wanted.get(Calendar.DAY_OF_MONTH));
        click(((android.support.v7.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE));
        // Returns what the field shows after confirming, which can differ from the requested date.
        // In the tests, 10 years back comes out as 18 years back and 120 comes out as 100, so the
        // kept date stays between those two ages.
        return ((EditText) screen.findViewById(R.id.birth_date)).getText().toString();
    }

    private static String yearsAgo(int years) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -years);
        // Uses the same date arithmetic as the picker, formatted as day/month/year in the default
        // locale, to match the text shown in the field.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date.getTime());
    }

    @Test public void detailsWithAPhoneCheckedBySmsAreSavedThenTheVehicleStepOpens() {
        // The test keeps the store's user object and later reads its fields directly, so the
        // assertions see the server's updates to that same object.
        Store.User nina = server.store().userByEmail("nina.owner@example.com");
        signIn(nina.email);
        startApp();
        // For this account, the launch route opens the owner details form.
        Activity details = follow();
        assertEquals(OwnerDetailsActivity.class, details.getClass());
        type(details, R.id.first_name, "Nina");
        type(details, R.id.last_name, "Morel");
        assertEquals(yearsAgo(35), pickBirthDate(details, 35));
        type(details, R.id.phone_number, "0655555556");
        click(details.findViewById(R.id.verify_phone_number_button));

        // After the SMS check passes, the verified marker next to the phone number becomes
        // visible.
        passSmsCheck(details);
        assertEquals(View.VISIBLE, details.findViewById(R.id.phone_number_verified_view).getVisibility());

        ((CheckBox) details.findViewById(R.id.newsletter_optin)).setChecked(true);
        click(details.findViewById(R.id.form_submit_button));
        // Waits until the last name is saved and a dialog with a next button is showing.
        waitUntil(() -> "Morel".equals(nina.last_name) && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.next_button) != null);
        // The stored birth year equals the current year minus 35.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 35, nina.birthday.getYear());
        // The local number typed in the form is stored in international form.
        assertEquals("+33655555556", nina.cell_phone);
        assertTrue(nina.signed_partners_newsletter);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.next_button));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleDashboardActivity.class.getName(), next.getComponent().getClassName());
        // The vehicleId extra must be the id of the first vehicle the store lists for this user.
        assertEquals(server.store().vehiclesOf(nina).get(0).id, next.getExtras().get("vehicleId"));
    }

    @Test public void fieldsOpenInTurnAndSubmitWantsEveryFieldAndAVerifiedPhone() {
        signIn("nina.owner@example.com");
        // Opened through the vehicle details intent for vehicle 105; the test then works with the
        // owner details fields on the screen that starts.
        Activity details = run(new NavigationIntents().vehicleDetailsIntent(105).create(Henson.with(app())));
        // The fields unlock in order: last name after first name is typed, birth date after last
        // name.
        assertFalse(details.findViewById(R.id.last_name).isEnabled());
        type(details, R.id.first_name, "Nina");
        assertTrue(details.findViewById(R.id.last_name).isEnabled());
        assertFalse(details.findViewById(R.id.birth_date).isEnabled());
        click(details.findViewById(R.id.form_submit_button));
        // Submitting with empty fields shows the fill-in message in a dialog.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please fill in every field."));

        type(details, R.id.last_name, "Moreau");
        assertTrue(details.findViewById(R.id.birth_date).isEnabled());
        assertEquals(yearsAgo(18), pickBirthDate(details, 10));
        assertEquals(yearsAgo(100), pickBirthDate(details, 120));
        type(details, R.id.phone_number, "0655555556");
        click(details.findViewById(R.id.form_submit_button));
        // With every field filled but the phone not verified, submit shows the verify-phone
        // message instead.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please verify your phone number before you continue."));
    }
}
