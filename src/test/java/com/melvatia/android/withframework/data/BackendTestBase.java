package com.melvatia.android.withframework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.DaggerAppComponent;
import com.melvatia.android.withframework.di.factory.AppModule;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.Scheduler;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;

/**
 * Repositories and use cases against a local HTTP server: the APIs come from the app's own
 * component (AppModule's Retrofit, client, Gson and error handling) with the backend and Maps
 * settings pointed at the server. JSON written with single quotes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {
    protected MockWebServer server;
    protected AppComponent component;

    static {
        java.util.logging.Logger.getLogger(MockWebServer.class.getName()).setLevel(java.util.logging.Level.WARNING);
    }

    @Before public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("melvatia.apiUrl", server.url("/").toString());
        System.setProperty("melvatia.mapsApiUrl", server.url("/maps/").toString());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        MelvatiaApplication app = (MelvatiaApplication) RuntimeEnvironment.getApplication();
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(app, app.getTracker(MelvatiaApplication.TrackerId.APP_TRACKER))).build();
    }

    @After public void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("melvatia.apiUrl");
        System.clearProperty("melvatia.mapsApiUrl");
    }

    protected static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    protected void reply(String singleQuotedJson) {
        server.enqueue(new MockResponse().setBody(json(singleQuotedJson)));
    }

    protected void reply(int code, String singleQuotedJson) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(json(singleQuotedJson)));
    }

    /** The next request the server received: its method and path (with query), and its body when one is given. */
    protected RecordedRequest expect(String method, String path, String singleQuotedBody) throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals(method + " " + path, request.getMethod() + " " + request.getPath());
        if (singleQuotedBody != null) {
            assertEquals(json(singleQuotedBody), request.getBody().readUtf8());
        }
        return request;
    }

    /** Waits for the subscriber's end while running the main looper (repositories deliver there). */
    protected static <T> TestSubscriber<T> await(TestSubscriber<T> subscriber) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (subscriber.getOnCompletedEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty()
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no terminal event", System.currentTimeMillis() < end);
        return subscriber;
    }

    /** Subscribes to an observable a repository hands back and waits for its end. */
    protected static <T> TestSubscriber<T> run(Observable<T> observable) throws InterruptedException {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        return subscriber;
    }

    /** The single value delivered, after a normal end. */
    protected static <T> T value(TestSubscriber<T> subscriber) {
        subscriber.assertNoErrors();
        subscriber.assertCompleted();
        subscriber.assertValueCount(1);
        return subscriber.getOnNextEvents().get(0);
    }

    /** Schedulers for use cases: run on the calling thread. */
    public static IoSchedulerProvider io() {
        return new IoSchedulerProvider() {
            @Override public Scheduler scheduler() {
                return Schedulers.immediate();
            }
        };
    }

    public static MainThreadSchedulerProvider main() {
        return new MainThreadSchedulerProvider() {
            @Override public Scheduler scheduler() {
                return Schedulers.immediate();
            }
        };
    }
}
