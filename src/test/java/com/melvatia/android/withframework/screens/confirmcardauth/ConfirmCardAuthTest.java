/*
 * Covers cards that need 3-D Secure: the submitted card is stored with status unknown, and the app
 * shows the bank's page in a web view. The test plays the web engine's part by fetching that page
 * and passing the redirect target to the view's client. A return carrying the bank's confirmation
 * makes the card valid and moves on, while a bare return is refused and the card stays unknown.
 */
package com.melvatia.android.withframework.screens.confirmcardauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.BookingTest;
import com.melvatia.android.withframework.screens.finalizereservation.FinalizeReservationActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ConfirmCardAuthTest extends BookingTest {

    /** A Mastercard asks for 3-D Secure: the card screen opens the bank's page. */
    private WebView secureModePage() {
        server.store().bookings.paid = true;
        signIn(DRIVER);
        // With payment accepted, this Mastercard number makes the billing stub ask for 3-D Secure
        // instead of storing a valid card.
        submitCard(openCardStep(7), "Denise Petit", "5132850000000008", LATER, "321");
        Activity auth = follow();
        assertTrue(auth instanceof ConfirmCardAuthActivity);
        assertEquals("unknown", server.store().bookings.cards.get(3).status);
        return auth.findViewById(R.id.confirm_3d_auth_webview);
    }

    @Test public void theBanksPageReturnsToTheAppWhichValidatesTheCard() throws Exception {
        WebView page = secureModePage();
        // The web engine's part: load the page and follow its redirect.
        HttpURLConnection bank = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the test can read the Location itself and hand it to the
        // client as the page would.
        bank.setInstanceFollowRedirects(false);
        assertEquals(302, bank.getResponseCode());
        // Reporting the redirect target as a new page start is what the activity watches for to
        // finish the authorisation.
        shadowOf(page).getWebViewClient().onPageStarted(page, bank.getHeaderField("Location"), null);
        assertTrue(follow() instanceof FinalizeReservationActivity);
        assertEquals("valid", server.store().bookings.cards.get(3).status);
        assertTrue(((Activity) page.getContext()).isFinishing());
    }

    @Test public void aReturnWithoutTheBanksConfirmationIsRefused() {
        WebView page = secureModePage();
        // The return address arrives without the bank's confirmation on it, so the app must refuse
        // the card.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://www.carrental.example/payment/card_authorization", null);
        waitUntil(() -> ((Activity) page.getContext()).isFinishing());
        assertEquals("Card invalid or not supported.", ShadowToast.getTextOfLatestToast());
        assertEquals("unknown", server.store().bookings.cards.get(3).status);
    }
}
