/*
 * Shows the chat thread for one subject. buildComponent combines subjectId, primaryUserId and
 * subjectType into a SubjectKey for the DI component, which injects the presenter. setUpPresenter
 * then registers the presenter and attaches this activity as its view. The send button asks the
 * presenter to send, and the presenter updates the screen through the view methods.
 */
package com.melvatia.android.withframework.screens.chatmessage

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import com.melvatia.android.R
import com.melvatia.android.withframework.di.AppComponent
import com.melvatia.android.withframework.di.factory.ActivityHolder
import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity
import com.melvatia.android.withframework.screens.chatmessage.di.ChatMessageComponent
import com.melvatia.android.withframework.screens.chatmessage.di.DaggerChatMessageComponent
import com.melvatia.android.withframework.screens.chatmessage.di.SubjectKey
import javax.inject.Inject

class ChatMessageActivity : MelvatiaBaseActivity<ChatMessageContract.ChatMessagePresenterContract, ChatMessageComponent>(), ChatMessageContract.ChatMessageView {

	// set from the intent extras by ChatMessageActivity$$ExtraInjector
	lateinit var subjectId: Integer
	lateinit var primaryUserId: Integer
	lateinit var subjectType: ChatMessage.MessageSubjectType
	@Inject lateinit var chatMessagePresenter: ChatMessagesPresenter

	/**
	 * This fills chatMessagePresenter, so it has to run before setUpPresenter reads that property.
	 */
	override fun injectComponent(component: ChatMessageComponent) {
		component.inject(this)
	}

	override fun onInitialize(savedInstanceState: Bundle?) {
		super.onInitialize(savedInstanceState)
		setDisplayHomeAsUp(true)
		val recyclerView = findViewById(R.id.chat_messages_recycler_view) as RecyclerView
		recyclerView.layoutManager = LinearLayoutManager(this)
		val sendButton = findViewById(R.id.chat_message_send_button) as ImageButton
		// The click reaches the presenter that was registered in setUpPresenter.
		sendButton.setOnClickListener {
			(presenter as ChatMessageContract.ChatMessagePresenterContract).sendMessage()
		}
	}

	override fun showMessages(messages: List<ChatMessage>, currentUserId: Int) {
		val recyclerView = findViewById(R.id.chat_messages_recycler_view) as RecyclerView
		// A new adapter replaces the whole list on every call, and currentUserId is passed to the
		// adapter along with the messages.
		recyclerView.adapter = ChatMessageAdapter(this, messages, currentUserId)
		scrollToBottom(messages)
	}

	override fun showTitle(title: String) {
		setTitle(title)
	}

	override fun getMessageText(): String {
		val chatMessageTextBox = findViewById(R.id.chat_messages_chat_box) as EditText
		return chatMessageTextBox.text.toString()
	}

	override fun clearMessageText() {
		val chatMessageTextBox = findViewById(R.id.chat_messages_chat_box) as EditText
		chatMessageTextBox.setText("")
	}

	private fun scrollToBottom(messages: List<ChatMessage>) {
		val recyclerView = findViewById(R.id.chat_messages_recycler_view) as RecyclerView
		// This scrolls to the last position, index size - 1.
		recyclerView.layoutManager!!.scrollToPosition(messages.size - 1)
	}

	override fun hideSoftKeyboard() {
		val view = this.currentFocus
		// The window token comes from the focused view, so nothing is hidden when no view has
		// focus.
		if (view != null) {
			val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(view.windowToken, 0)
		}
	}

	/**
	 * This reads the lateinit extra fields, so the extras must already be injected; otherwise
	 * Kotlin throws UninitializedPropertyAccessException. toInt() unwraps the boxed Integer
	 * values.
	 */
	override fun buildComponent(applicationComponent: AppComponent, activityModule: ActivityHolder): ChatMessageComponent {
		val component = DaggerChatMessageComponent.builder()
				.setAppModule(activityModule)
				.setChatMessageModule(SubjectKey(subjectId.toInt(), primaryUserId.toInt(), subjectType))
				.setAppComponent(applicationComponent)
				.build()
		return component
	}

	override fun setUpPresenter() {
		setPresenter(chatMessagePresenter)
		chatMessagePresenter.attachView(this)
	}

	override fun getLayoutId() = R.layout.activity_chat_message
}
