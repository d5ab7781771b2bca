/*
 * Fetches the Cgu from the account API, maps its entity to the model and runs the request through
 * the inherited subscribe helper for the caller's subscriber.
 */
package com.melvatia.android.withframework.data

import com.melvatia.android.withframework.models.Cgu
import com.melvatia.android.withframework.network.api.AccountApi
import com.melvatia.android.withframework.network.mapper.CguMapper
import com.meldeno.android.framework.SubscriptionHelper
import rx.Subscriber

class CguRepository(
    private val cguClient: AccountApi,
    private val cguMapper: CguMapper
) : SubscriptionHelper() {

    fun getCgu(subscriber: Subscriber<Cgu>) {

        // A null response or body makes !! throw inside map, so the failure reaches the subscriber
        // as an error.
        val cguObservable = cguClient
            .fetchCgu()
            .map { result ->
                cguMapper.mapCgu(result.response()!!.body()!!.cguEntity)
            }
        subscribe(cguObservable, subscriber)
    }
}
