package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.SearchResults;
import com.melvatia.android.withframework.network.entities.responses.SearchResponse;

public class SearchPageMapper {

    /**
     * search must not be null. The eligibility flag goes through com.google.common.base.Optional.fromNullable, and the other
     * fields pass straight through.
     */
    public static SearchResults toSearchPage(SearchResponse search) {
        return SearchResults.builder()
                .setPage(search.page())
                .setResultsCount(search.resultsCount())
                .setLimit(search.limit())
                .setSearchResults(VehicleResultMapper.toVehicleResults(search.searchResults()))
                .setEligibleForSimilarResults(com.google.common.base.Optional.fromNullable(search.eligibleForSimilarResults()))
                .build();
    }
}
