/*
 * Tests the owner profile screen and the web pages it opens. The first test reaches the profile
 * through the dashboard's bottom bar. It then opens the statement and checks three things: the URL
 * the WebView loads, the links request sent before it, and that the loaded page itself has
 * content. The second test opens personal info, which goes out through an ACTION_VIEW intent
 * instead of an in-app WebView.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.webkit.WebView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.statementwebview.StatementWebViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class OwnerProfileTest extends AppTest {

    @Test public void profileOpensFromTheBarAndShowsTheStatement() throws IOException {
        signIn("olivia.owner@example.com");
        startApp();
        Activity dashboard = follow();
        // The tab is switched only after the dashboard has asked for user/rental_demands.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.endsWith("user/rental_demands")));
        ((BottomNavigationView) dashboard.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_profile);
        Activity profile = follow();
        assertEquals(OwnerProfileActivity.class, profile.getClass());
        assertShows(visibleTexts(profile), "My personal information", "My statement", "Contact us", "About", "Log out");

        click(profile.findViewById(R.id.owner_profile_my_statement));
        Activity statement = follow();
        assertEquals(StatementWebViewActivity.class, statement.getClass());
        WebView page = statement.findViewById(R.id.webview);
        waitUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The statement page is loaded from the test server's account/statement path, with a query
        // string.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.baseUrl() + "account/statement?"));
        // A request to user/links whose body names the statement must have been sent.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("user/links") && r.body.contains("\"statement\"")));
        // Fetches the loaded URL from the test server and checks that the page text contains a
        // vehicle name followed by a comma.
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Renault Clio, "));
        }
    }

    @Test public void personalInformationOpensItsWebPage() {
        signIn("olivia.owner@example.com");
        // Started directly with a plain Intent, without going through the dashboard.
        Activity profile = run(new Intent(app(), OwnerProfileActivity.class));
        click(profile.findViewById(R.id.owner_profile_my_personal_info));
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The viewed address starts with the test server's account/personal_info path, followed by
        // a query string.
        assertTrue(page.getDataString().startsWith(server.baseUrl() + "account/personal_info?"));
    }
}
