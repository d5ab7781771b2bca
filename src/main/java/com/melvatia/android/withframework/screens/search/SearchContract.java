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
        void hideNotCertifiedDialog();
        void showSignupSigninDialog();
        void showNearMeLocation();
        void showNotCertifiedDialog();
        void checkForUpdates();

        void showWarningDialog(int start, int end);

        void setEndDateText(String title);

        void setListResults(List<RecyclerViewItem> suggestions);

        void setLoadingMore(boolean visible);

        void setAllResultsLoaded(boolean mapVisible);

        void setSearchHereButtonVisible(boolean refreshing);

        void showResults(List<RecyclerViewItem> results);

        /**
         * Takes the current criteria plus a separate Subscriber of the criteria. showSearchFilters
         * below has the same shape for the filters.
         */
        void showSearchCriteria(SearchCriteriaViewModel currentRecord, Subscriber<SearchCriteriaViewModel> vehicleAddress);

        void showSearchFilters(SearchFiltersViewModel returnVehicleAddress, Subscriber<SearchFiltersViewModel> locationData);

        void setMapResults(List<RecyclerViewItem> recentAddresses);

        void setStartDateText(String textAddress);

        void setPickupText(String textAddress);

        void setEmptyState(boolean show);

        void setFilterUpdateSuggestionVisible(boolean loading);

        void setResultsContainerVisible(boolean enabled);

        void navigateTo(GeoLocation event);

        /**
         * Takes the result list and a GeoLocation together, unlike showResults, which carries no
         * location.
         */
        void showResultsOnMap(List<RecyclerViewItem> recyclerViewItems, GeoLocation eventData);
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
        void onLoadMore();

        /**
         * Receives the address and its SearchResult as one Pair value, whereas onAddressSelected
         * gets only a SearchResult.
         */
        void onAddressPairSelected(Pair<VehicleAddress, SearchResult> searchRecord);

        void onSearchClicked();

        void onFiltersClicked();

        void onGetCertifiedClicked();

        void onModifySearchClicked();

        void onMapScrolledOutsideResults();

        void onListShown();

        void onMapShown();

        void onSignupSigninDialogDismissed();

        void onSwitchViewClicked();

        void onAddressSelected(SearchResult searchResult);

        void onLocationSelected(GeoLocation currentLocation);
    }
}
