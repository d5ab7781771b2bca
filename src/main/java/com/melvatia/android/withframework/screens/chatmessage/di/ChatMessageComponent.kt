/*
 * Declares a component contract on top of the app-wide scope that injects dependencies into a
 * ChatMessageActivity.
 */
package com.melvatia.android.withframework.screens.chatmessage.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.chatmessage.ChatMessageActivity

interface ChatMessageComponent : AppComponentScope {
    fun inject(activity: ChatMessageActivity)
}
