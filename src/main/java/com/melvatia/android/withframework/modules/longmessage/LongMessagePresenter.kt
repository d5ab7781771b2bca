/*
 * Loads long messages, shows the first one in the attached view, and handles its button and
 * dismissal. loadMessages starts the use case, and its subscriber stores the first message in
 * longMessage. markAsRead and openLink both read longMessage, so they do nothing until a message
 * has arrived. If view is not set when the result comes in, the message is still stored and
 * tracked but not shown.
 */
package com.melvatia.android.withframework.modules.longmessage

import com.melvatia.android.withframework.modules.tracking.LongMessageCampaignTracker
import com.melvatia.android.withframework.models.LongMessage
import com.melvatia.android.withframework.navigation.Navigator
import com.melvatia.android.withframework.usecases.LongMessagesUseCase
import com.melvatia.android.withframework.usecases.MarkLongMessageReadUseCase
import com.meldeno.android.framework.ErrorSubscriber
import com.meldeno.android.framework.scheduler.IgnoringSubscriber

class LongMessagePresenter(private val getLongMessagesUseCase: LongMessagesUseCase,
                           private val notifyLongMessageReadUseCase:MarkLongMessageReadUseCase,
                           private val navigator: Navigator,
                           private val eventTracker: LongMessageCampaignTracker) {

    var view : MessageContract.MessageView? = null
    var longMessage : LongMessage? = null

    fun loadMessages(){
        getLongMessagesUseCase.execute(LongMessagesSubscriber(), null)
    }

    fun markAsRead(){
        val messageId = longMessage?.longMessageId
        // No read notice is sent while longMessage or its id is null.
        messageId?.let {
            notifyLongMessageReadUseCase.execute(IgnoringSubscriber(), MarkLongMessageReadUseCase.MarkLongMessageReadParams(messageId))
        }

    }

    fun openLink(){
        val campaignId = longMessage?.campaignId
        campaignId?.let{
            // A campaign id of 0 blocks opening the link, but a null campaign id does not.
            if(campaignId==0) return
        }
        val link = longMessage?.urlLink
        if(!link.isNullOrEmpty()) {
            eventTracker.trackLongMessageSeeMore(longMessage?.campaignId)
            navigator.openUrl(link!!)
        }

    }

    inner class LongMessagesSubscriber : ErrorSubscriber<List<LongMessage>>(){
        override fun onNext(longMessageList: List<LongMessage>?) {
            handleMessages(longMessageList as List<LongMessage>?)
        }

        fun handleMessages(longMessageList : List<LongMessage>?){
            super.onNext(longMessageList)
            // A null or empty list leaves longMessage unchanged, and every message after the first
            // is ignored.
            if (longMessageList==null || longMessageList.isEmpty()) return
            val model = longMessageList.first()
            longMessage = model
            eventTracker.trackLongMessageCampaign(model.campaignId)
            view?.showMessage(model.titleText, model.messageText, model.imageUrl, model.urlLink)
        }
    }
}
