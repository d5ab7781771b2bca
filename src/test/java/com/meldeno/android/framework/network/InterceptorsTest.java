/*
 * Checks the request and response text written by the two interceptors. Each test posts "ping"
 * through a real OkHttp client to a mock server that answers "pong" with an X-Reply header. The
 * logging interceptor writes to a supplied sink at the chosen level and writes only a marker for
 * login paths. The timing interceptor writes to Crashlytics.
 */
package com.meldeno.android.framework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.crashlytics.android.Crashlytics;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    private final MockWebServer server = new MockWebServer();

    @After public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The body is read in full so that the response is consumed before the helper returns.
     */
    private void post(Interceptor interceptor, String path) throws Exception {
        server.enqueue(new MockResponse().setBody("pong").addHeader("X-Reply", "yes"));
        Request request = new Request.Builder().url(server.url(path)).header("X-Test", "1")
                .post(RequestBody.create(MediaType.parse("text/plain"), "ping")).build();
        new OkHttpClient.Builder().addInterceptor(interceptor).build().newCall(request).execute().body().string();
    }

    @Test public void loggingInterceptorLevelsAndLoginSuppression() throws Exception {
        List<String> log = new ArrayList<>();
        // The logger writes to the list, treats paths containing "/login" as login requests, and
        // logs at BODY level with headers and bodies.
        LoggingInterceptor body = new LoggingInterceptor(log::add, "/login", false).setLevel(LoggingInterceptor.Level.BODY);
        post(body, "/items");
        // One entry is written for the request and one for the response.
        assertEquals(2, log.size());
        String sent = log.get(0);
        assertTrue(sent, sent.startsWith("[HTTP-Request-Sent] \n--> POST " + server.url("/items")));
        assertTrue(sent, sent.contains("Content-Type: text/plain") && sent.contains("X-Test: 1")
                && sent.endsWith("\nping\n--> END POST (4-byte body)"));
        String received = log.get(1);
        assertTrue(received, received.startsWith("[HTTP-Response-Received] \n<-- 200 OK " + server.url("/items")));
        assertTrue(received, received.contains("X-Reply: yes") && received.endsWith("\npong\n<-- END HTTP (4-byte body)"));

        log.clear();
        post(body, "/api/login");
        // For the login path only a marker is logged, with no headers or bodies.
        assertEquals("[[HTTP-Request-Sent] Login request, [HTTP-Response-Received] Login request]", log.toString());

        log.clear();
        post(new LoggingInterceptor(log::add, "/login", false), "/items");
        // A logger built without setLevel writes nothing.
        assertEquals(0, log.size());
    }

    @Test public void timingInterceptorReportsToCrashlytics() throws Exception {
        CrashlyticsAnalytics.initialize(RuntimeEnvironment.getApplication(), false);
        List<String> logs = Crashlytics.getInstance().core.logs;
        // Earlier entries are cleared so that only this request's two lines are counted.
        logs.clear();
        post(new TimingInterceptor(), "/timed");
        assertEquals(2, logs.size());
        assertTrue(logs.get(0), logs.get(0).startsWith("[HTTP-Request-Sent] Request[Url=" + server.url("/timed") + "; SentAt="));
        assertTrue(logs.get(0), logs.get(0).contains("X-Test: 1"));
        assertTrue(logs.get(1), logs.get(1).startsWith("[HTTP-Response-Received] Response[Request=[Url=" + server.url("/timed")));
        assertTrue(logs.get(1), logs.get(1).contains("X-Reply: yes") && logs.get(1).endsWith("Body=pong"));
    }
}
