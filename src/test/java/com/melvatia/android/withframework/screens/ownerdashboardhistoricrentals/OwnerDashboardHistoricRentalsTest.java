/*
 * Opens the past-rentals screen from the dashboard's history section and checks its content and
 * order. The arrow must be shown before the title is clicked.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;

import org.junit.Test;

import java.util.List;

public class OwnerDashboardHistoricRentalsTest extends AppTest {

    @Test public void pastRentalsOpenFromTheDashboardNewestFirst() {
        signIn("olivia.owner@example.com");
        startApp();
        Activity dashboard = follow();
        waitUntil(() -> dashboard.findViewById(R.id.owner_dashboard_historic_rentals_arrow).isShown());
        click(dashboard.findViewById(R.id.owner_dashboard_historic_rentals_section_clickable_title));
        Activity history = follow();
        assertEquals(OwnerDashboardHistoricRentalsActivity.class, history.getClass());
        List<String> texts = visibleTexts(history);
        assertShows(texts, "Past rentals", "Rental canceled", "Rental closed", "12 rue de Rivoli, 75004 Paris");
        // A cancelled rental must be listed before a closed one; the failure message prints the
        // texts that were seen.
        assertTrue(texts.toString(), texts.indexOf("Rental canceled") < texts.indexOf("Rental closed"));
    }
}
