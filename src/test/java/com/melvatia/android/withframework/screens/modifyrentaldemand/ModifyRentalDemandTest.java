package com.melvatia.android.withframework.screens.modifyrentaldemand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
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

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.server.Store;

@Config(shadows = ModifyRentalDemandTest.HostGeocoder.class)
public class ModifyRentalDemandTest extends AppTest {

    /** The phone's geocoding service: the address of any position is the one the test sets. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        static Address answer;

        @Implementation protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return answer == null ? Collections.emptyList() : Collections.singletonList(answer);
        }
    }

    private Activity openFor(int demandId) {
        signIn("olivia.owner@example.com");
        app().startActivity(Henson.with(app()).ownerRentalDemand().rentalDemandId(demandId).build().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity demand = follow();
        waitUntil(() -> demand.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE);
        demand.findViewById(R.id.owner_rental_demand_modify_layout).performClick();
        return follow();
    }

    /** Opens the end date picker, sets its hour and presses OK. */
    private static void pickEndHour(Activity screen, int hour) {
        screen.findViewById(R.id.modify_rental_demand_end_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TimePicker) picker.findViewById(R.id.date_time_picker_time)).setHour(hour);
        ((android.support.v7.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void submit(Activity screen) {
        screen.findViewById(R.id.modify_rental_demand_submit_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.melvatia_dialog_primary_button).performClick();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test public void ownerChangesDatesAddressAndInformation() {
        int id = OwnerRentalDemandTest.newDemand();
        Store.RentalDemand d = server.store().rentalDemand(id);
        java.time.OffsetDateTime end = d.end_time;
        Activity screen = openFor(id);
        assertTrue(visibleTexts(screen).contains("40 avenue des Ternes, 75017 Paris"));

        pickEndHour(screen, end.atZoneSameInstant(java.util.TimeZone.getDefault().toZoneId()).getHour() + 2);

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8738);
        here.setLongitude(2.2950);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address place = new Address(Locale.FRANCE);
        place.setAddressLine(0, "1 place Charles de Gaulle, 75008 Paris");
        place.setLatitude(48.8738);
        place.setLongitude(2.2950);
        HostGeocoder.answer = place;
        screen.findViewById(R.id.modify_rental_demand_start_address).performClick();
        screen.findViewById(R.id.place_picker_around_me_layout).performClick();
        waitUntil(() -> ((EditText) screen.findViewById(R.id.modify_rental_demand_start_address)).getText().toString().contains("Charles de Gaulle"));

        screen.findViewById(R.id.modify_rental_demand_additional_infos).performClick();
        FullScreenEditTextView editor = find(screen.getWindow().getDecorView(), FullScreenEditTextView.class);
        ((EditText) editor.findViewById(R.id.edit_text)).setText("Keys at the front desk");
        ((MelvatiaToolbar) editor.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_ok, 0);
        idle();

        submit(screen);
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.modify_rental_demand_success_message), ShadowToast.getTextOfLatestToast());
        Store.RentalDemand changed = server.store().rentalDemand(id);
        assertEquals(end.plusHours(2).toInstant(), changed.end_time.toInstant());
        assertEquals("1 place Charles de Gaulle, 75008 Paris", changed.start_address);
        assertEquals("Keys at the front desk", changed.start_address_complement);
        assertEquals("waiting_for_driver_acceptation", changed.status);
    }

    @Test public void anEndBeforeTheStartIsRefusedWithItsMessage() {
        int id = OwnerRentalDemandTest.newDemand();
        Store.RentalDemand d = server.store().rentalDemand(id);
        d.end_time = d.start_time.plusHours(1);
        Activity screen = openFor(id);
        pickEndHour(screen, d.start_time.atZoneSameInstant(java.util.TimeZone.getDefault().toZoneId()).getHour() - 1);
        submit(screen);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.modify_rental_demand_error_invalid_dates), ShadowToast.getTextOfLatestToast());
        assertEquals("pending", server.store().rentalDemand(id).status);
    }
}
