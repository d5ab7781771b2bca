/*
 * Retrofit interface for the time zone endpoint, sending a location string and an int epoch as
 * query parameters relative to the Maps base URL.
 */
package com.melvatia.android.withframework.network.maps.service;

import com.melvatia.android.withframework.network.maps.response.TimezoneResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface TimezoneService {

    @GET("timezone/json")
    Observable<Result<TimezoneResponse>> getTimezone(@Query("location") String location, @Query("timestamp") int epoch);
}
