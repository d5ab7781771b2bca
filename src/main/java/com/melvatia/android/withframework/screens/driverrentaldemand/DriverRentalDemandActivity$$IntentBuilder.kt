/*
 * Builds the launch Intent for DriverRentalDemandActivity: the id goes into a Henson Bundler, and
 * build copies those extras into the Intent.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand

import android.content.Context
import android.content.Intent

class `DriverRentalDemandActivity$$IntentBuilder`(context: Context) {
    private val bundler = com.f2prateek.dart.henson.Bundler.create()
    private val intent: Intent = Intent(context, DriverRentalDemandActivity::class.java)

    /**
     * Returning IntentBuildStep means build is reachable only after the id is set.
     */
    fun rentalDemandId(rentalDemandId: Int): IntentBuildStep {
        // This is the key the extra injector requires, so a launch without it fails when extras
        // are injected.
        bundler.put("rentalDemandId", rentalDemandId)
        return IntentBuildStep()
    }

    inner class IntentBuildStep {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
