/*
 * Supplies CountryRepository instances for Dagger. get() takes a PlaceAutocompleteService from its
 * provider, builds a new repository around it and runs the stored members injector on it before
 * returning it. Every call builds a new repository. The constructor only stores its two arguments,
 * checking them with asserts that run only when Java assertions are enabled, and create is a
 * static shortcut to that constructor.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 *
 * @see CountryRepository
 */
public final class SessionServiceFactory implements Factory<CountryRepository> {
    private final MembersInjector<CountryRepository> lazyCountryRepository;
    private final Provider<PlaceAutocompleteService> placeAutocompleteServiceProvider;

    public SessionServiceFactory(
        MembersInjector<CountryRepository> lazyCountryRepository,
        Provider<PlaceAutocompleteService> placeAutocompleteServiceProvider) {
        assert lazyCountryRepository != null;
        this.lazyCountryRepository = lazyCountryRepository;
        assert placeAutocompleteServiceProvider != null;
        this.placeAutocompleteServiceProvider = placeAutocompleteServiceProvider;
    }

    @Override
    public CountryRepository get() {
        // The provider is queried on each call, before member injection runs.
        return MembersInjectors.injectMembers(
            lazyCountryRepository,
            new CountryRepository(placeAutocompleteServiceProvider.get()));
    }

    public static Factory<CountryRepository> create(
        MembersInjector<CountryRepository> lazyCountryRepository,
        Provider<PlaceAutocompleteService> placeAutocompleteServiceProvider) {
        return new SessionServiceFactory(
            lazyCountryRepository, placeAutocompleteServiceProvider);
    }
}
