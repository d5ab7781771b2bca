package com.melvatia.android.withframework.screens.confirmcardauth.presenter

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.confirmcardauth.ConfirmCardAuthActivity

/**
 * Presenter contract for the card authorisation confirmation screen, bound to
 * ConfirmCardAuthActivity.
 */
interface ConfirmCardAuthPresenter: AppComponentScope{

    /**
     * Provides (or removes, when null) the activity this presenter works with
     */
    fun attachActivity(activity: ConfirmCardAuthActivity?)

}
