/*
 * Tests the About screen reached from the owner's profile. It checks the version label and the
 * eight-entry page list, the licences dialog whose rows open the system browser, a page shown in
 * the in-app web view with its loader, and a page sent to the outside browser. Each test signs in
 * as an owner, opens About through the profile's button, then taps a row by position, so the row
 * order checked in the first test is what the other tests' positions rely on.
 */
package com.melvatia.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AboutActivityTest extends AppTest {

    /** About as the owner's profile opens it. */
    private AboutActivity openAbout() {
        // Opening About through the profile also checks that the profile's about button starts
        // this screen: the cast fails if it starts anything else.
        signIn("olivia.owner@example.com");
        run(new Intent(app(), OwnerProfileActivity.class)).findViewById(R.id.owner_profile_about_us).performClick();
        return (AboutActivity) follow();
    }

    private static void tapPage(AboutActivity about, int position) {
        // Goes through the ListView's item-click path, so the activity's item listener runs with
        // this position as if the row were tapped.
        shadowOf((ListView) about.findViewById(R.id.listview)).performItemClick(position);
    }

    @Test
    public void showsVersionAndPagesAndTheLicencesDialogOpensALicence() {
        AboutActivity about = openAbout();
        assertEquals("Version 12.4.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        android.widget.Adapter pages = ((ListView) about.findViewById(R.id.listview)).getAdapter();
        assertEquals(8, pages.getCount());
        assertEquals("How it works", pages.getItem(0));
        assertEquals("Licences", pages.getItem(7));

        // Row 7, the last of the eight, opens a dialog in place rather than starting an activity,
        // so the dialog is taken from ShadowDialog.
        tapPage(about, 7);
        Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        ListView list = licences.findViewById(R.id.dialog_licenses_listview);
        assertEquals(11, list.getAdapter().getCount());
        // Row 1 of the eleven licences opens its page outside the app as an ACTION_VIEW intent.
        shadowOf(list).performItemClick(1);
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://square.github.io/otto", browser.getDataString());
    }

    @Test
    public void aPageOpensInTheSimpleWebViewWhichFollowsItsLinks() {
        tapPage(openAbout(), 1);
        SimpleWebViewActivity page = (SimpleWebViewActivity) follow();
        assertEquals("Drivers FAQ", page.getSupportActionBar().getTitle());
        WebView web = page.findViewById(R.id.activity_simple_webview_layout);
        String url = "https://www.rental-app.example/conducteurs_faq?from=android";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The web engine's callbacks, as the page loads: the loader covers the page until it is loaded.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.melvatia_loader).getVisibility());
        assertEquals(android.view.View.GONE, web.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(android.view.View.GONE, page.findViewById(R.id.melvatia_loader).getVisibility());
        assertEquals(android.view.View.VISIBLE, web.getVisibility());
        // Returning false leaves a followed link to the WebView itself. No new loadUrl call
        // happens, so the last loaded URL stays the FAQ page.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.rental-app.example/nos_valeurs"));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void paymentTermsOpenInTheBrowserWithoutTheAppMark() {
        // Row 6 goes to the outside browser instead, and its URL carries no from=android query,
        // unlike the web-view page checked above.
        tapPage(openAbout(), 6);
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.rental-app.example/cgu_mangopay", browser.getDataString());
    }
}
