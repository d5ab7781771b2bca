// Stand-in for Crashlytics (com.crashlytics.android.core, not served here): keeps logs, keys and
// exceptions in memory instead of sending reports.
package com.crashlytics.android.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {

    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> exceptions = new ArrayList<>();
    public final Map<String, String> keys = new LinkedHashMap<>();
    private final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void log(String message) {
        if (!disabled) {
            logs.add(message);
        }
    }

    public void logException(Throwable throwable) {
        if (!disabled) {
            // A null throwable is kept here, whereas Crashlytics ignores a null exception and logs
            // a warning.
            exceptions.add(throwable);
        }
    }

    public void setString(String key, String value) {
        keys.put(key, value);
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
