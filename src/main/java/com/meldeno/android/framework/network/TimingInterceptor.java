/*
 * OkHttp interceptor that reports each request and its response, with timing, to the Crashlytics
 * analytics singleton. intercept records the request before proceeding, then measures the elapsed
 * time and reads the full response body before reporting the response. The logRequest and
 * logResponse hooks can be overridden to send the data elsewhere. The formatUrl and formatHeaders
 * hooks control how data is turned into strings.
 */
package com.meldeno.android.framework.network;

import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;

import java.io.IOException;
import java.nio.charset.Charset;

public class TimingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // t1 is a System.nanoTime reading, which only has meaning relative to other readings, not
        // as wall-clock time.
        long t1 = System.nanoTime();
        logRequest(request.url(), request.headers(), t1);
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        String responseBody = readResponseBody(response);
        // The duration passed on is t2 - t1 in nanoseconds and does not include the time spent
        // reading the body.
        logResponse(response.request().url(), response.headers(), responseBody, t1, (t2 - t1));

        return response;
    }

    /**
     * Override this method to track outgoing requests
     */
    protected void logRequest(HttpUrl url, Headers headers, long t1) {
        CrashlyticsAnalytics.getInstance().trackHttpRequest(formatUrl(url), formatHeaders(headers), t1);
    }

    /**
     * Override this method to track responses and timings
     */
    protected void logResponse(HttpUrl url, Headers headers, String body, long t1, long dt) {
        CrashlyticsAnalytics.getInstance().trackHttpResponse(formatUrl(url), formatHeaders(headers), body, t1, dt);
    }

    /**
     * This is final so that subclasses reuse one body-reading path. It returns "" when the
     * response has no body or when its declared length is 0.
     */
    protected final String readResponseBody(Response response) throws IOException {
      String responseBodyString = "";
      if (okhttp3.internal.http.HttpHeaders.hasBody(response)) {
        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        okio.BufferedSource source = responseBody.source();
        // Buffering the whole body and then reading a clone lets the caller still consume the
        // response body afterwards.
        source.request(Long.MAX_VALUE);
        okio.Buffer buffer = source.buffer();

        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        // The charset comes from the Content-Type parameter, falling back to UTF-8 when absent.
        if (contentType != null) {
          charset = contentType.charset(UTF8);
        }

        if (contentLength != 0) {
          responseBodyString = buffer.clone().readString(charset);
        }
      }

      return responseBodyString;
    }

    protected String formatUrl(HttpUrl url) {
        return url.toString();
    }

    protected String formatHeaders(Headers headers) {
        return headers.toString();
    }
}
