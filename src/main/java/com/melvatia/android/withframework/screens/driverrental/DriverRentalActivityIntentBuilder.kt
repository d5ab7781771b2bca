/*
 * Builds the Intent that opens DriverRentalActivity in two steps. rentalId puts the id into a
 * Henson Bundler under the 'rentalId' key, which is the same key the extra injector reads. build
 * then copies that bundle into the intent's extras.
 */
package com.melvatia.android.withframework.screens.driverrental

import android.content.Context
import android.content.Intent

class `DriverRentalActivity$$IntentBuilder` {
    private val bundler = com.f2prateek.dart.henson.Bundler.create();
    private val intent: Intent;

    constructor(context: Context) {
        intent = Intent(context, DriverRentalActivity::class.java);
    }

    fun rentalId(rentalId: Int?): IntentBuildStep {
        bundler.put("rentalId", rentalId);
        return IntentBuildStep();
    }

    /**
     * Only rentalId returns this step, so build cannot be reached without supplying the id first.
     */
    inner class IntentBuildStep {
        fun build(): Intent {
            intent.putExtras(bundler.get());
            return intent;
        }
    }
}
