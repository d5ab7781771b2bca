package com.melvatia.android.withframework.data

import com.pusher.client.Pusher
import com.google.gson.Gson
import com.melvatia.android.withframework.extensions.subscribeToChannelEvent
import com.melvatia.android.withframework.models.BillingStatus
import com.melvatia.android.withframework.network.entities.BillingStatusEntity
import com.melvatia.android.withframework.network.mapper.BillingStatusMapper
import com.meldeno.android.framework.SubscriptionHelper
import rx.Observable
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class BillingRepository(
    private val pusher: Pusher,
    private val billingMapper: BillingStatusMapper
) : SubscriptionHelper() {

    fun observeBillingStatus(channelName: String, eventName: String): Observable<BillingStatus> {
        // A BehaviorSubject replays its last value, so an event that arrives before anyone
        // subscribes is still delivered.
        val resultSubject = BehaviorSubject.create<BillingStatus>()

        // Wait for the callback to be received
        pusher.subscribeToChannelEvent(channelName, eventName) { data ->
            val billingStatusEntity = Gson().fromJson(data, BillingStatusEntity::class.java)
            // Only the first event counts, because the subject completes right after it and
            // ignores later ones.
            resultSubject.onNext(billingMapper.mapBillingStatus(billingStatusEntity))
            resultSubject.onCompleted()
        }

        return resultSubject.asObservable()
            // Timeout after 20 seconds if we never receive something and disconnect from pusher on unsubscribe
            // (leaving the channel too, so a later confirmation on the same channel can subscribe again)
            .timeout(20, TimeUnit.SECONDS)
            .doOnUnsubscribe { pusher.unsubscribe(channelName); pusher.disconnect() }
    }

    companion object {}
}
