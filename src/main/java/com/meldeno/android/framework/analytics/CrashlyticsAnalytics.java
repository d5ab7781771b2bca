/*
 * Deprecated AnalyticsTracker that writes formatted lines to the Crashlytics log and records
 * exceptions through Crashlytics. It is a process-wide singleton: the first initialize creates it
 * and starts Fabric, and later calls do nothing. getInstance throws IllegalStateException until
 * initialize has run.
 */
package com.meldeno.android.framework.analytics;

import android.app.Activity;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

@Deprecated
public class CrashlyticsAnalytics implements AnalyticsTracker {

    private static AnalyticsTracker instance;

    /**
     * A fixed locale keeps numbers formatted the same under any device setting.
     */
    private static final Locale locale = Locale.ENGLISH;

    private CrashlyticsAnalytics() {
    }

    public static synchronized void initialize(Context context, boolean debuggable) {
        if (instance == null) {
            instance = new CrashlyticsAnalytics();
            // A debuggable build gets a disabled Crashlytics core, so it sends no reports.
            CrashlyticsCore crashlyticsKit = new CrashlyticsCore.Builder()
                    .disabled(debuggable)
                    .build();
            Fabric.with(context, new Crashlytics.Builder().core(crashlyticsKit).build());
        }
    }

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            throw new IllegalStateException(CrashlyticsAnalytics.class.getSimpleName() + " is not initialized, call initializeInstance(..) method first.");
        }
        return instance;
    }

    private void log(String message) {
        Crashlytics.log(message);
    }

    @Override
    public <T extends Activity> void trackActivityStarted(Class<T> activity, long time) {
        // For example, an activity class named MainActivity with time 1000 logs "[ActivityStarted]
        // MainActivity started at 1000".
        log(String.format(locale, "[ActivityStarted] %s started at %d", activity.getSimpleName(), time));
    }

    @Override
    public void trackHttpRequest(String url, String headers, long sentAt) {
        log(String.format(locale, "[HTTP-Request-Sent] Request[Url=%s; SentAt=%d; Headers=%s]", url, sentAt, headers));
    }

    @Override
    public void trackHttpResponse(String url, String headers, String response, long sentAt, long receivedIn) {
        log(String.format(locale, "[HTTP-Response-Received] Response[Request=[Url=%s; SentAt=%d]; ReceivedIn=%1dns; Headers=%s, Body=%s", url, sentAt, receivedIn, headers, response));
    }

    public void logEvent(String message) {
        log(String.format(locale, "[Event] Event=%s", message));
    }

    @Override
    public void recordException(Throwable t) {
        Crashlytics.logException(t);
    }

    @Override
    public void recordExceptionWithMessage(Throwable t, String message) {
        // The message is logged as an event before the exception is recorded, so it comes first in
        // the log.
        logEvent(message);
        recordException(t);
    }
}
