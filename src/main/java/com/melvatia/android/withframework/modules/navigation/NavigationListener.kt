/*
 * Declares one callback, onNavigate, which hands a MessageDialogView to its implementer.
 */
package com.melvatia.android.withframework.modules.navigation

import com.melvatia.android.withframework.modules.longmessage.MessageDialogView

interface NavigationListener {
    fun onNavigate(view: MessageDialogView)
}
