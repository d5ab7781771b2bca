/*
 * Holds one Activity, fixed at construction, which ProvideActivityFactory hands out through the
 * package-private getter.
 */
package com.melvatia.android.withframework.di.factory;

import android.app.Activity;

public class ActivityHolder {

    private final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }
}
