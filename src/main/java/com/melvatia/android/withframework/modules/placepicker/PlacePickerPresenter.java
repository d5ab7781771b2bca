/*
 * Connects the place picker screen to five use cases. Search text drives autocomplete requests, a
 * chosen place name is geocoded, and stored searches are loaded or deleted. Addresses from
 * geocoding, from the device location or from setLocation all go out through one PublishSubject,
 * and each emission is followed by view.requestAroundMe(). Results arrive on inner Subscriber
 * classes that call back into the shared view field, so setView must run before any request or
 * detach. Subscribers for autocomplete, geocoding and the user location are kept in a list that
 * detach unsubscribes and empties.
 */
package com.melvatia.android.withframework.modules.placepicker;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.usecases.AddressListUseCase;
import com.melvatia.android.withframework.usecases.AddressLoader;
import com.melvatia.android.withframework.usecases.AddressesUseCase;
import com.melvatia.android.withframework.usecases.FetchListUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.subjects.PublishSubject;

class PlacePickerPresenter {

    private FetchListUseCase placeSearchUseCase;
    private GeocodeUseCase geocodeUseCase;
    private AddressListUseCase previousSearchesUseCase;
    private AddressesUseCase deleteSearchUseCase;
    private AddressLoader userLocationUseCase;

    /**
     * Holds only the autocomplete, geocode and user-location subscribers. The previous-search and
     * delete subscribers are never added, so detach does not cancel them.
     */
    private List<Subscription> subscriptions = new ArrayList<>();
    /**
     * A PublishSubject replays nothing, so a subscriber added through subscribeToLocation receives
     * only addresses emitted after it subscribed.
     */
    private PublishSubject<Address> locationSubject = PublishSubject.create();
    /**
     * Country codes sent with every autocomplete request; they are filled once in the constructor
     * and not changed afterwards.
     */
    private List<CountryCode> countryCodes = new ArrayList<>();

    private PlacePickerContract.Screen view;

    PlacePickerPresenter(FetchListUseCase placeSearchUseCase, GeocodeUseCase geocodeUseCase,
                         AddressListUseCase previousSearchesUseCase, AddressesUseCase deleteSearchUseCase,
                         AddressLoader userLocationUseCase) {
        this.placeSearchUseCase = placeSearchUseCase;
        this.geocodeUseCase = geocodeUseCase;
        this.previousSearchesUseCase = previousSearchesUseCase;
        this.deleteSearchUseCase = deleteSearchUseCase;
        this.userLocationUseCase = userLocationUseCase;

        countryCodes.add(CountryCode.FR);
        countryCodes.add(CountryCode.GP);
        countryCodes.add(CountryCode.MQ);
    }

