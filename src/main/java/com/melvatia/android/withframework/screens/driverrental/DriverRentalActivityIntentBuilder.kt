package com.melvatia.android.withframework.screens.driverrental

import android.content.Context
import android.content.Intent

class `DriverRentalActivity$$IntentBuilder` {
    private val bundler = com.b.a.a.a_2.a();
    private val intent: Intent;

    constructor(context: Context) {
        intent = Intent(context, DriverRentalActivity::class.java);
    }

    /**
     * Accepts null, but the extra injector throws on a null "rentalId". Returning IntentBuildStep
     * means build is reachable only after the id is set.
     */
    fun rentalId(rentalId: Integer?): IntentBuildStep {
        bundler.a("rentalId", rentalId);
        return IntentBuildStep();
    }

    inner class IntentBuildStep {
        fun build(): Intent {
            intent.putExtras(bundler.b());
            return intent;
        }
    }
}
