/*
 * Declares the single injection entry point through which the confirmation activity receives its
 * dependencies within an app component scope.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation.injection

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.reservationconfirmation.ReservationConfirmationActivity

interface ReservationConfirmationInjector : AppComponentScope {
    fun inject(activity: ReservationConfirmationActivity)
}
