package com.melvatia.android.withframework.screens.confirmcardauth.presenter

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.confirmcardauth.ConfirmCardAuthActivity

/**
 * Dependency component for the card authorisation confirmation screen, bound to
 * ConfirmCardAuthActivity.
 */
interface ConfirmCardAuthComponent: AppComponentScope{

    /**
     * Provides (or removes, when null) the activity this presenter works with
     */
    fun attachActivity(activity: ConfirmCardAuthActivity?)

}
