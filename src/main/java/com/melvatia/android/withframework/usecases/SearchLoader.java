/*
 * Turns one page of address search results into list-ready display data and keeps the running
 * totals in instance fields. buildObservable first copies the query and both result lists out of
 * the SearchState, then maps the repository response through buildState. buildState either
 * replaces or extends the regular results or the similar results. buildListItems and allItems read
 * only those fields, so their output is valid only after buildState has updated them.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.data.RecentAddressService;
import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.SearchResults;
import com.melvatia.android.withframework.screens.search.viewmodels.SearchResultsForDisplay;
import com.melvatia.android.withframework.screens.search.views.list.NoResultsItem;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;
import com.melvatia.android.withframework.screens.search.views.list.TitleItem;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.ArrayList;
import java.util.List;

public class SearchLoader extends UseCase<SearchResultsForDisplay, SearchLoader.SearchState> {
    private RecentAddressService searchRepository;
    /**
     * These fields carry state between pages. buildState calls clear and addAll on the lists, so
     * the lists held in the SearchState must be mutable.
     */
    private SearchParameters query;
    private List<SearchResult> searchResults;
    private List<SearchResult> similarResults;

    SearchLoader(IoSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler, RecentAddressService searchRepository) {
        super(subscribeScheduler, observeScheduler);
        this.searchRepository = searchRepository;
    }

    @Override
    protected rx.Observable<SearchResultsForDisplay> buildObservable(SearchState params) {
        // The fields are set before the request is made, so the buildState that runs when results
        // arrive merges into this call's state.
        query = params.query();
        searchResults = params.searchResults();
        similarResults = params.similarResults();

        return searchRepository.fetchAddressDetails(params.query())
                .map(results -> buildState(results));
    }

    private SearchResultsForDisplay buildState(SearchResults results) {
        // Records this response's page number on the same query object that the field holds.
        query.setPage(results.page());

        // The whole page is classed by its first result only. For a regular page the similar
        // results are dropped. Page 1 or below then replaces the regular list, and later pages
        // append to it; for example, 10 results on page 1 followed by 8 on page 2 give 18.
        if (!hasSimilarResults(results.searchResults())) {
            similarResults.clear();
            if (results.page() <= 1)
                searchResults = results.searchResults();
            else
                searchResults.addAll(results.searchResults());
        } else {
            // For a similar page the regular list is left as is. Similar entries whose vehicle
            // already appears among the regular results are filtered out before they replace or
            // extend the similar list.
            List<SearchResult> list = withoutDuplicates(results.searchResults());
            if (results.page() <= 1)
                similarResults = list;
            else
                similarResults.addAll(list);
        }

        // Both item lists are built from the fields after the merge, so they already include this
        // page.
        return new SearchResultsForDisplay(
                allItems(),
                buildListItems(),
                results,
                searchResults,
                similarResults);
    }

    // Similar results are shown after a title, preceded by a "no results" item when there are no exact matches.
    private List<RecyclerViewItem> buildListItems() {
        List<RecyclerViewItem> list = new ArrayList<>();

        // With 2 regular and 3 similar results this yields 6 items: the two results, the title,
        // then the three results. With 0 regular and 3 similar results it yields 5, starting with
        // the no-results item.
        if (!similarResults.isEmpty()) {
            if (!searchResults.isEmpty()) {
                list.addAll(searchResults);
                list.add(new TitleItem());
                list.addAll(similarResults);
            } else {
                list.add(new NoResultsItem());
                list.add(new TitleItem());
                list.addAll(similarResults);
            }
        } else {
            list.addAll(searchResults);
        }

        return list;
    }

    /**
     * Flat list with regular results before similar ones and no title or no-results items.
     */
    private List<RecyclerViewItem> allItems() {
        List<RecyclerViewItem> list = new ArrayList<>();

        list.addAll(searchResults);
        list.addAll(similarResults);

        return list;
    }

    // Drops the results whose vehicle is already among the regular search results.
    private List<SearchResult> withoutDuplicates(List<SearchResult> list) {
        // Removing from a copy keeps the loop over the input free of concurrent modification. For
        // example, vehicle ids 4, 7 and 9 checked against regular ids 7 leave 4 and 9.
        List<SearchResult> results = new ArrayList<>();

        results.addAll(list);
        for (SearchResult result : list) {
            for (SearchResult searchResult : searchResults) {
                if (searchResult.vehicle().id() == result.vehicle().id()) {
                    results.remove(result);
                }
            }
        }
        return results;
    }

    private boolean hasSimilarResults(List<SearchResult> results) {
        // An empty list, or a first result whose similarity flag is absent or false, counts as a
        // regular page.
        return !results.isEmpty() && results.get(0).isSimilarResult().isPresent()
                && (Boolean) results.get(0).isSimilarResult().get();
    }


    /**
     * Input state for buildObservable: the query plus the regular and similar results gathered so
     * far. of() fills it through a builder whose concrete class is SearchResultsParams.Builder.
     */
    public static abstract class SearchState {
        public static SearchState of(SearchParameters query, List<SearchResult> searchResults,
                                     List<SearchResult> similarResults) {
            return builder()
                    .setQuery(query)
                    .setSearchResults(searchResults)
                    .setSimilarResults(similarResults)
                    .build();
        }

        public static SearchStateBuilder builder() {
            return new SearchResultsParams.Builder();
        }

        public abstract SearchParameters query();

        public abstract List<SearchResult> searchResults();

        public abstract List<SearchResult> similarResults();

        public abstract static class SearchStateBuilder {
            public abstract SearchStateBuilder setQuery(SearchParameters query);

            public abstract SearchStateBuilder setSearchResults(List<SearchResult> searchResults);

            public abstract SearchState build();

            public abstract SearchStateBuilder setSimilarResults(List<SearchResult> similarResults);
        }
    }
}
