package com.melvatia.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvatia.android.withframework.network.GsonFactory;
import com.melvatia.android.withframework.network.entities.responses.LoginResponse;
import com.melvatia.android.withframework.network.mapper.UserConverter;
import com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity;
import com.melvatia.android.withframework.storage.UserPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * Base of the tests that run the app against the stand-in server, as a phone would: the server
 * starts once per class and the host settings point at it before Robolectric creates the
 * Application; each test may sign a seed user in, start the app from its launcher intent and
 * follow the activities it starts while the main looper runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The phone's ANDROID_ID when the signed-in user has no device in the seed. */
    protected static final String PHONE_ID = "robolectric-phone";
    private static final long TIMEOUT_MS = 15_000;

    protected static StandInServer server;
    private ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("melvatia.apiUrl", server.apiUrl());
        System.setProperty("melvatia.mapsApiUrl", server.mapsApiUrl());
        System.setProperty("melvatia.versionCheckUrl", server.baseUrl() + "version_check/android.json");
        System.setProperty("melvatia.pusherHost", server.pusherHostPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUpPhone() throws ReflectiveOperationException {
        setAndroidId(PHONE_ID);
        // ButterKnife turns taps off until the main looper runs again; a test that ended before
        // that must not leave them off for the next one.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static void setAndroidId(String id) {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    /**
     * Signs the seed user in as the login screen leaves it: POST login with their password, the
     * user answered stored in UserPreferences; the phone is the user's seed device if they have one.
     */
    protected void signIn(String email) {
        Store.User seed = server.store().userByEmail(email);
        if (seed == null) throw new AssertionError("No user " + email + " on the stand-in server");
        for (Store.Device d : server.store().devices) if (seed.id.equals(d.user_id)) setAndroidId(d.unique_id);
        String answer = api("POST", "login", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + seed.password + "\",\"provider\":\"melvatia\"}");
        LoginResponse response = GsonFactory.createGson().fromJson(answer, LoginResponse.class);
        new UserPreferences(app()).setUser(UserConverter.toUser(response.user()));
    }

    /** Signs a new owner up on the stand-in server (POST users) and in on the phone; their token. */
    protected String signUpOwner(String email) {
        String answer = api("POST", "users", null, "{\"user\":{\"email\":\"" + email + "\",\"password\":\"owner-pass-0\",\"user_type\":\"owner\"}}");
        signIn(email);
        return GsonFactory.createGson().fromJson(answer, LoginResponse.class).user().authenticationToken();
    }

    /** Calls the stand-in backend as a client would (path under apiUrl(), the caller's token or null); the answer's body. */
    protected static String api(String method, String path, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiUrl() + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Auth-Token", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() >= 300) throw new AssertionError(method + " " + path + ": " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(method + " " + path + " failed", e);
        }
    }

    /** Sends the launcher intent, as the home screen does, and runs the activity it names. */
    protected Activity startApp() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().resolveActivity(launcher, 0);
        if (info == null) throw new AssertionError("No launcher activity in the manifest");
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return run(launcher);
    }

    /** Waits for the next activity the app starts, stops the current one (destroyed if finishing) and runs it. */
    protected Activity follow() {
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next.getComponent() == null) throw new AssertionError("Not an activity of the app: " + next);
        if (controller != null) {
            controller.pause().stop();
            if (controller.get().isFinishing()) controller.destroy();
        }
        return run(next);
    }

    @SuppressWarnings("unchecked")
    protected Activity run(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return controller.get();
    }

    /** Runs the services the app started, as the system would: created, then given their start command. */
    @SuppressWarnings("unchecked")
    protected void runStartedServices() {
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i)
                        .create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The phone's position, as its GPS left it, with the location permission granted to the app. */
    protected static void locateAt(double latitude, double longitude) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, l);
    }

    /** Fails naming the wanted texts that are not among the texts. */
    protected static void assertShows(List<String> texts, String... wanted) {
        List<String> missing = new ArrayList<>();
        for (String w : wanted) if (!texts.contains(w)) missing.add(w);
        if (!missing.isEmpty()) throw new AssertionError("Not shown: " + missing + " in " + texts);
    }

    /** Puts the server's users, vehicles, rentals, demands and chat messages back as the seed has them (the tests of a class share one server). */
    protected static void reseed() {
        Store seed = Store.fromSeed();
        Store store = server.store();
        synchronized (store) {
            store.users.clear();
            store.users.addAll(seed.users);
            store.vehicles.clear();
            store.vehicles.addAll(seed.vehicles);
            store.rentals.clear();
            store.rentals.addAll(seed.rentals);
            store.rentalDemands.clear();
            store.rentalDemands.addAll(seed.rentalDemands);
            store.chatMessages.clear();
            store.chatMessages.addAll(seed.chatMessages);
        }
    }

    /** The activity started last by startApp() or follow(). */
    protected Activity currentActivity() {
        return controller == null ? null : controller.get();
    }

    /** Taps the view and runs what the tap posts (Butter Knife's debounced clicks re-enable themselves there). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Types the text into the screen's field. */
    protected static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /**
     * The SMS check the form opened for its result: the code last sent typed in, and the check's
     * result handed back to the form.
     */
    protected static void passSmsCheck(Activity form) {
        Intent check = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SmsCodeVerificationActivity.class.getName(), check.getComponent().getClassName());
        Activity sms = Robolectric.buildActivity(SmsCodeVerificationActivity.class, check).setup().get();
        waitUntil(() -> !server.store().smsSent.isEmpty());
        List<Store.Sms> sent = server.store().smsSent;
        type(sms, R.id.input_sms_code, sent.get(sent.size() - 1).code);
        click(sms.findViewById(R.id.button_verify_sms_code));
        waitUntil(sms::isFinishing);
        shadowOf(form).receiveResult(check, shadowOf(sms).getResultCode(), shadowOf(sms).getResultIntent());
    }

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds while background threads work; fails after a timeout. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out; requests: " + server.requests());
            waitFor(20);
        }
    }

    /** Lets real time pass for background threads, then moves the main looper's clock as far and runs what is due. */
    protected static void waitFor(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The texts of the TextViews (buttons included) shown in the activity's window. */
    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    protected static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
