/*
 * Declares one Retrofit endpoint that PUTs a status request for a push message and emits the
 * receipt wrapped in a Result, so HTTP and network failures arrive as values.
 */
package com.melvatia.android.withframework.network.api;

import com.melvatia.android.withframework.network.entities.requests.CheckPushMessageStatusRequest;
import com.melvatia.android.withframework.network.entities.responses.PushReceiptResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

public interface PushMessageApi {

    @PUT("user/push_messages/{push_id}/")
    Observable<Result<PushReceiptResponse>> updatePushMessage
            (@Path("push_id") int pushId, @Body CheckPushMessageStatusRequest request);
}
