/*
 * Checks the registration card screen of seeded car 105, opened with a previousActivity extra.
 * With camera access allowed, submit starts the capture activity, the photo taken is stored as a
 * "cg" document and the vehicle dashboard opens for the car. Without it, submit only shows a
 * permission toast, and the later link, when the screen came from the dashboard, finishes the
 * screen with nothing stored.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.photocapture.CameraApp;
import com.melvatia.android.withframework.modules.photocapture.RxPhotoCaptureActivity;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.melvatia.android.withframework.screens.vehicledashboard.VehicleDashboardActivity;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

public class VehicleRegistrationCardTest extends AppTest {

    private Activity open(Store.Vehicle car, Class<?> from) {
        // previousActivity is the class the screen was reached from; the two tests pass the plate
        // screen and the dashboard.
        return run(Henson.with(app()).vehicleRegistrationCard().previousActivity(from).vehicleId(car.id).build());
    }

    @Test public void thePhotographedCardIsUploadedThenTheVehicleDashboardOpens() {
        signIn("nina.owner@example.com");
        Store.Vehicle car = server.store().vehicle(105);
        CameraApp.allow();
        Activity screen = open(car, VehicleLicensePlateActivity.class);
        click(screen.findViewById(R.id.submit));
        Intent capture = shadowOf(app()).getNextStartedActivity();
        assertEquals(RxPhotoCaptureActivity.class.getName(), capture.getComponent().getClassName());
        CameraApp.takePhoto(capture, 0x3366cc);

        // cg_url and a started activity are polled together; both must be present before the
        // document and the intent are read.
        waitUntil(() -> car.cg_url != null && shadowOf(app()).peekNextStartedActivity() != null);
        Store.Document card = car.documents.get(0);
        assertEquals("cg", card.document_type);
        assertEquals("registration_card.jpg", card.file_name);
        assertTrue(card.size > 0);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(VehicleDashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(car.id, next.getExtras().get("vehicleId"));
    }

    @Test public void withoutCameraPermissionNothingIsSentAndLaterFromTheDashboardOnlyCloses() {
        signIn("nina.owner@example.com");
        Store.Vehicle car = server.store().vehicle(105);
        Activity screen = open(car, VehicleDashboardActivity.class);
        click(screen.findViewById(R.id.submit));
        assertEquals("Camera and storage permissions are needed to take a photo.", ShadowToast.getTextOfLatestToast());
        // Without CameraApp.allow no capture activity is started and no card URL is ever set.
        assertEquals(null, shadowOf(app()).peekNextStartedActivity());
        click(screen.findViewById(R.id.later_link));
        assertTrue(screen.isFinishing());
        assertEquals(null, car.cg_url);
    }
}
