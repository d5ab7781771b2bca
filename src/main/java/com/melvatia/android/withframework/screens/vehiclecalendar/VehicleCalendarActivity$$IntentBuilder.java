package com.melvatia.android.withframework.screens.vehiclecalendar;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * Builds the explicit Intent for this activity; each build() adds extras from bundler.get() to the
 * same Intent.
 */
public class VehicleCalendarActivity$$IntentBuilder {

    public VehicleCalendarActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, VehicleCalendarActivity.class);
    }

    public Intent build() {
        intent.putExtras(bundler.get());
        return intent;
    }

    private Bundler bundler = Bundler.create();
    private Intent intent;
}