    /**
     * Unsubscribing stops tracked results from reaching the view, and clearing the list keeps a
     * later detach from repeating the work. It ends with view.clearInputText(), so setView must
     * have been called first.
     */
    public void detach() {
        for (Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
        view.clearInputText();
    }

    public void loadPreviousSearches() {
        // No parameters are passed. The result list is shown through view.showAddresses, and
        // PreviousSearchesSubscriber ignores errors.
        previousSearchesUseCase.execute(new PreviousSearchesSubscriber(), null);
    }


    public void setView(PlacePickerContract.Screen view) {
        this.view = view;
    }


    public void geocodeAddress(String placeName) {
        GeocodeSubscriber subscriber = new GeocodeSubscriber();
        // Tracked so that detach can cancel a geocode that is still running.
        subscriptions.add(subscriber);
        geocodeUseCase.execute(subscriber, GeocodeUseCase.GeocodeParams.ofPlaceName(placeName));
    }

    /**
     * The caller owns the returned Subscription and must unsubscribe it; detach does not touch it.
     */
    public Subscription subscribeToLocation(Subscriber<Address> subscriber) {
        return locationSubject.subscribe(subscriber);
    }

    /**
     * There are three outcomes by length. "abc" (3) starts a search and leaves the clear button
     * visible. "ab" (2) clears the suggestions but keeps the button. "" (0) shows the address
     * view, clears the suggestions and hides the button. A null argument throws at length().
     */
    public void onSearchTextChanged(String newSearchText) {

        boolean makeVisible = true;
        int inputLength = newSearchText.length();

        // suggestions are only requested from three characters on
        if (inputLength >= 3) {
            AutocompleteSubscriber subscriber = new AutocompleteSubscriber();
            // Each keystroke from three characters on adds a new subscriber without cancelling
            // earlier ones, so every response that arrives before detach updates the suggestions.
            subscriptions.add(subscriber);
            placeSearchUseCase.execute(subscriber, FetchListUseCase.Params.create(newSearchText, countryCodes));
        } else {
            if (inputLength == 0) {
                view.showAddressesView();
                makeVisible = false;
            }
            view.clearSuggestions();
        }
        view.setClearButtonVisible(makeVisible);

    }

    public void showMap() {
        // Only asks the view to show the area around the location; unlike setLocation, nothing is
        // emitted on the location subject.
        view.requestAroundMe();
    }

    public void setLocation(Address address) {
        // The address goes to the current location subscribers before the view is asked to react.
        // The geocode and user-location subscribers keep the same order.
        locationSubject.onNext(address);
        view.requestAroundMe();
    }

    public void deleteSearchAddress(Address item) {
        // The list emitted after deletion replaces the shown addresses. This subscriber is not
        // tracked for detach, and its errors are ignored.
        deleteSearchUseCase.execute(new DeletedAddressSubscriber(), AddressesUseCase.AddressParams.of(item));
    }

    public void loadUserLocation() {
        UserLocationSubscriber subscriber = new UserLocationSubscriber();
        subscriptions.add(subscriber);
        userLocationUseCase.execute(subscriber, null);
    }

    public void refreshView() {
        view.resetInputText();
    }

    private class AutocompleteSubscriber extends Subscriber<List<String>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // Any autocomplete failure shows the generic unknown_error message; onCompleted needs
            // no action.
            view.showMessage(R.string.unknown_error);
        }

        @Override
        public void onNext(List<String> autocompleteList) {
            onSuggestionsReceived(autocompleteList);
        }

        public void onSuggestionsReceived(List<String> autocompleteList) {
            timber.log.Timber.d("Autocomplete suggestions received");
            view.showAutocompleteView();
            view.showAutocompleteSuggestions(autocompleteList);
        }
    }

    private class GeocodeSubscriber extends Subscriber<Address> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(R.string.unknown_error);
        }

        @Override
        public void onNext(Address address) {
            onGeocodedAddressReceived(address);
        }

        public void onGeocodedAddressReceived(Address address) {
            timber.log.Timber.d("Geocoded address received [%s]", address);
            locationSubject.onNext(address);
            view.requestAroundMe();
        }
    }

    private class PreviousSearchesSubscriber extends Subscriber<List<Address>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<Address> addresses) {
            onPreviousSearchesReceived(addresses);
        }

        public void onPreviousSearchesReceived(List<Address> addresses) {
            timber.log.Timber.d("Previous search addresses received [count=%d]", addresses.size());
            view.showAddresses(addresses);
        }
    }

    private class DeletedAddressSubscriber extends Subscriber<List<Address>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(List<Address> addresses) {
            onAddressDeleted(addresses);
        }

        public void onAddressDeleted(List<Address> addresses) {
            timber.log.Timber.d("Previous search address deleted [new count=%d]", addresses.size());
            view.showAddresses(addresses);
        }
    }

    private class UserLocationSubscriber extends Subscriber<Address> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            view.showMessage(R.string.unknown_error);
        }

        @Override
        public void onNext(Address address) {
            onLocationReceived(address);
        }

        public void onLocationReceived(Address location) {
            timber.log.Timber.d("User (geocoded) location received [%s]", location);
            locationSubject.onNext(location);
            view.requestAroundMe();
        }
    }
}
