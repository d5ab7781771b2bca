/*
 * Shows a chat thread in a RecyclerView, with one layout for messages sent by the current user and
 * another for everyone else's. getItemViewType and onBindViewHolder make the same test, comparing
 * the sender's id with currentUserId. onCreateViewHolder inflates the layout matching that test,
 * and the bind methods cast the holder to the class they expect. Each timestamp is a resource
 * prefix followed by a short duration from the message's creation up to the moment of binding.
 */
package com.melvatia.android.withframework.screens.chatmessage

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.models.ChatMessage
import com.melvatia.android.withframework.navigation.DurationFormatter
import java.util.Calendar

class ChatMessageAdapter(private val context: Context, private val messages: List<ChatMessage>, private val currentUserId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must be the same test as getItemViewType. If the two disagreed, the holder cast in
        // the chosen bind method would throw a ClassCastException.
        if (messages[position].sender.id == currentUserId) {
            bindPrimaryMessage(holder, messages[position])
        } else {
            bindSecondaryMessage(holder, messages[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the two constants skips the when and falls through to the
        // primary layout below.
        when (viewType) {
            ITEM_SENDER -> {
                val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.chat_message_primary_user_item,
                        parent, false)
                return ChatMessageAdapter.PrimaryMessageViewHolder(layoutView)
            }
            ITEM_RECEIVER -> {
                val layoutView1 = LayoutInflater.from(parent.context).inflate(R.layout.chat_message_secondary_user_item,
                        parent, false)
                return ChatMessageAdapter.SecondaryMessageViewHolder(layoutView1)
            }
        }

        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.chat_message_primary_user_item,
                parent, false)
        return ChatMessageAdapter.PrimaryMessageViewHolder(layoutView)
    }

    fun bindPrimaryMessage(holder: RecyclerView.ViewHolder, chatMessage: ChatMessage) {
        // The cast holds only because getItemViewType returned ITEM_SENDER for this position, so
        // onCreateViewHolder built a PrimaryMessageViewHolder.
        val primaryMessageViewHolder = holder as ChatMessageAdapter.PrimaryMessageViewHolder
        primaryMessageViewHolder.messageView.text = chatMessage.content
        primaryMessageViewHolder.timeView.text = formatCreatedAt(chatMessage.createdAt)
    }

    fun bindSecondaryMessage(holder: RecyclerView.ViewHolder, chatMessage: ChatMessage) {
        val secondaryMessageViewHolder = holder as ChatMessageAdapter.SecondaryMessageViewHolder
        secondaryMessageViewHolder.messageView.text = chatMessage.content
        secondaryMessageViewHolder.timeView.text = formatCreatedAt(chatMessage.createdAt)
        // The initial is the first character of the sender's first name, so "Sam" shows "S".
        // firstName must hold at least one character.
        secondaryMessageViewHolder.initialView.text = chatMessage.sender.firstName.substring(0, 1)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with currentUserId 7, a message whose sender id is 7 gets ITEM_SENDER and
        // the primary layout; any other sender gets ITEM_RECEIVER.
        return if (messages.get(position).sender.id == currentUserId)
            ChatMessageAdapter.ITEM_SENDER
        else
            ChatMessageAdapter.ITEM_RECEIVER
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * Looks up its views once, at construction, so binding only sets text.
     */
    class PrimaryMessageViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val messageView: TextView = containerView.findViewById(R.id.chat_message_primary_user_message) as TextView
        val timeView: TextView = containerView.findViewById(R.id.chat_message_primary_user_time) as TextView
    }

    /**
     * Like the primary holder, but also holds the sender's initial.
     */
    class SecondaryMessageViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val messageView: TextView = containerView.findViewById(R.id.chat_message_secondary_user_message) as TextView
        val timeView: TextView = containerView.findViewById(R.id.chat_message_secondary_user_time) as TextView
        val initialView: TextView = containerView.findViewById(R.id.chat_message_initial) as TextView
    }

    fun formatCreatedAt(createdAt: Calendar): String {
        // The prefix and the duration are joined with no separator. The duration is measured
        // against the time of binding, so it changes only when a row is bound again.
        return context.getString(R.string.chat_messages_duration) + DurationFormatter.formatDurationShort(context, createdAt, Calendar.getInstance())
    }

    companion object {

        /**
         * These values only need to be distinct; each selects a layout in onCreateViewHolder.
         */
        private const val ITEM_SENDER = 0
        private const val ITEM_RECEIVER = 1
    }
}
