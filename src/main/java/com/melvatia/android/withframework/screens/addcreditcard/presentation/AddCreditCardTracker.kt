/*
 * Reports the add-credit-card screen to analytics under one fixed screen name by calling the
 * inherited trackScreen(String).
 */
package com.melvatia.android.withframework.screens.addcreditcard.presentation

import com.google.android.gms.analytics.Tracker
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class AddCreditCardTracker(googleTracker: Tracker) : AnalyticsTracker(googleTracker) {

	fun trackScreen() {
		trackScreen(SCREEN_NAME)
	}

	companion object {
		private val SCREEN_NAME = "AddCreditCard"
	}
}
