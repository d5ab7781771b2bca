/*
 * Runs the chat screen for one subject, either a rental or a rental demand, and sends each load,
 * send and mark-read call to the repository for that subject type. onRestart shows the loader and
 * then either loads messages right away or, when the user id is 0, first fetches the saved user.
 * LoadUserSubscriber fills in the id and the user type, then loads the messages. Loaded messages
 * set the title to the other participant's name and are shown oldest first. If the last message is
 * unread, they are marked read. A successful send reloads the whole thread. loadingCurrentUser and
 * userType decide where a back press goes.
 */
package com.melvatia.android.withframework.screens.chatmessage

import com.melvatia.android.R
import com.melvatia.android.withframework.data.LoggingSubscriber
import com.melvatia.android.withframework.data.RentalDemandRepository
import com.melvatia.android.withframework.data.RentalService
import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.models.User
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.screens.MelvatiaPresenter
import com.melvatia.android.withframework.tracking.AnalyticsTracker
import com.melvatia.android.withframework.usecases.CurrentUserUseCase

class ChatMessagesPresenter(private val subjectId: Int, private var currentUserId: Int, private val subjectType: ChatMessage.MessageSubjectType, private val rentalDemandRepository: RentalDemandRepository, private val rentalRepository: RentalService, private val getSavedUserUseCase: CurrentUserUseCase, private val navigator: Navigator, eventTracker: AnalyticsTracker) : MelvatiaPresenter<ChatMessageContract.ChatMessageView>(eventTracker), ChatMessageContract.ChatMessagePresenterContract {

    /**
     * Set only by LoadUserSubscriber. While it is null, a back press uses the default behaviour.
     */
    private var userType: User.UserType? = null
    /**
     * This is true only when onRestart had to fetch the user. In that case a back press opens a
     * dashboard instead of the default behaviour.
     */
    private var loadingCurrentUser: Boolean = false

    override fun onRestart() {
        super.onRestart()
        view.showLoader()
        // A user id of 0 means the current user has to be loaded first
        if (currentUserId != 0) {
            // After LoadUserSubscriber has set a non-zero id, later restarts take this branch and
            // clear the flag, so back navigation goes back to the default.
            loadingCurrentUser = false
            loadMessages()
        } else {
            loadingCurrentUser = true
            getSavedUserUseCase.execute(LoadUserSubscriber(), null)
        }

    }

    override fun onBackPressed2(): Boolean {
        // When the current user had to be loaded, go back to the dashboard matching the user type
        if (loadingCurrentUser && userType != null) {
            when (userType!!) {
                User.UserType.DRIVER -> navigator.openDashboard()
                User.UserType.OWNER -> navigator.openOwnerDashboard()
            }
            // Closes this view after opening the dashboard. Returning true marks the press as
            // handled.
            view.finish()
            return true
        } else {
            return super.onBackPressed2()
        }
    }

    override fun sendMessage() {
        val message = view.getMessageText()
        // Empty text sends nothing, but the keyboard is still hidden.
        if (message.isNotEmpty()) {
            // Each send gets a new subscriber, and on success that subscriber reloads the thread.
            when (subjectType) {
                ChatMessage.MessageSubjectType.RENTAL -> rentalRepository.sendChatMessage(subjectId, message, SendMessageSubscriber())
                ChatMessage.MessageSubjectType.RENTAL_DEMAND -> rentalDemandRepository.sendChatMessage(subjectId, message, SendMessageSubscriber())
            }
        }
        view.hideSoftKeyboard()
    }

    private fun loadMessages() {
        when (subjectType) {
            ChatMessage.MessageSubjectType.RENTAL -> rentalRepository.loadChatMessages(subjectId, LoadMessagesSubscriber())
            ChatMessage.MessageSubjectType.RENTAL_DEMAND -> rentalDemandRepository.fetchChatMessages(subjectId, LoadMessagesSubscriber())
        }
    }

    private fun markMessagesRead() {
        when (subjectType) {
            ChatMessage.MessageSubjectType.RENTAL -> rentalRepository.markRentalMessagesRead(subjectId, MarkReadSubscriber())
            ChatMessage.MessageSubjectType.RENTAL_DEMAND -> rentalDemandRepository.markRentalDemandMessagesRead(subjectId, MarkReadSubscriber())
        }
    }

    inner class LoadMessagesSubscriber : LoggingSubscriber<List<ChatMessage>>() {

        override fun onNext(chatMessages: List<ChatMessage>) {
            view.hideLoader()
            // An empty list only hides the loader. No title is set and no messages are shown.
            if (chatMessages.isNotEmpty()) {
                // The title comes from the first message in the order delivered, not the sorted
                // order. If currentUserId is neither the sender nor the recipient, no title is
                // set.
                if (currentUserId == chatMessages[0].recipient.id) {
                    view.showTitle(chatMessages[0].sender.firstName)
                } else if (currentUserId == chatMessages[0].sender.id) {
                    view.showTitle(chatMessages[0].recipient.firstName)
                }
                // The sorted copy is shown in ascending createdAt order. The title and the read
                // check use the unsorted list.
                view.showMessages(chatMessages.sortedBy { it.createdAt  }, currentUserId)
                // This checks the last message as delivered, which may not be the newest one.
                if (chatMessages.last().readAt == null) {
                    markMessagesRead()
                }
            }
        }

        override fun onErrorBegin() {
            super.onErrorBegin()
            view.hideLoader()
            view.showMessage(R.string.chat_messages_error)
        }
    }

    inner class SendMessageSubscriber : LoggingSubscriber<ChatMessage>() {
        override fun onNext(chatMessage: ChatMessage) {
            // The thread is reloaded and the input cleared only after a successful send.
            super.onNext(chatMessage)
            loadMessages()
            view.clearMessageText()
        }
    }

    /**
     * Adds nothing to LoggingSubscriber, so marking messages read changes nothing on screen.
     */
    inner class MarkReadSubscriber : LoggingSubscriber<Void>() {

    }

    inner class LoadUserSubscriber : LoggingSubscriber<User>() {
        override fun onNext(user: User) {
            super.onNext(user)
            // The user type is stored before loading, so a back press during the load can already
            // pick the right dashboard.
            userType = user.userType()
            // This id is used by the title and layout checks, and it sends later restarts down the
            // direct-load branch.
            currentUserId = user.id()
            loadMessages()
        }

        override fun onErrorBegin() {
            // When the user cannot be loaded, the messages are never requested and only the error
            // text is shown.
            super.onErrorBegin()
            view.hideLoader()
            view.showMessage(R.string.chat_messages_error)
        }
    }
}
