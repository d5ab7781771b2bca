package com.melvatia.android.withframework.screens.publicdriverprofile.di

import com.melvatia.android.withframework.di.component.BaseActivityComponent
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfileActivity

/**
 * Adds member injection for PublicDriverProfileActivity on top of the base activity graph.
 */
interface PublicDriverProfileComponent : BaseActivityComponent {

    fun inject(publicDriverProfileActivity: PublicDriverProfileActivity)

}
