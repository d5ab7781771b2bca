// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics, not served
// here): a tracker that keeps the hits it is sent in memory instead of sending them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    /** Every hit sent so far, each with the tracker's parameters (screen name) merged in. */
    public final List<Map<String, String>> sentHits = new ArrayList<>();

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        if (hit != null) {
            merged.putAll(hit);
        }
        sentHits.add(merged);
    }
}
