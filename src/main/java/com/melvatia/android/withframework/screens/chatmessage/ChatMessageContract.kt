/*
 * Pairs the chat screen's view and presenter interfaces. The view renders the messages and the
 * title, reads and clears the typed text, and hides the keyboard. The presenter exposes only
 * sendMessage, which the send button calls.
 */
package com.melvatia.android.withframework.screens.chatmessage

import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.screens.MelvatiaView
import com.meldeno.android.framework.Presenter

interface ChatMessageContract {

	interface ChatMessageView : MelvatiaView<ChatMessagePresenterContract> {

		fun showMessages(messages: List<ChatMessage>, currentUserId: Int)

		fun showTitle(title: String)

		fun getMessageText(): String

		fun clearMessageText()

		fun hideSoftKeyboard()
	}

	interface ChatMessagePresenterContract : Presenter<ChatMessageView> {

		fun sendMessage()
	}
}
