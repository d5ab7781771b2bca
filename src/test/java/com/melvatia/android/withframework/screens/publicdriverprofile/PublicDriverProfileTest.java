/*
 * Opens the public driver profile for driver id 3 as the signed-in owner and checks the seeded
 * recommendation counts and review texts.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile;

import android.app.Activity;
import android.view.View;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Test;

public class PublicDriverProfileTest extends AppTest {

    /** The owner looks at Denise as her demand screen opens her (Navigator.openDriver): the owners' recommendations and reviews. */
    @Test public void ownerSeesTheDriversRecommendationsAndReviews() {
        signIn("olivia.owner@example.com");
        Activity profile = run(Henson.with(app()).publicDriverProfile().driverId(3).build());
        // The wait needs the loader to be gone and texts from both lists, so the assertion runs
        // only once recommendations and reviews are both rendered.
        waitUntil(() -> profile.findViewById(R.id.melvatia_loader_overlay).getVisibility() == View.GONE
                && visibleTexts(profile).contains("Fine driver.") && visibleTexts(profile).contains("2 recommendations"));
        // Both the plural and the singular wording are checked: a count of 2 and a count of 1.
        assertShows(visibleTexts(profile), "On time", "2 recommendations", "Clean", "1 recommendation",
                "Olivia M.", "Car returned on time and clean.", "Fine driver.");
    }
}
