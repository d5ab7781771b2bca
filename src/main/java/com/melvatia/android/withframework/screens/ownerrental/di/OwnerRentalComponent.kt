/*
 * Declares a component, extending AppComponentScope, whose single method injects an
 * OwnerRentalActivity.
 */
package com.melvatia.android.withframework.screens.ownerrental.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.ownerrental.OwnerRentalActivity

interface OwnerRentalComponent : AppComponentScope {
    fun inject(activity: OwnerRentalActivity)
}
