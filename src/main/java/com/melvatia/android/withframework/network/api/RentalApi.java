/*
 * Describes the rental endpoints under user/rentals as a Retrofit interface: fetch, update, delete
 * and list rentals, send an SMS, read the pricing category, and read, post and mark chat messages.
 * Each call returns a cold Observable of Result, so nothing is sent until subscription. Error
 * statuses and I/O failures come through as Result values rather than onError, so callers must
 * check Result.isError() and the response code. The rental id fills the {rental_id} segment, so 42
 * yields user/rentals/42 relative to the base URL.
 */
package com.melvatia.android.withframework.network.api;

import com.melvatia.android.withframework.network.entities.Reservation;
import com.melvatia.android.withframework.network.entities.requests.AddChatMessageRequest;
import com.melvatia.android.withframework.network.entities.requests.RentalRequest;
import com.melvatia.android.withframework.network.entities.requests.SmsRequest;
import com.melvatia.android.withframework.network.entities.responses.ChatMessageResponse;
import com.melvatia.android.withframework.network.entities.responses.RentalListResponse;
import com.melvatia.android.withframework.network.entities.responses.RentalResponse;
import com.melvatia.android.withframework.network.entities.responses.RentalHolder;
import com.melvatia.android.withframework.network.entities.responses.GetChatMessagesResponse;
import com.melvatia.android.withframework.network.entities.responses.GetPricingCategoryResponse;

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

public interface RentalApi {

    @GET("user/rentals/{rental_id}")
    Observable<Result<RentalResponse>> getRental(@Path("rental_id") int rentalId);

    @PUT("user/rentals/{rental_id}")
    Observable<Result<RentalHolder>> updateRental(
            @Path("rental_id") int rentalId,
            @Body RentalRequest rentalRequest
    );

    /**
     * Void means any response body is discarded, and only the Result's status tells the outcome.
     */
    @POST("user/rentals/{rental_id}/sms")
    Observable<Result<Void>> sendRentalSms(@Path("rental_id") int rentalId, @Body SmsRequest rentalRequest);

    /**
     * Retrofit repeats status[] once per list element, so two statuses give status[]=A&status[]=B
     * using each value's string form, and an empty list sends no status parameter.
     */
    @GET("user/rentals")
    Observable<Result<RentalListResponse>> listRentals(
            @Query("status[]") List<Reservation.Status2> statuses
    );

    @DELETE("user/rentals/{rental_id}")
    Observable<Result<RentalResponse>> deleteRental(@Path("rental_id") int rentalId);

    @GET("user/rentals/{rental_id}/pricing_category")
    Observable<Result<GetPricingCategoryResponse>> getRentalPricingCategory(@Path("rental_id") int rentalId);

    @GET("user/rentals/{rental_id}/messages")
    Observable<Result<GetChatMessagesResponse>> getRentalMessages(@Path("rental_id") int rentalId);

    @POST("user/rentals/{rental_id}/messages")
    Observable<Result<ChatMessageResponse>> createRentalMessage
            (@Path("rental_id") int rentalId, @Body AddChatMessageRequest request);

    @PUT("user/rentals/{rental_id}/messages/read")
    Observable<Result<Void>> markRentalMessagesRead(@Path("rental_id") int rentalId);
}
