/*
 * Timber tree that forwards log messages to Crashlytics. The constructor starts Fabric and stores
 * the version name as a custom key. log drops VERBOSE entries and logs every other message, and
 * for WARN and ERROR entries that carry an exception it also records that exception.
 */
package com.meldeno.android.framework.analytics;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

    private boolean debuggable;

    public CrashlyticsTree(Context context, String versionName, boolean debuggable) {
        // Must be set before buildCrashlytics runs below, since it decides whether the core is
        // disabled.
        this.debuggable = debuggable;
        Fabric.with(context, buildCrashlytics());
        CrashlyticsCore logger = Crashlytics.getInstance().core;
        logger.setString("Version Name", versionName);
    }

    @Override
    protected void log(int priority, String category, String message, Throwable cause) {
        if (priority == Log.VERBOSE) {
            return;
        }

        CrashlyticsCore logger = Crashlytics.getInstance().core;

        logger.log(message);

        if (cause != null && (priority == Log.ERROR || priority == Log.WARN)) {
            logger.logException(cause);
        }
    }

    private Crashlytics buildCrashlytics() {
        CrashlyticsCore crashlyticsKit = new CrashlyticsCore.Builder()
            .disabled(debuggable)
            .build();
        return new Crashlytics.Builder().core(crashlyticsKit).build();
    }

}
