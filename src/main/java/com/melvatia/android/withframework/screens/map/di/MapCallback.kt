/*
 * Declares a component-scope contract whose implementations receive a MapActivity through
 * attachTo.
 */
package com.melvatia.android.withframework.screens.map.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.map.MapActivity

interface MapCallback : AppComponentScope {
    fun attachTo(activity: MapActivity)
}
