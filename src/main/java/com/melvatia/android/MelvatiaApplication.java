/*
 * Sets up app-wide services once per process in onCreate and exposes the results statically.
 * onCreate stores the instance first, because isRelease reads it to choose between debug and
 * production setups for crash reporting, logging and Adjust. The component is built last and is
 * given the app tracker, so getComponent returns null to anything that runs before that point.
 */
package com.melvatia.android;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.ui.helpers.VersionChecker;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.DaggerAppComponent;
import com.melvatia.android.withframework.di.factory.AppModule;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;
import com.meldeno.android.framework.analytics.CrashlyticsTree;

import java.util.EnumMap;
import java.util.Map;

import timber.log.Timber;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: sets up the crash reporter, logging, fonts, Adjust and the version check, and
 * holds the application component and the analytics trackers.
 */
public class MelvatiaApplication extends Application {

    /**
     * The build flavour. The hosts written in the code are the production ones.
     */
    private static final String FLAVOR = "production";

    /**
     * Set in onCreate; isRelease reports false while it is null.
     */
    private static MelvatiaApplication instance;
    private static AppComponent component;

    private final Map<TrackerId, Tracker> trackers = new EnumMap<>(TrackerId.class);

    public enum TrackerId {
        APP_TRACKER
    }

    /**
     * Null until onCreate has run.
     */
    public static AppComponent getComponent() {
        return component;
    }

    /**
     * FLAVOR is the constant "production", so this always returns true.
     */
    public static boolean isProduction() {
        return "production".equals(FLAVOR);
    }

    /**
     * A release build is one that is not debuggable.
     */
    public static boolean isRelease() {
        // Before onCreate sets instance this is false, so callers that run that early take the
        // debuggable branch.
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /**
     * One tracker per id, made on first use.
     */
    public synchronized Tracker getTracker(TrackerId trackerId) {
        // synchronized guards the EnumMap, which is not thread-safe, so two threads can't make two
        // trackers for one id.
        Tracker tracker = trackers.get(trackerId);
        if (tracker == null) {
            // Every id gets a tracker for the same tracking id resource; the id only keeps the
            // trackers apart in the map.
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
            trackers.put(trackerId, tracker);
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before isRelease on the next line, or every build would be treated as
        // debuggable here.
        instance = this;
        boolean debuggable = !isRelease();
        CrashlyticsAnalytics.initialize(this, debuggable);
        // The release tree gets the version name, which is null when the package lookup fails.
        Timber.plant(debuggable ? new Timber.DebugTree() : new CrashlyticsTree(this, getVersionName(), false));
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build());
        Adjust.onCreate(new AdjustConfig(this, getString(R.string.adjust_app_token),
                debuggable ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION));
        VersionChecker.checkForUpdates(this);
        // Its module takes the app tracker, and getComponent returns null until this assignment.
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this, getTracker(TrackerId.APP_TRACKER)))
                .build();
    }

    private String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
