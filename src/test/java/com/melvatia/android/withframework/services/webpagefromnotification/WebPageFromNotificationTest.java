/*
 * Starts the service that a generic push's tap launches, giving it the intent the notification
 * would carry. Checks that it opens the page in the browser, and that it sends an analytics hit
 * only when a campaign name is present.
 */
package com.melvatia.android.withframework.services.webpagefromnotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melvatia.android.AppTest;
import com.melvatia.android.MelvatiaApplication;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The service a generic push notification with a URL starts when tapped. */
public class WebPageFromNotificationTest extends AppTest {
    private static final String PAGE = "https://www.carsharing.example/summer";

    @Test
    public void opensThePageInTheBrowserAndCountsTheCampaign() {
        List<Map<String, String>> hits = MelvatiaApplication.getComponent().getPlayServicesClient().sentHits;
        start(tap().putExtra("webPageFromNotificationService_campaingName", "summer"));
        // getNextStartedActivity returns the activity intent the service started, which here is
        // the browser view.
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(PAGE, browser.getDataString());
        // Masking isolates the NEW_TASK bit, which Android needs when an activity is started from
        // a service rather than from an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Map<String, String> hit = hits.get(hits.size() - 1);
        // Category, action and label are joined so that one comparison covers all three: "PUSH
        // Campaign/summer/Opened".
        assertEquals("PUSH Campaign/summer/Opened", hit.get("&ec") + "/" + hit.get("&ea") + "/" + hit.get("&el"));
    }

    @Test
    public void withoutCampaignOnlyOpensThePage() {
        List<Map<String, String>> hits = MelvatiaApplication.getComponent().getPlayServicesClient().sentHits;
        // The count is taken before starting, so the assertion below proves that no hit was added
        // without a campaign.
        int before = hits.size();
        start(tap());
        assertEquals(PAGE, shadowOf(app()).getNextStartedActivity().getDataString());
        assertEquals(before, hits.size());
    }

    /** The intent of the notification's pending intent, as MelvatiaFirebaseMessagingService builds it. */
    private static Intent tap() {
        return new Intent(app(), WebPageFromNotificationService.class)
                .putExtra("webPageFromNotificationService_urlString", PAGE);
    }

    private static void start(Intent intent) {
        // Creates the service with this intent and runs onStartCommand with no flags and start id
        // 1.
        Robolectric.buildService(WebPageFromNotificationService.class, intent).create().startCommand(0, 1);
    }
}
