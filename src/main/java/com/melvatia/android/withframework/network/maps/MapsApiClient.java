package com.melvatia.android.withframework.network.maps;

import com.melvatia.android.withframework.network.ErrorMapper;
import com.melvatia.android.withframework.network.ErrorToObservableMapper;
import com.melvatia.android.withframework.network.GsonFactory;
import com.melvatia.android.withframework.network.converter.CalendarConverterFactory;
import com.meldeno.android.framework.network.EnumConverterFactory;
import com.meldeno.android.framework.network.ErrorHandlingCallAdapterFactory;

import d.ab;
import d.s;
import d.t;
import d.w;
import d.z;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MapsApiClient {

    /**
     * Converter factories are consulted in the order added; the Calendar factory only turns
     * Calendar values into strings, such as query values.
     */
    public static Retrofit createRetrofit(w httpClient) {
        // Retrofit requires the trailing slash; service paths such as timezone/json are relative
        // and resolve beneath maps/api/.
        return new Retrofit.Builder()
                .baseUrl("https://maps.googleapis.com/maps/api/")
                .client(httpClient)
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(new ErrorToObservableMapper(), new ErrorMapper()))
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                .addConverterFactory(new EnumConverterFactory())
                .addConverterFactory(new CalendarConverterFactory())
                .build();
    }


    /**
     * Every request through this client passes ApiKeyInterceptor, so services built on it carry
     * the key it adds.
     */
    public static w createHttpClient() {
        w.a_2 builder = new w.a_2();
        builder.a(new ApiKeyInterceptor());
        return builder.a();
    }

    /**
     * Interceptor that adds an API key to the Google maps request.
     */
    private static class ApiKeyInterceptor implements t {

        @Override
        public ab a(t.a_2 chain) throws IOException {
            z request = chain.a();

            s.a_2 urlBuilder = request.a().o();
            urlBuilder.a("key", "YOUR_GOOGLE_MAPS_API_KEY");

            z.a_2 requestBuilder = request.e().a(urlBuilder.c());
            requestBuilder.a(urlBuilder.c());

            return chain.a(requestBuilder.a());
        }
    }
}
