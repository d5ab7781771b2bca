/*
 * Checks the photo grid of seeded car 101: the cell after the existing photos starts the camera,
 * the photo taken lands in the store, and a photo's dialog can make it main or delete it. act taps
 * a cell, clicks an action in the dialog that opens, and waits for at least two more server
 * requests and a hidden overlay.
 */
package com.melvatia.android.withframework.screens.vehiclephotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.photocapture.CameraApp;
import com.melvatia.android.withframework.screens.navigation.Henson;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

public class VehiclePhotosTest extends AppTest {

    private static void tapCell(Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.photos_grid);
        // getChildAt indexes visible children, so it matches the adapter position only while the
        // grid shows its first cell at the top.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        idle();
    }

    /** Taps the photo, then the action of its dialog, and waits for the grid to be loaded again. */
    private static void act(Activity screen, int position, int action) {
        tapCell(screen, position);
        int requests = server.requests().size();
        click(ShadowDialog.getLatestDialog().findViewById(action));
        // Counting requests from before the click makes the wait need at least two new ones, not
        // older traffic.
        waitUntil(() -> server.requests().size() >= requests + 2 && screen.findViewById(R.id.melvatia_loader_overlay).getVisibility() != View.VISIBLE);
    }

    @Test public void aPhotoTakenIsUploadedAndPhotosAreMadeMainOrDeleted() {
        reseed();
        signIn("olivia.owner@example.com");
        CameraApp.allow();
        List<Store.Photo> photos = server.store().vehicle(101).photos;
        Activity screen = run(Henson.with(app()).vehiclePhotos().vehicleId(101).build());
        waitUntil(() -> "2 photos".contentEquals(screen.getTitle()));
        GridView grid = screen.findViewById(R.id.photos_grid);
        // Two photos but four cells; position 2, right after the photos, starts the camera.
        assertEquals(4, grid.getCount());

        tapCell(screen, 2);
        int size = CameraApp.takePhoto(shadowOf(app()).getNextStartedActivity(), 0x22aa44);
        waitUntil(() -> "3 photos".contentEquals(screen.getTitle()));
        Store.Photo taken = photos.get(2);
        assertEquals("vehicle_photo.jpg", taken.file_name);
        assertEquals(Integer.valueOf(size), taken.size);
        assertFalse(taken.main);
        // The fixed wait lets the grid pick up the new photo before its item id at position 2 is
        // compared with the stored id.
        waitFor(2000);
        assertEquals(taken.id.longValue(), grid.getItemIdAtPosition(2));

        act(screen, 2, R.id.action_set_as_main);
        assertTrue(taken.main);
        assertFalse(photos.get(0).main);
        // Deleting the main photo leaves two, and the first of them is main again.
        act(screen, 2, R.id.action_delete);
        assertEquals(2, photos.size());
        assertTrue("the first photo left is the main one again", photos.get(0).main);
        assertEquals("2 photos", screen.getTitle().toString());
    }
}
