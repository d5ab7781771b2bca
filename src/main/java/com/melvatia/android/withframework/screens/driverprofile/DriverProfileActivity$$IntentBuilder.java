/*
 * Builds an Intent that targets DriverProfileActivity. build() copies the Bundle collected by the
 * Bundler into the intent's extras before returning the intent.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class DriverProfileActivity$$IntentBuilder {

    private Bundler bundler = Bundler.create();
    private Intent intent;

    public DriverProfileActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, DriverProfileActivity.class);
    }
    public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
    }
}
