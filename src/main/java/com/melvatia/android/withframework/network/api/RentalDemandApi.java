/*
 * Maps the rental demand endpoints under user/rental_demands onto Retrofit calls: fetch, update,
 * status change and delete for one demand, three filtered list queries, the pricing category and
 * the chat messages. Every call yields an Observable of Result, so failures and error statuses
 * have to be read from the Result rather than from onError. The list queries share one path and
 * differ only in which filters[...] query parameters they send.
 */
package com.melvatia.android.withframework.network.api;

import com.melvatia.android.withframework.network.entities.RentalDemandEntity.DemandStatus;
import com.melvatia.android.withframework.network.entities.requests.AddChatMessageRequest;
import com.melvatia.android.withframework.network.entities.requests.RentalDemandActionRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateRentalDemandRequest;
import com.melvatia.android.withframework.network.entities.responses.ChatMessageResponse;
import com.melvatia.android.withframework.network.entities.responses.GetChatMessagesResponse;
import com.melvatia.android.withframework.network.entities.responses.GetPricingCategoryResponse;
import com.melvatia.android.withframework.network.entities.responses.GetRentalDemandResponse;
import com.melvatia.android.withframework.network.entities.responses.RentalDemandsResponse;

import java.util.Calendar;
import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface RentalDemandApi {

    @GET("user/rental_demands/{rental_demand_id}")
    Observable<Result<GetRentalDemandResponse>> getRentalDemand(@Path("rental_demand_id") int rentalDemandId);

    /**
     * Shares its PUT URL with updateRentalDemandStatus, and only the serialized body differs
     * between the two calls.
     */
    @PUT("user/rental_demands/{rental_demand_id}")
    Observable<Result<Void>> updateRentalDemand
            (@Path("rental_demand_id") int rentalId, @Body UpdateRentalDemandRequest updateRentalDemandRequest);

    @POST("user/rental_demands/{rental_demand_id}/messages")
    Observable<Result<ChatMessageResponse>> createRentalDemandMessage
            (@Path("rental_demand_id") int rentalId, @Body AddChatMessageRequest request);

    @PUT("user/rental_demands/{rental_demand_id}")
    Observable<Result<Void>> updateRentalDemandStatus
            (@Path("rental_demand_id") int rentalId, @Body RentalDemandActionRequest rentalActionRequest);

    /**
     * Sends filters[status] once as a single value; Retrofit drops a null status, so the request
     * then carries no status filter.
     */
    @GET("user/rental_demands")
    Observable<Result<RentalDemandsResponse>> listRentalDemands(@Query("filters[status]") DemandStatus status);

    /**
     * Both filters go into the same query string, e.g.
     * filters[status]=X&filters[after_expiration_time]=T, where T is the Calendar's text from the
     * string conversion Retrofit is set up with.
     */
    @GET("user/rental_demands")
    Observable<Result<RentalDemandsResponse>> listRentalDemandsAfterExpiration(
            @Query("filters[status]") DemandStatus status,
            @Query("filters[after_expiration_time]") Calendar afterExpirationTime);

    /**
     * The converted times are URL-encoded like those of listRentalDemandsAfterExpiration, so the
     * "+" of an offset such as +0200 reaches the server as "+", not as a space.
     */
    @GET("user/rental_demands")
    Observable<Result<RentalDemandsResponse>> listRentalDemandsByStartTime(
            @Query(value = "filters[after_start_time]") Calendar afterStartTime,
            @Query(value = "filters[before_start_time]") Calendar beforeStartTime,
            @Query("filters[status][]") List<DemandStatus> statuses
    );

    /**
     * Returns no body, so the Result's response code is the only sign of success.
     */
    @DELETE("user/rental_demands/{rental_demand_id}")
    Observable<Result<Void>> deleteRentalDemand(@Path("rental_demand_id") int rentalId);

    @GET("user/rental_demands/{rental_demand_id}/pricing_category")
    Observable<Result<GetPricingCategoryResponse>> getRentalDemandPricingCategory(@Path("rental_demand_id") int rentalId);

    @GET("user/rental_demands/{rental_demand_id}/messages")
    Observable<Result<GetChatMessagesResponse>> getRentalDemandMessages(@Path("rental_demand_id") int rentalId);

    /**
     * Has no body argument, so Retrofit sends this PUT with an empty request body.
     */
    @PUT("user/rental_demands/{rental_demand_id}/messages/read")
    Observable<Result<Void>> markRentalDemandMessagesRead(@Path("rental_demand_id") int rentalId);
}
