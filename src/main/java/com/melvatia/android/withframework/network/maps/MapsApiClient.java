/*
 * Builds the Retrofit and OkHttp pieces used to call the Google Maps web services.
 * createHttpClient returns a client whose interceptor appends a key query parameter to every
 * request. createRetrofit wires a given client to the Maps base URL, with JSON conversion through
 * GsonFactory's Gson plus enum and Calendar string converters. createRetrofit adds no key itself,
 * so requests carry one only when the client passed in comes from createHttpClient.
 */
package com.melvatia.android.withframework.network.maps;

import com.melvatia.android.withframework.network.ErrorMapper;
import com.melvatia.android.withframework.network.ErrorToObservableMapper;
import com.melvatia.android.withframework.network.GsonFactory;
import com.melvatia.android.withframework.network.converter.CalendarConverterFactory;
import com.meldeno.android.framework.network.EnumConverterFactory;
import com.meldeno.android.framework.network.ErrorHandlingCallAdapterFactory;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MapsApiClient {

    /**
     * Converter factories are asked in the order they are added. GsonConverterFactory supplies
     * only body converters, so Calendar query values still reach CalendarConverterFactory even
     * though Gson is registered first.
     */
    public static Retrofit createRetrofit(OkHttpClient httpClient) {
        // Retrofit requires the trailing slash; service paths such as timezone/json are relative
        // and resolve beneath maps/api/. The system property "melvatia.mapsApiUrl" replaces it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("melvatia.mapsApiUrl", "https://maps.googleapis.com/maps/api/"))
                .client(httpClient)
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(new ErrorToObservableMapper(), new ErrorMapper()))
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                .addConverterFactory(new EnumConverterFactory())
                .addConverterFactory(new CalendarConverterFactory())
                .build();
    }


    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ApiKeyInterceptor());
        return builder.build();
    }

    /**
     * Interceptor that adds an API key to the Google maps request.
     */
    private static class ApiKeyInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            // Request and HttpUrl are immutable, so the key is added through builders, and only
            // the rebuilt request is passed to chain.proceed.
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            urlBuilder.addQueryParameter("key", "YOUR_GOOGLE_MAPS_API_KEY");

            Request.Builder requestBuilder = request.newBuilder().url(urlBuilder.build());
            requestBuilder.url(urlBuilder.build());

            return chain.proceed(requestBuilder.build());
        }
    }
}
