/*
 * Sends one real request through the OkHttp client built by HttpClientFactory to a MockWebServer,
 * then reads the headers the server recorded. Robolectric supplies the Android Context, the
 * Settings provider and the Build fields that feed the headers. send fixes the device id and the
 * stored token before building the client, so each test controls both values.
 */
package com.melvatia.android.withframework.network.headers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.provider.Settings;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.network.HttpClientFactory;
import com.melvatia.android.withframework.storage.UserPreferences;

import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The headers the backend client adds to every request. */
@RunWith(RobolectricTestRunner.class)
public class HeaderInterceptorTest {
    /**
     * Each test instance gets its own server, and tearDown shuts it down after the test.
     */
    private final MockWebServer server = new MockWebServer();

    @After public void tearDown() throws Exception {
        server.shutdown();
    }

    private RecordedRequest send(final String storedToken) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Fixes ANDROID_ID so the Device-Unique-Id header has a known value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Only getAuthToken is overridden. A null storedToken becomes an absent Optional, which is
        // the path sendsNoTokenWhenNoneIsStored uses.
        UserPreferences preferences = new UserPreferences(context) {
            @Override public Optional<String> getAuthToken() {
                return Optional.fromNullable(storedToken);
            }
        };
        // Queues one empty response so the single call below gets an answer.
        server.enqueue(new MockResponse());
        HttpClientFactory.createHttpClient(preferences, context)
                .newCall(new Request.Builder().url(server.url("/api/user")).build()).execute().close();
        // takeRequest returns the request exactly as the server received it, after every
        // interceptor has run.
        return server.takeRequest();
    }

    @Test public void addsTheAppHeadersAndTheStoredToken() throws Exception {
        // These Build values feed Melvatia-User-Agent. Note that the lowercase manufacturer
        // "samsung" appears capitalized in the expected header.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G960F");
        ShadowBuild.setDevice("starlte");
        ShadowBuild.setVersionRelease("9");
        RecordedRequest request = send("tok-1");
        assertEquals("application/vdn.melvatia.v3", request.getHeader("Accept"));
        assertEquals("YOUR_API_KEY", request.getHeader("Api-Key"));
        assertEquals("Samsung SM-G960F (starlte); Android 9; 9; 12.4.0", request.getHeader("Melvatia-User-Agent"));
        assertEquals("device-1", request.getHeader("Device-Unique-Id"));
        assertEquals("tok-1", request.getHeader("Auth-Token"));
    }

    @Test public void sendsNoTokenWhenNoneIsStored() throws Exception {
        // With no stored token the Auth-Token header is left out entirely rather than sent empty.
        assertNull(send(null).getHeader("Auth-Token"));
    }
}
