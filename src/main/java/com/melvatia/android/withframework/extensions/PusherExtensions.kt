/*
 * Connects the Pusher client, subscribes to a channel and binds one event name to a callback that
 * receives each payload string.
 */
package com.melvatia.android.withframework.extensions

import com.pusher.client.channel.SubscriptionEventListener
import com.pusher.client.Pusher
import timber.log.Timber

fun Pusher.subscribeToChannelEvent(
    channelName: String,
    eventName: String,
    callback: (eventData: String) -> Unit
) {
    this.connect()
    this.subscribe(channelName).bind(eventName, object : SubscriptionEventListener {
        override fun onEvent(subscribedChannelName: String, receivedEventName: String, receivedData: String) {
            // The callback runs for every event of that name, not only the first, and the payload
            // is logged after the callback returns.
            callback(receivedData)
            Timber.d("Pusher data received: channelName=[$subscribedChannelName] eventName=[$receivedEventName] data=[$receivedData]")
        }
    })
}
