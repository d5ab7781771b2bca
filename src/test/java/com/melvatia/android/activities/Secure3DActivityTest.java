/*
 * Checks the 3-D Secure screen under Robolectric by starting it with a bank URL in the
 * "3d_secure_url" extra and then calling its WebViewClient by hand. The test covers the progress
 * bar, redirects between bank pages and the result the screen hands back. A callback URL gives a
 * pre-authorization id, and leaving early gives a cancel.
 */
package com.melvatia.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;

import org.junit.Test;

public class Secure3DActivityTest extends AppTest {

    @Test
    public void followsTheBankPagesAndReturnsThePreAuthorizationOfTheCallback() {
        String bank = server.baseUrl() + "bank/3ds?card=4970";
        Activity page = run(new Intent(app(), Secure3DActivity.class).putExtra("3d_secure_url", bank));
        WebView web = page.findViewById(R.id.webview_3d_secure);
        // The screen loads the extra's URL as soon as it starts, and the shadow records it as the
        // last loaded URL.
        assertEquals(bank, shadowOf(web).getLastLoadedUrl());
        WebViewClient engine = shadowOf(web).getWebViewClient();
        View progress = page.findViewById(R.id.progressbar_3d_secure);

        // The bar is hidden first, so the next check proves that onPageStarted shows it, not that
        // it began visible.
        progress.setVisibility(View.GONE);
        engine.onPageStarted(web, bank, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        engine.onPageFinished(web, bank);
        assertEquals(View.GONE, progress.getVisibility());

        // A redirect between bank pages is loaded by the page itself.
        String next = server.baseUrl() + "bank/3ds/code";
        // True means the client handled the URL itself by loading it into the same WebView, so the
        // screen stays open.
        assertTrue(engine.shouldOverrideUrlLoading(web, next));
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        assertFalse(page.isFinishing());

        // The callback path on a host other than the bank's finishes the screen, and the query
        // value 8812 comes back as the "pre_authorization_id" extra with RESULT_OK.
        engine.shouldOverrideUrlLoading(web, "https://www.carshare.example/cards_preauthorization_callback?preAuthorizationId=8812");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("8812", shadowOf(page).getResultIntent().getStringExtra("pre_authorization_id"));
    }

    @Test
    public void leavingBeforeTheCallbackIsACancel() {
        Activity page = run(new Intent(app(), Secure3DActivity.class).putExtra("3d_secure_url", server.baseUrl() + "bank/3ds"));
        // Pressing the toolbar's home item before any callback finishes with RESULT_CANCELED.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
