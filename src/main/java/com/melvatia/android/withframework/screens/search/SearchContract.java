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

        void showWarningDialog(int title, int message);

        void setEndDateText(String endDate);

        void setListResults(List<RecyclerViewItem> results);

        void setLoadingMore(boolean loadingMore);

        void setAllResultsLoaded(boolean allResultsLoaded);

        void setSearchHereButtonVisible(boolean visible);

        void showResults(List<RecyclerViewItem> results);

        /**
         * Takes the current criteria plus a separate Subscriber of the criteria. showSearchFilters
         * below has the same shape for the filters.
         */
        void showSearchCriteria(SearchCriteriaViewModel currentRecord, Subscriber<SearchCriteriaViewModel> subscriber);

        void showSearchFilters(SearchFiltersViewModel initialSearchFilters, Subscriber<SearchFiltersViewModel> subscriber);

        void setMapResults(List<RecyclerViewItem> results);

        void setStartDateText(String startDate);

        void setPickupText(String textAddress);

        void setEmptyState(boolean show);

        void setFilterUpdateSuggestionVisible(boolean visible);

        void setResultsContainerVisible(boolean visible);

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
