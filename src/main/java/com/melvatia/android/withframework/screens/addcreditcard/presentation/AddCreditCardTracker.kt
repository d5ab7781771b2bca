package com.melvatia.android.withframework.screens.addcreditcard.presentation

import com.google.android.gms.a.f_2
import com.melvatia.android.withframework.tracking.AnalyticsTracker

class AddCreditCardTracker(googleTracker: f_2) : AnalyticsTracker(googleTracker) {

	/**
	 * Reports this screen under the fixed name "AddCreditCard".
	 */
	fun trackScreen() {
		trackScreen(SCREEN_NAME)
	}

	companion object {
		private val SCREEN_NAME = "AddCreditCard"
	}
}
