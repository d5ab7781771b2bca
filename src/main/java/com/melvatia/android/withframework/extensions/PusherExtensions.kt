package com.melvatia.android.withframework.extensions

import com.f.a.a.e_2
import com.f.a.b_2
import f.a.a_2

fun b_2.subscribeToChannelEvent(
    channelName: String,
    eventName: String,
    callback: (eventData: String) -> Unit
) {
    this.a()
    this.a(channelName).a(eventName, object : e_2 {
        override fun a(subscribedChannelName: String, receivedEventName: String, receivedData: String) {
            // The callback runs before the log line, so an exception thrown from it means the log
            // line is never written.
            callback(receivedData)
            a_2.a("Pusher data received: channelName=[$subscribedChannelName] eventName=[$receivedEventName] data=[$receivedData]")
        }
    })
}
