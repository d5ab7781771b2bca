/*
 * Reads long messages and marks one as read through the authenticated service, returning
 * unsubscribed Observables to the caller.
 */
package com.melvatia.android.withframework.data

import com.melvatia.android.withframework.models.LongMessage
import com.melvatia.android.withframework.network.api.AuthService
import com.melvatia.android.withframework.network.entities.requests.LongMessageStatusRequest
import com.melvatia.android.withframework.network.mapper.mapLongMessages
import com.meldeno.android.framework.SubscriptionHelper
import rx.Observable

class LongMessageRepository(private val longMessageClient: AuthService) : SubscriptionHelper() {

    fun getLongMessages(): Observable<List<LongMessage>> {
        // Safe calls let a missing result, response or body pass null to mapLongMessages instead
        // of throwing.
        return longMessageClient.fetchLongMessages().map { result ->
            mapLongMessages(result?.response()?.body()?.longMessages)
        }
    }

    /**
     * Sends a status request fixed to READ for the given id; callers only learn of completion or
     * error, since each emitted item is replaced by null.
     */
    fun markLongMessageAsRead(id: Int): Observable<Void> {
        val statusEntity = LongMessageStatusRequest.LongMessageStatus(
            LongMessageStatusRequest.LongMessageStatus.LongMessageStatusType.READ
        )
        return longMessageClient
            .updateLongMessage(id, LongMessageStatusRequest(statusEntity))
            // The empty response is not passed on
            .map { aVoid -> null }
    }
}
