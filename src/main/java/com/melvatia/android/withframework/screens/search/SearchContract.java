package com.melvatia.android.withframework.screens.search;

import android.support.v4.f.j;

import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.screens.BaseView;
import com.melvatia.android.withframework.screens.search.address.PickupAddress;
import com.melvatia.android.withframework.screens.search.address.ReturnAddress;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;
import com.meldeno.android.framework.BasePresenter;
import com.meldeno.android.framework.event.Event;

import java.util.List;

import rx.l;

/**
 * View2 is a BaseView of Presenter and Presenter is a BasePresenter of View2. The two types refer
 * to each other, so renaming one touches both.
 */
public interface SearchContract {
    interface View2 extends BaseView<Presenter> {
        void showEmptyView();
        void hideInProgressSection();
        void hideNoRentals();
        void hideCalendar();
        void injectDependencies();

        void showDates(int start, int end);

        void showTitle(String title);

        void showSuggestions(List<RecyclerViewItem> suggestions);

        void setFiltersVisible(boolean visible);

        void setMapVisible(boolean mapVisible);

        void setRefreshing(boolean refreshing);

        void showResults(List<RecyclerViewItem> results);

        /**
         * Takes the current address plus a separate l<PickupAddress>. showReturnAddress below has
         * the same shape for the return side.
         */
        void showPickupAddress(PickupAddress currentRecord, l<PickupAddress> vehicleAddress);

        void showReturnAddress(ReturnAddress returnVehicleAddress, l<ReturnAddress> locationData);

        void showHistory(List<RecyclerViewItem> recentAddresses);

        void setReturnText(String textAddress);

        void setPickupText(String textAddress);

        void setEmptyState(boolean show);

        void setLoading(boolean loading);

        void setButtonEnabled(boolean enabled);

        void navigateTo(Event event);

        /**
         * Takes the result list and an Event together, unlike showResults, which carries no Event.
         */
        void showResultsAndError(List<RecyclerViewItem> recyclerViewItems, Event eventData);
    }

    interface Presenter extends BasePresenter<View2> {
        void onSearchCleared();

        /**
         * Receives the address and its SearchResult as one j value, whereas onAddressSelected gets
         * only a SearchResult.
         */
        void onAddressPairSelected(j<VehicleAddress, SearchResult> searchRecord);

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

        void onLocationSelected(Event currentLocation);
    }
}
