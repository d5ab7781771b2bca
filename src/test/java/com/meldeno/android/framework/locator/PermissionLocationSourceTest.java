/*
 * Checks that the location source emits the last known GPS fix once the main looper runs when
 * fine-location permission is granted, and that it fails with a timeout error when permission is
 * missing.
 */
package com.meldeno.android.framework.locator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import com.meldeno.android.framework.exception.RequestTimeoutException;
import com.meldeno.android.framework.location.GeoLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class PermissionLocationSourceTest {
    /**
     * A started activity is given to the source as its context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test public void grantedEmitsLastKnownLocation() {
        // Permission is granted on the application, which is what the source checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(48.85);
        location.setLongitude(2.35);
        shadowOf((LocationManager) activity.getSystemService(Activity.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        TestSubscriber<GeoLocation> subscriber = new TestSubscriber<>();
        new PermissionLocationSource(activity).getLocation().subscribe(subscriber);
        // Nothing arrives until the main looper runs, so the result is delivered through posted
        // work rather than during subscribe.
        subscriber.assertNoValues();
        shadowOf(getMainLooper()).idle();
        subscriber.assertValue(new GeoLocation(48.85, 2.35));
        subscriber.assertCompleted();
    }

    /**
     * No permission is granted in this test, so the source fails instead of emitting.
     */
    @Test public void deniedFailsWithRequestTimeout() {
        TestSubscriber<GeoLocation> subscriber = new TestSubscriber<>();
        new PermissionLocationSource(activity).getLocation().subscribe(subscriber);
        shadowOf(getMainLooper()).idle();
        subscriber.assertNoValues();
        assertTrue(subscriber.getOnErrorEvents().get(0) instanceof RequestTimeoutException);
    }
}
