/*
 * Opens the reservation vehicle details screen through the Henson navigation builder and waits for
 * the positive review count to render. It then taps that count and checks that the screen it leads
 * to shows a review's text and its author.
 */
package com.melvatia.android.withframework.screens.vehiclereviews;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.navigation.Henson;

import org.junit.Test;

public class VehicleReviewsTest extends BookingTest {

    @Test public void theReviewsOpenFromTheVehiclesDetails() {
        Activity details = run(Henson.with(app()).reservationVehicleDetails().reservationDetails(details(101, 7, 10, 18)).build());
        waitUntil(() -> visibleTexts(details).contains("1 positive review"));
        details.findViewById(R.id.reservation_vehicle_details_positive_reviews_count).performClick();
        Activity reviews = follow();
        waitUntil(() -> visibleTexts(reviews).contains("Clean car, easy to find."));
        assertTrue(visibleTexts(reviews).contains("Denise P."));
    }
}
