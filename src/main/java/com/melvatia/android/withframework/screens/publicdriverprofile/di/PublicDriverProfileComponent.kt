/*
 * Declares a component, extending AppComponentScope, that injects fields into a
 * PublicDriverProfileActivity.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfileActivity

interface PublicDriverProfileComponent2 : AppComponentScope {

    fun inject(publicDriverProfileActivity: PublicDriverProfileActivity)

}
