/*
 * Signs a user in or out, makes Firebase's instance id service handle a token refresh, and checks
 * what the server receives.
 */
package com.melvatia.android.withframework.services.firebaseinstanceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.iid.FirebaseInstanceId;
import com.melvatia.android.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.server.Store;

/** A new push token, as Firebase signals it to the instance id service. */
public class TokenRefreshTest extends AppTest {

    @Test
    public void signedInUsersNewTokenIsSentForThisDevice() {
        signIn("denise.driver@example.com");
        // The device starts deactivated so that an "activated" status afterwards can only come
        // from the refresh request.
        server.store().device("seed-device-denise").status = "deactivated";
        refreshToken();
        Store.Device device = server.store().device("seed-device-denise");
        // The request is sent in the background, so the test waits until the stored push token
        // matches the current Firebase token.
        waitUntil(() -> FirebaseInstanceId.getInstance().getToken().equals(device.push_token));
        assertEquals("activated", device.status);
    }

    @Test
    public void signedOutUsersTokenIsNotSent() {
        // Clearing first means only requests made by this refresh are inspected below.
        server.clearRequests();
        refreshToken();
        // No request is expected, so there is nothing to wait for; half a second passes before the
        // log is checked for any devices call.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertTrue(server.requests().stream().noneMatch(r -> r.path.contains("/user/devices")));
    }

    private static void refreshToken() {
        Robolectric.buildService(MelvatiaFirebaseInstanceIdService.class).create().get().onTokenRefresh();
    }
}
