/*
 * Serves two separate jobs: a vehicle search that maps SearchParameters to a request and the
 * response body to SearchResults, and a most-recent-first list of at most three addresses kept in
 * UserPreferences. The list operations are built with Observable.fromCallable, so the store is
 * read and written only when the observable is subscribed. Methods that take a Subscriber
 * subscribe through the inherited subscribe() helper; the others return the observable to the
 * caller.
 */
package com.melvatia.android.withframework.data;

import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.models.SearchResults;
import com.melvatia.android.withframework.network.api.VehicleSearchApi;
import com.melvatia.android.withframework.network.entities.requests.SearchRequest;
import com.melvatia.android.withframework.network.mapper.AddressConverter;
import com.melvatia.android.withframework.network.mapper.SearchPageMapper;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.SubscriptionHelper;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class RecentAddressService extends SubscriptionHelper {

    private VehicleSearchApi addressApi;
    private AddressConverter addressRequestMapper;
    private UserPreferences recentAddressStore;

    public RecentAddressService(VehicleSearchApi addressApi, AddressConverter addressRequestMapper,
                                UserPreferences recentAddressStore) {
        this.addressApi = addressApi;
        this.addressRequestMapper = addressRequestMapper;
        this.recentAddressStore = recentAddressStore;
    }

    public Observable<SearchResults> fetchAddressDetails(SearchParameters parameters) {
        SearchRequest searchRequest = addressRequestMapper.toSearchRequest(parameters);
        return addressApi.searchVehicles(searchRequest).map(
                searchResults -> SearchPageMapper
                        .toSearchPage(searchResults.response().body()));
    }

    /**
     * Moves the address to the front and keeps the three newest: saving D on [A, B, C] gives [D,
     * A, B, C], trimmed to [D, A, B]; saving B gives [B, A, C]. Duplicates are matched with
     * equals(), and the stored list is edited in place, so it must be mutable. A null address
     * writes nothing but still emits null.
     */
    public void saveRecentAddress(final Address address, Subscriber<Void> subscriber) {
        Observable<Void> addressObservable = Observable.fromCallable(() -> {
            if (address != null) {
                List<Address> recentSearchLocations =
                        recentAddressStore.getRecentSearchLocations();
                recentSearchLocations.remove(address);
                recentSearchLocations.add(0, address);
                while (recentSearchLocations.size() > 3) {
                    recentSearchLocations.remove(recentSearchLocations.size() - 1);
                }
                recentAddressStore.setRecentSearchLocations(recentSearchLocations);
            }
            return null;
        });
        subscribe(addressObservable, subscriber);
    }

    public void removeRecentAddress(Address address, Subscriber<Void> subscriber) {
        Observable<Void> voidObservable = Observable.fromCallable(() -> {
            List<Address> recentSearchLocations = recentAddressStore.getRecentSearchLocations();
            // remove() drops only the first equal entry, and the store is written back only when
            // something was removed, so an absent address leaves it untouched.
            if (recentSearchLocations.remove(address)) {
                recentAddressStore.setRecentSearchLocations(recentSearchLocations);
            }
            return null;
        });
        subscribe(voidObservable, subscriber);
    }

    /**
     * Same removal as removeRecentAddress, but returned unsubscribed: nothing happens until the
     * caller subscribes.
     */
    public Observable<Void> deleteRecentAddress(Address address) {
        return Observable.fromCallable(() -> {
            List<Address> recentSearchLocations = recentAddressStore.getRecentSearchLocations();
            if (recentSearchLocations.remove(address)) {
                recentAddressStore.setRecentSearchLocations(recentSearchLocations);
            }
            return null;
        });
    }

    public Observable<List<Address>> listRecentAddresses() {
        return Observable.fromCallable(() -> recentAddressStore.getRecentSearchLocations());
    }
}
