/*
 * Turns a place name, or a street, city and postal code, into the app's Address model using the
 * Android Geocoder. buildObservable runs the lookups inside fromCallable, falling back to broader
 * queries whenever a result lacks coordinates. It then either errors with GeocodeFailedException
 * or maps the android Address through AddressUtils. geocodeName performs each single lookup, and
 * hasCoordinates decides whether to fall back.
 */
package com.melvatia.android.withframework.usecases;

import android.location.Geocoder;

import com.melvatia.android.withframework.exceptions.GeocodeFailedException;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.ui.AddressUtils;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.io.IOException;
import java.util.List;

import rx.Observable;

public class GeocodeUseCase extends UseCase<Address, GeocodeUseCase.GeocodeParams> {

    private final Geocoder geocoder;

    GeocodeUseCase(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler, Geocoder geocoder) {
        super(subscribeScheduler, observeScheduler);
        this.geocoder = geocoder;
    }

    @Override
    protected Observable<Address> buildObservable(GeocodeParams params) {
        return Observable.fromCallable(() -> {
            android.location.Address androidAddress = null;
            // A place name takes precedence over the other fields and gets no fallback.
            if(params.getPlaceName() != null){
                androidAddress = geocodeName(params.getPlaceName());
            } else {
                // With fields S, C and P the query is "S, C P"; a null field is concatenated as
                // the text null.
                androidAddress = geocodeName(params.getStreet() + ", " + params.getCity() + " " + params.getPostalCode());
                if (!hasCoordinates(androidAddress)) {
                    // With a null region, the country text stays empty in both fallback queries.
                    String country = "";
                    if(params.getRegion() != null) {
                         country = params.getRegion().name();
                    }
                    androidAddress = geocodeName(params.getPostalCode() + ", " + country);
                    if (!hasCoordinates(androidAddress)) {
                        androidAddress = geocodeName(country);
                    }
                }
            }
            // The last attempt is returned even without coordinates; only a null result becomes an
            // error.
            return androidAddress;
        }).flatMap(address -> {
            if (address == null) {
                return Observable.error(new GeocodeFailedException());
            } else {

                return Observable.just(AddressUtils.toAddressModel(address));
            }
        });
    }

    protected android.location.Address geocodeName(String locationName) {
        android.location.Address androidAddress = null;
        try {
            // Asks for at most one match and keeps the first; a null or empty list leaves the
            // result null.
            final List<android.location.Address> geocodeResults = geocoder.getFromLocationName(locationName, 1);
            if (geocodeResults != null && !geocodeResults.isEmpty()) {
                androidAddress = geocodeResults.get(0);
            }
        } catch (IllegalArgumentException | IOException e) {
            // Failures are logged and swallowed, so callers get null rather than an exception.
            timber.log.Timber.w("Impossible to geocode the given location name: %s", locationName);
        }
        if (androidAddress == null) {
            timber.log.Timber.w("Impossible to geocode the given location name: %s", locationName);
        }
        return androidAddress;
    }

    protected boolean hasCoordinates(android.location.Address androidAddress) {
        return androidAddress != null && androidAddress.hasLatitude() && androidAddress.hasLongitude();
    }

    public abstract static class GeocodeParams {

        /**
         * The implementation receives the postal code before the city, the reverse of this
         * method's parameter order, and no place name.
         */
        public static GeocodeParams of(String street, String city, String postalCode, CountryCode region) {
            return new AddressSearchParamsImpl(street, postalCode, city, region, null);
        }

        public static GeocodeParams ofPlaceName(String placeName) {
            // Only the place name is set, so buildObservable takes the single-lookup branch.
            return new AddressSearchParamsImpl(null, null, null, null, placeName);
        }

        public abstract String getStreet();

        public abstract String getCity();

        public abstract String getPostalCode();

        public abstract CountryCode getRegion();

        public abstract String getPlaceName();

    }
}
