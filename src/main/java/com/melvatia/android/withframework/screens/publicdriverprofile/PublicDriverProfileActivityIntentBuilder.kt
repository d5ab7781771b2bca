package com.melvatia.android.withframework.screens.publicdriverprofile

import android.content.Context
import android.content.Intent
import com.b.a.a.a_2

class `PublicDriverProfileActivity$$IntentBuilder`(context: Context) {
    private val bundler = a_2.a()
    private val intent = Intent(context, PublicDriverProfileActivity::class.java)

    /**
     * build is reachable only through the returned builder, so driverId is always supplied first.
     */
    fun driverId(driverId: Int?): DriverIdIntentBuilder {
        bundler.a("driverId", driverId)
        return DriverIdIntentBuilder()
    }

    inner class DriverIdIntentBuilder {
        fun build(): Intent {
            // Each build call adds the extras to the same Intent instance.
            intent.putExtras(bundler.b())
            return intent
        }
    }
}
