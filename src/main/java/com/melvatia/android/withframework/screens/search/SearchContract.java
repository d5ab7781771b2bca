package com.melvatia.android.withframework.screens.search;

import android.support.v4.util.Pair;

import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.search.viewmodels.SearchCriteriaViewModel;
import com.melvatia.android.withframework.screens.search.viewmodels.SearchFiltersViewModel;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.List;

import rx.Subscriber;

/**
 * View2 is a MelvatiaView of Presenter and Presenter is a Presenter of View2. The two types refer
 * to each other, so renaming one touches both.
 */
public interface SearchContract {
    interface View2 extends MelvatiaView<Presenter> {
        void showEmptyView();
        void showSignupSigninDialog();
        void showNearMeLocation();
        void hideCalendar();
        void checkForUpdates();

        void showDates(int start, int end);

        void showTitle(String title);

        void showSuggestions(List<RecyclerViewItem> suggestions);

        void setFiltersVisible(boolean visible);

        void setMapVisible(boolean mapVisible);

        void setRefreshing(boolean refreshing);

        void showResults(List<RecyclerViewItem> results);

        /**
         * Takes the current criteria plus a separate Subscriber of the criteria. showReturnAddress
         * below has the same shape for the filters.
         */
        void showPickupAddress(SearchCriteriaViewModel currentRecord, Subscriber<SearchCriteriaViewModel> vehicleAddress);

        void showReturnAddress(SearchFiltersViewModel returnVehicleAddress, Subscriber<SearchFiltersViewModel> locationData);

        void showHistory(List<RecyclerViewItem> recentAddresses);

        void setReturnText(String textAddress);

        void setPickupText(String textAddress);

        void setEmptyState(boolean show);

        void setLoading(boolean loading);

        void setButtonEnabled(boolean enabled);

        void navigateTo(GeoLocation event);

        /**
         * Takes the result list and a GeoLocation together, unlike showResults, which carries no
         * location.
         */
        void showResultsAndError(List<RecyclerViewItem> recyclerViewItems, GeoLocation eventData);
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
        void onSearchCleared();

        /**
         * Receives the address and its SearchResult as one Pair value, whereas onAddressSelected
         * gets only a SearchResult.
         */
        void onAddressPairSelected(Pair<VehicleAddress, SearchResult> searchRecord);

        void onSearchClicked();

        void onFiltersClicked();

        void onMapClicked();

        void onDatesClicked();

        void onTimeClicked();

        void onCurrentLocationClicked();

        void onClearAddress();

        void onSwapClicked();

        void onRetryClicked();

        void onAddressSelected(SearchResult searchResult);

        void onLocationSelected(GeoLocation currentLocation);
    }
}
