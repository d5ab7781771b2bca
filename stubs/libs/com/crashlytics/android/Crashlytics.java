// Stand-in for Crashlytics (com.crashlytics.android, not served here): the kit set up through
// Fabric.with; its calls go to the in-memory CrashlyticsCore.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    /** The kit passed to Fabric.with; throws like the library when Fabric was not set up. */
    public static Crashlytics getInstance() {
        Crashlytics instance = Fabric.getKit(Crashlytics.class);
        if (instance == null) {
            throw new IllegalStateException("Crashlytics must be initialized by calling Fabric.with(Context) prior to calling Crashlytics.getInstance()");
        }
        return instance;
    }

    public static void log(String message) {
        getInstance().core.log(message);
    }

    public static void logException(Throwable throwable) {
        getInstance().core.logException(throwable);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
        }
    }
}
