package com.melvatia.android.withframework.screens.driverprofile;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

public class DriverProfileActivity$$IntentBuilder {

    private a_2 bundler = a_2.a();
    private Intent intent;

    public DriverProfileActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, DriverProfileActivity.class);
    }
    /**
     * Each call adds the bundler's extras to the same Intent and returns it, so repeated builds
     * share one object.
     */
    public Intent build() {
        intent.putExtras(bundler.b());
        return intent;
    }
}
