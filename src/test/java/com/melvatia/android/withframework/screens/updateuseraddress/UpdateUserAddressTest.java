/*
 * Runs the owner address form with the HostGeocoder shadow. Each test signs up a new owner through
 * the API and posts a vehicle, then supplies an address and checks what the server stored for the
 * user and the car. The first test hands the form a Place result directly with receiveResult. The
 * second runs the manual entry screen and passes its result intent back to the form. Each test
 * uses its own email, so the two owners stay apart in the shared store.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.AppTest;
import com.melvatia.android.HostGeocoder;
import com.melvatia.android.R;
import com.melvatia.android.models.Place;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.manualaddressselection.ManualAddressSelectionActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import standin.server.Store;

/**
 * The HostGeocoder shadow answers geocoding from addresses registered with know().
 */
@Config(shadows = HostGeocoder.class)
public class UpdateUserAddressTest extends AppTest {

    /** A new owner with an eligible car and no address yet; the car. */
    private Store.Vehicle newOwnersCar(String email) {
        // Posts one vehicle with the new owner's token, so get(0) is that car.
        String token = signUpOwner(email);
        api("POST", "user/vehicles", token, "{\"vehicle\":{\"year\":2016,\"km_range\":\"step1\"}}");
        return server.store().vehiclesOf(server.store().userByEmail(email)).get(0);
    }

    @Test public void thePickedAddressIsSavedAndTheCarTakesItThenThePlateStepOpens() {
        Store.Vehicle car = newOwnersCar("address.owner1@example.com");
        startApp();
        Activity form = follow();
        assertEquals(UpdateUserAddressActivity.class, form.getClass());
        // Submit stays disabled until an address is chosen.
        assertFalse(form.findViewById(R.id.user_address_submit).isEnabled());
        click(form.findViewById(R.id.user_address));
        Intent picker = shadowOf(app()).getNextStartedActivity();
        Place picked = new Place(Place.Type.AUTOCOMPLETE, "30 rue des Martyrs, 75009 Paris, France", "Paris", new LatLng(48.879, 2.3396), false);
        // Returns a Place under "extra_place" as if the picker had finished with RESULT_OK.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_place", picked));
        type(form, R.id.user_address_details, "Code 1234");
        click(form.findViewById(R.id.user_address_submit));

        // Waiting for the next activity means the save has finished before the store is read.
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Store.User owner = server.store().userByEmail("address.owner1@example.com");
        assertEquals("30 rue des Martyrs, 75009 Paris, France", owner.formatted_address);
        assertEquals("Code 1234", owner.address_line2);
        assertEquals("eligibility_checked", car.register_state);
        assertEquals(48.879, car.addresses.get(0).latitude, 0.0001);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleLicensePlateActivity.class.getName(), next.getComponent().getClassName());
        // The plate step receives the car's id under "vehicleId".
        assertEquals(car.id, next.getExtras().get("vehicleId"));
    }

    @Test public void anAddressEnteredByHandIsLocatedOnTheMapAndSavedWithItsPosition() {
        Store.Vehicle car = newOwnersCar("address.owner2@example.com");
        // Registers a geocoder answer for the typed address, so the manual screen can place it on
        // the map.
        HostGeocoder.know("8 avenue Foch, 75116 Paris", "Paris", 48.8719, 2.2880);
        Activity form = run(new NavigationIntents().vehicleIntent(car.id).create(Henson.with(app())));
        click(form.findViewById(R.id.user_address_not_found));
        // Peeks without removing, so follow() can still open the manual screen. The same intent is
        // later used to deliver the result.
        Intent opened = shadowOf(app()).peekNextStartedActivity();
        Activity manual = follow();
        assertEquals(ManualAddressSelectionActivity.class, manual.getClass());
        type(manual, R.id.manual_address_selection_address, "8 avenue Foch");
        type(manual, R.id.manual_address_selection_postal_code, "75116");
        type(manual, R.id.manual_address_selection_city, "Paris");
        click(manual.findViewById(R.id.manual_address_selection_submit_button));
        // Once the address is located, the submit label changes to "Confirm". A second tap
        // finishes with RESULT_OK.
        waitUntil(() -> "Confirm".contentEquals(((TextView) manual.findViewById(R.id.manual_address_selection_submit_button)).getText()));
        assertShows(visibleTexts(manual), "Check the position", "8 avenue Foch, 75116 Paris, France");
        click(manual.findViewById(R.id.manual_address_selection_submit_button));
        assertEquals(Activity.RESULT_OK, shadowOf(manual).getResultCode());

        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, shadowOf(manual).getResultIntent());
        EditText address = form.findViewById(R.id.user_address);
        assertEquals("8 avenue Foch, 75116 Paris, France", address.getText().toString());
        // An address entered by hand locks the address field.
        assertFalse(address.isEnabled());
        click(form.findViewById(R.id.user_address_submit));
        Store.User owner = server.store().userByEmail("address.owner2@example.com");
        // The car's address is saved last, so once it exists the owner fields can be read.
        waitUntil(() -> !car.addresses.isEmpty());
        assertEquals("8 avenue Foch", owner.address_line1);
        assertEquals("75116", owner.address_postal_code);
        assertEquals(48.8719, owner.latitude, 0.0001);
        assertEquals(2.2880, car.addresses.get(0).longitude, 0.0001);
    }
}
