/*
 * Asks the push message API to update a message by id and reports whether its push receipt has
 * expired. checkPushReceipt builds the request, maps the reply body to a Boolean through
 * isExpired2 and returns the stream unsubscribed, so nothing is sent until a caller subscribes.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.api.PushMessageApi;
import com.melvatia.android.withframework.network.entities.requests.CheckPushMessageStatusRequest;
import com.melvatia.android.withframework.network.entities.responses.PushReceiptResponse;
import com.meldeno.android.framework.SubscriptionHelper;

import rx.Observable;

public class PushReceiptService extends SubscriptionHelper {

    private PushMessageApi api;

    PushReceiptService(PushMessageApi api) {
        this.api = api;
    }

    public Observable<Boolean> checkPushReceipt(int messageId) {
        final CheckPushMessageStatusRequest.PushMessageRequest pushMessageRequest = new CheckPushMessageStatusRequest.PushMessageRequest(true);
        CheckPushMessageStatusRequest request = new CheckPushMessageStatusRequest(pushMessageRequest);

        return api.updatePushMessage(messageId, request).map(result -> {

            // A null response or body makes this throw, and RxJava delivers that to the subscriber
            // as an error.
            PushReceiptResponse response = result.response().body();
            return isExpired2(response);
        });
    }

    private Boolean isExpired2(PushReceiptResponse response) {
        return response.getPushReceipt().isExpired();
    }
}
