/*
 * Registers this device with a POST and later updates it with a PUT to user/devices/{unique_id};
 * both discard any response body, leaving the Result's status as the outcome.
 */
package com.melvatia.android.withframework.network.api;

import com.melvatia.android.withframework.network.entities.requests.SmsVerificationRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateDeviceRequest;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

public interface UserDeviceApi {

    @POST("user/devices")
    Observable<Result<Void>> createDevice(@Body SmsVerificationRequest request);

    /**
     * The id string is URL-encoded into the path segment.
     */
    @PUT("user/devices/{unique_id}")
    Observable<Result<Void>> updateDevice(@Path("unique_id") String uniqueId, @Body UpdateDeviceRequest request);


}
