package com.melvatia.android.withframework.network.headers;

import android.os.Build;

import com.melvatia.android.withframework.storage.UserPreferences;

import d.ab;
import d.t;
import d.z;

import java.io.IOException;
import java.util.Locale;

/**
 * Adds the same fixed headers to every outgoing request, plus Auth-Token when the stored token
 * check passes.
 */
public class HeaderInterceptor implements t {

    private String apiVersion;
    private UserPreferences sessionStore;
    private String deviceId;

    public HeaderInterceptor(UserPreferences sessionStore, String deviceId, String apiVersion) {
        this.sessionStore = sessionStore;
        this.deviceId = deviceId;
        this.apiVersion = apiVersion;
    }

    @Override
    public ab a(t.a_2 chain) throws IOException {
        z request = chain.a();
        // Accept is built from apiVersion, so "v3" gives "application/vdn.melvatia.v3". Only the
        // manufacturer's first letter is capitalized ("samsung" becomes "Samsung"), and an empty
        // manufacturer would throw.
        z.a_2 requestBuilder = request.e()
                .b("Accept", "application/vdn.melvatia." + apiVersion)
                .b("Api-Key", "YOUR_API_KEY")
                .b("Melvatia-User-Agent", Build.MANUFACTURER.substring(0,1).toUpperCase(Locale.ROOT) +
                        Build.MANUFACTURER.substring(1) + " "  +
                        Build.MODEL + " (" + Build.DEVICE + "); " +
                        "Android " +  Build.VERSION.RELEASE + "; " +
                        Build.VERSION.RELEASE + "; " +
                        "12.4.0")
                .b("Device-Unique-Id", this.deviceId);
        com.c.a.b.b_2<String> authToken = this.sessionStore.getAuthToken();
        if (authToken.b()) {
            requestBuilder.b("Auth-Token", authToken.c());
        }
        // Rebuild the request URL
        requestBuilder.a(request.a().o().c());
        return chain.a(requestBuilder.a());
    }
}
