/*
 * Builds the intent for OwnerRentalActivity; build exists only on IntentStep, so rentalId must be
 * set first.
 */
package com.melvatia.android.withframework.screens.ownerrental

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler

open class `OwnerRentalActivity$$IntentBuilder`(context: Context) {
    private val bundler: Bundler = Bundler.create()
    private var intent: Intent = Intent(context, OwnerRentalActivity::class.java)
    fun rentalId(keyValue: Int?): IntentStep {
        bundler.put("rentalId", keyValue)
        return IntentStep()
    }

    open inner class IntentStep {
        fun build(): Intent {
            // Each build call adds the same extras to the same Intent object and returns it.
            intent.putExtras(bundler.get())
            return intent
        }
    }
}
