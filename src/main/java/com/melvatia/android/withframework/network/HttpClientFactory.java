package com.melvatia.android.withframework.network;

import android.content.Context;
import android.provider.Settings;

import com.meldeno.android.framework.network.LoggingInterceptor;
import com.melvatia.android.withframework.network.headers.HeaderInterceptor;
import com.melvatia.android.withframework.storage.UserPreferences;

import okhttp3.OkHttpClient;
import timber.log.Timber;

/**
 * Builds the client of the backend calls: every request gets the app's headers, then is logged.
 */
public class HttpClientFactory {

    /**
     * Sent in the Accept header as application/vdn.melvatia.v3.
     */
    static final String API_VERSION = "v3";

    /**
     * Login requests are logged without their body, so passwords and tokens stay out of the log.
     */
    private static final String LOGIN_URL_FRAGMENT = "/login";

    public static OkHttpClient createHttpClient(UserPreferences userPreferences, Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        LoggingInterceptor loggingInterceptor =
                new LoggingInterceptor(message -> Timber.d(message), LOGIN_URL_FRAGMENT, false)
                        .setLevel(LoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(userPreferences, deviceId, API_VERSION))
                .addInterceptor(loggingInterceptor)
                .build();
    }
}
