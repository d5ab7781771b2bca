/*
 * Sends a vehicle search as a POST whose serialized body carries the criteria, and returns the
 * response wrapped in a Result so failures arrive as values.
 */
package com.melvatia.android.withframework.network.api;

import com.melvatia.android.withframework.network.entities.requests.SearchRequest;
import com.melvatia.android.withframework.network.entities.responses.SearchResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

public interface VehicleSearchApi {

    @POST("vehicles/search")
    Observable<Result<SearchResponse>> searchVehicles(@Body SearchRequest body);

}
