/*
 * Sends Retrofit calls through the error-handling call adapter against a local mock server. Failed
 * responses of Result-typed calls go to mapResult, and HTTP errors of body-typed calls go to
 * mapHttpException. Each mapped error then passes through the handler. Successful responses pass
 * through untouched, and transport failures such as a read timeout reach the subscriber without
 * touching the mapper. The list of mapper calls shows which path ran and in what order.
 */
package com.meldeno.android.framework.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.Result;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import rx.Observable;
import rx.observers.TestSubscriber;

// Robolectric: Retrofit 2.3 reads android.os.Build when it is on the class path.
@RunWith(RobolectricTestRunner.class)
public class ErrorHandlingCallAdapterFactoryTest {
    interface Api {
        /**
         * A Result-typed method is used to test the mapResult path.
         */
        @GET("result") Observable<Result<String>> result();
        /**
         * A plain body method is used to test the mapHttpException path.
         */
        @GET("body") Observable<String> body();
    }

    /**
     * The error records which mapper method built it and the HTTP status it saw; getCode is not
     * used by these tests.
     */
    static class TestError extends ApiError {
        final String via;
        final int status;
        TestError(String via, int status) { this.via = via; this.status = status; }
        @Override public ErrorCode getCode() { return null; }
    }

    /**
     * The mapper calls are recorded in order, for example "result 401".
     */
    private final List<String> mapped = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private Api api;

    @Before public void setUp() {
        ErrorMapper<TestError> mapper = new ErrorMapper<TestError>() {
            @Override public TestError mapHttpException(HttpException cause) {
                mapped.add("http " + cause.code());
                return new TestError("http", cause.code());
            }
            @Override public TestError mapResult(Result<?> result) {
                mapped.add("result " + result.response().code());
                return new TestError("result", result.response().code());
            }
        };
        // The handler re-emits each mapped error as an ordinary value, so a mapped failure reaches
        // the subscriber through onNext rather than onError.
        ErrorHandler handler = Observable::just;
        // A 300 ms read timeout makes the NO_RESPONSE reply fail quickly with
        // SocketTimeoutException.
        api = new Retrofit.Builder().baseUrl(server.url("/"))
                .client(new OkHttpClient.Builder().readTimeout(300, TimeUnit.MILLISECONDS).build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(handler, mapper))
                .build().create(Api.class);
    }

    @After public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The error has to arrive as the first onNext value with no onError; a subscriber error fails
     * assertNoErrors.
     */
    private TestError handled(Observable<?> call) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        subscriber.assertNoErrors();
        return (TestError) subscriber.getOnNextEvents().get(0);
    }

    @Test public void errorsGoThroughMapperAndHandler() {
        // The mock server answers queued responses in order, so the three calls below receive 401,
        // 503 and 404.
        server.enqueue(new MockResponse().setResponseCode(401));
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setResponseCode(404));

        assertEquals(401, handled(api.result()).status);
        assertEquals(503, handled(api.result()).status);
        // A 404 on a body-typed call is mapped through mapHttpException, so via is "http".
        TestError notFound = handled(api.body());
        assertEquals("http", notFound.via);
        assertEquals(404, notFound.status);
        assertEquals("[result 401, result 503, http 404]", mapped.toString());
    }

    @Test public void successPassesAndTimeoutBypassesMapper() {
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));

        TestSubscriber<Result<String>> ok = new TestSubscriber<>();
        api.result().subscribe(ok);
        assertEquals("ok", ok.getOnNextEvents().get(0).response().body());
        ok.assertCompleted();

        TestSubscriber<Result<String>> timedOut = new TestSubscriber<>();
        api.result().subscribe(timedOut);
        // The timeout reaches the subscriber as an error, and the mapper list stays empty.
        assertTrue(timedOut.getOnErrorEvents().get(0) instanceof SocketTimeoutException);
        assertSame(0, mapped.size());
    }
}
