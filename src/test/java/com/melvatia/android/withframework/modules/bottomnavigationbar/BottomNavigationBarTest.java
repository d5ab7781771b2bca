/*
 * Checks the bottom navigation bar on the driver and owner home screens: which tabs it shows, the
 * badge on the driver's rentals tab, and which activity each tab starts. Each test signs a seeded
 * user in, starts the app and finds the bar by walking the window's view tree. After each tab tap
 * the test calls idle(), then reads the started intent through Robolectric's shadow application,
 * or the activity that follow() returns.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivity;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class BottomNavigationBarTest extends AppTest {

    /**
     * Empties the server's long messages so no popup dialog opens over the screens while the bar
     * is being tapped.
     */
    @Before public void noPopups() {
        server.store().longMessages.clear();
    }

    /**
     * Searches the activity's whole window from its decor view, so the bar is found wherever the
     * layout places it; returns null when the screen has none.
     */
    private static View bar(Activity a) {
        return find(a.getWindow().getDecorView());
    }

    /**
     * Depth-first search that returns the first BottomNavigationBarView it meets, checking a view
     * before its children and the children in index order.
     */
    private static View find(View v) {
        if (v instanceof BottomNavigationBarView) return v;
        // The instanceof test in the loop condition stops the loop at once for plain views, so
        // only ViewGroups are descended into.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test public void theDriverBarShowsTheRentalsBadgeAndSwitchesScreens() {
        locateAt(48.86, 2.35);
        signIn("denise.driver@example.com"); // demand 401 is pending
        startApp();
        Activity search = follow();
        assertEquals(Arrays.asList("Search", "Rentals", "Profile"), visibleTexts(bar(search)));
        runStartedServices();
        // Runs the services the app started, then polls until the bar holds a view tagged as the
        // driver rentals badge.
        waitUntil(() -> bar(search).findViewWithTag("bottomNavBar_badge_driver_rentalsHOME") != null);

        bar(search).findViewById(R.id.action_rentals).performClick();
        idle();
        Intent rentals = shadowOf(app()).peekNextStartedActivity();
        assertEquals(DriverDashboardActivity.class.getName(), rentals.getComponent().getClassName());
        // The flag is tested with a bitwise AND because the intent may carry other flags too.
        assertTrue((rentals.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Tapping the rentals tab removes the badge from the search screen's bar.
        assertNull(bar(search).findViewWithTag("bottomNavBar_badge_driver_rentalsHOME"));
        assertFalse(search.isFinishing()); // the home screen stays under the others

        Activity dashboard = follow();
        bar(dashboard).findViewById(R.id.action_profile).performClick();
        idle();
        assertEquals(DriverProfileActivity.class, follow().getClass());
        // The dashboard finishes when another tab is chosen, whereas the search screen above
        // stayed alive.
        assertTrue(dashboard.isFinishing());
    }

    @Test public void theOwnerBarLeadsToTheOwnerScreens() {
        signIn("olivia.owner@example.com");
        startApp();
        Activity home = follow();
        assertEquals(OwnerDashboardActivity.class, home.getClass());
        assertEquals(Arrays.asList("Home", "Calendar", "Vehicle", "Profile"), visibleTexts(bar(home)));
        bar(home).findViewById(R.id.action_vehicle).performClick();
        idle();
        assertEquals(OwnerVehicleDetailsActivity.class.getName(), shadowOf(app()).peekNextStartedActivity().getComponent().getClassName());
        // The owner's home screen likewise stays alive under the vehicle screen.
        assertFalse(home.isFinishing());
    }
}
