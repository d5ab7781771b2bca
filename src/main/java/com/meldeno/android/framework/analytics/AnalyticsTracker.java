/*
 * Deprecated contract for logging activity starts and HTTP requests and responses with their
 * timestamps, and for recording exceptions.
 */
package com.meldeno.android.framework.analytics;

import android.app.Activity;

@Deprecated
public interface AnalyticsTracker {

    <T extends Activity> void trackActivityStarted(Class<T> activity, long time);

    void trackHttpRequest(String url, String headers, long sentAt);

    void trackHttpResponse(String url, String headers, String response, long sentAt, long receivedIn);

    void recordException(Throwable t);

    void recordExceptionWithMessage(Throwable t, String message);

}
