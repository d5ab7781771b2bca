package com.meldeno.android.framework.network;

import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;

import d.ab;
import d.ac;
import d.r;
import d.s;
import d.t;
import d.u;
import d.z;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Always reports through CrashlyticsAnalytics unless a subclass overrides logRequest and
 * logResponse.
 */
public class TimingInterceptor implements t {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override public ab a(t.a_2 chain) throws IOException {
        z request = chain.a();
        // t1 is taken before logRequest, so dt includes request tracking time.
        long t1 = System.nanoTime();
        logRequest(request.a(), request.c(), t1);
        ab response = chain.a(request);
        // t2 is taken before the body is read, so dt excludes reading it.
        long t2 = System.nanoTime();
        String responseBody = readResponseBody(response);
        logResponse(response.a().a(), response.g(), responseBody, t1, (t2 - t1));

        return response;
    }

    /**
     * Override this method to track outgoing requests
     */
    protected void logRequest(s url, r headers, long t1) {
        CrashlyticsAnalytics.getInstance().trackHttpRequest(formatUrl(url), formatHeaders(headers), t1);
    }

    /**
     * Override this method to track responses and timings
     */
    protected void logResponse(s url, r headers, String body, long t1, long dt) {
        CrashlyticsAnalytics.getInstance().trackHttpResponse(formatUrl(url), formatHeaders(headers), body, t1, dt);
    }

    /**
     * Final, so subclasses cannot change reading; returns "" when the check fails or declared
     * length is 0.
     */
    protected final String readResponseBody(ab response) throws IOException {
      String responseBodyString = "";
      if (d.a.c.e_2.d(response)) {
        ac responseBody = response.h();
        long contentLength = responseBody.contentLength();
        e.e_2 source = responseBody.source();
        source.b(Long.MAX_VALUE);
        e.c_2 buffer = source.b();

        Charset charset = UTF8;
        u contentType = responseBody.contentType();
        if (contentType != null) {
          charset = contentType.a(UTF8);
        }

        if (contentLength != 0) {
          responseBodyString = buffer.u().a(charset);
        }
      }

      return responseBodyString;
    }

    protected String formatUrl(s url) {
        return url.toString();
    }

    protected String formatHeaders(r headers) {
        return headers.toString();
    }
}
