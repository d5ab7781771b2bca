/*
 * Retrofit interface for the place autocomplete endpoint, resolved against the Maps base URL, with
 * input and components sent as query parameters.
 */
package com.melvatia.android.withframework.network.maps.service;

import com.melvatia.android.withframework.network.maps.response.AutocompleteResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface PlaceAutocompleteService {

    /**
     * A null country leaves out the components parameter, since Retrofit skips null query values.
     */
    @GET("place/autocomplete/json")
    Observable<Result<AutocompleteResponse>> autocomplete(@Query("input") String str, @Query("components") String country);

}
