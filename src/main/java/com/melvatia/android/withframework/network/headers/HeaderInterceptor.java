/*
 * Adds client identification headers to each request passing through this OkHttp interceptor, plus
 * an Auth-Token header when the session store holds a token, and then continues the chain with the
 * rebuilt request. The three constructor values are kept for the interceptor's lifetime and reused
 * on every call.
 */
package com.melvatia.android.withframework.network.headers;

import android.os.Build;

import com.melvatia.android.withframework.storage.UserPreferences;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

public class HeaderInterceptor implements Interceptor {

    private String apiVersion;
    private UserPreferences sessionStore;
    private String deviceId;

    public HeaderInterceptor(UserPreferences sessionStore, String deviceId, String apiVersion) {
        this.sessionStore = sessionStore;
        this.deviceId = deviceId;
        this.apiVersion = apiVersion;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Accept is built from apiVersion, so "v3" gives "application/vdn.melvatia.v3". Only the
        // manufacturer's first letter is capitalized ("samsung" becomes "Samsung"), and an empty
        // manufacturer would throw.
        Request.Builder requestBuilder = request.newBuilder()
                .addHeader("Accept", "application/vdn.melvatia." + apiVersion)
                .addHeader("Api-Key", "YOUR_API_KEY")
                .addHeader("Melvatia-User-Agent", Build.MANUFACTURER.substring(0,1).toUpperCase(Locale.ROOT) +
                        Build.MANUFACTURER.substring(1) + " "  +
                        Build.MODEL + " (" + Build.DEVICE + "); " +
                        "Android " +  Build.VERSION.RELEASE + "; " +
                        Build.VERSION.RELEASE + "; " +
                        "12.4.0")
                .addHeader("Device-Unique-Id", this.deviceId);
        // The token is fetched from the session store on each call rather than cached in this
        // class.
        com.google.common.base.Optional<String> authToken = this.sessionStore.getAuthToken();
        if (authToken.isPresent()) {
            requestBuilder.addHeader("Auth-Token", authToken.get());
        }
        // Rebuild the request URL
        requestBuilder.url(request.url().newBuilder().build());
        // addHeader appends rather than replaces, so if the incoming request already carries any
        // of these header names, both values are sent.
        return chain.proceed(requestBuilder.build());
    }
}
