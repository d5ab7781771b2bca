package com.melvatia.android.withframework.screens.vehiclecalendar;

import android.content.Context;
import android.content.Intent;

import com.b.a.a.a_2;

/**
 * Builds the explicit Intent for this activity; each build() adds extras from bundler.b() to the
 * same Intent.
 */
public class VehicleCalendarActivity$$IntentBuilder {

    public VehicleCalendarActivity$$IntentBuilder(Context context) {
        intent = new Intent(context, VehicleCalendarActivity.class);
    }

    public Intent build() {
        intent.putExtras(bundler.b());
        return intent;
    }

    private a_2 bundler = a_2.a();
    private Intent intent;
}
