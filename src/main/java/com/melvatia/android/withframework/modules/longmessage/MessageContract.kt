/*
 * Declares the callback the long-message presenter uses to display one message.
 */
package com.melvatia.android.withframework.modules.longmessage

interface MessageContract {

    interface MessageView {

        fun showMessage(title: CharSequence?, message: CharSequence?, imageUrl: CharSequence?, buttonText: CharSequence?)
    }
}
