/*
 * Builds an Intent for PublicDriverProfileActivity in two steps. driverId stores the id under the
 * "driverId" key, and only the builder it returns offers build, which copies the stored extras
 * onto the intent.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

class `PublicDriverProfileActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    private val intent = Intent(context, PublicDriverProfileActivity::class.java)

    fun driverId(driverId: Int?): DriverIdIntentBuilder {
        bundler.put("driverId", driverId)
        return DriverIdIntentBuilder()
    }

    inner class DriverIdIntentBuilder {
        fun build(): Intent {
            // The intent is created once per outer builder, so each call to build returns that
            // same Intent with the extras added again.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
