/*
 * Fetches place-autocomplete suggestions for a query, limited to a list of country codes, and
 * returns them as description strings extracted by PredictionUtils.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.network.maps.PredictionUtils;
import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;
import com.meldeno.android.framework.SubscriptionHelper;

import java.util.List;
import java.util.Locale;

import rx.Observable;

public class CountryRepository extends SubscriptionHelper {

    private final PlaceAutocompleteService countryApi;

    CountryRepository(PlaceAutocompleteService countryApi) {
        this.countryApi = countryApi;
    }

    public Observable<List<String>> fetchCountries(String query,
                                                   List<CountryCode> allowedCountries) {
        // Builds one term per code, each followed by a pipe, so [US, FR] gives
        // "country:us|country:fr|" with a trailing pipe. Locale.US keeps the lowercasing
        // independent of the device locale.
        String filter = "";
        for (CountryCode country : allowedCountries) {
            filter += "country:" + country.name().toLowerCase(Locale.US) + "|";
        }

        return countryApi.autocomplete(query, filter)
                .map(response -> PredictionUtils.getDescriptions(response.response().body()));
    }
}
