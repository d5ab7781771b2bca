/*
 * Defines the search reply as an immutable value: page, limit, a results count, an optional
 * similar-results flag and a list of Estimate, each tied to its JSON key by SerializedName. Gson
 * obtains instances through the adapter that typeAdapter returns, and code can assemble them
 * through builder(), whose build() checks the required fields.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Estimate;

import java.util.List;

public abstract class SearchResponse {
    /**
     * Class object of the same type that SearchResponseImplBuilder.build() instantiates.
     */
    public static final Class GENERATED_CLASS = AutoValue_SearchResponse.class;

    @SerializedName("page")
    public abstract Integer page();

    @SerializedName("nb_results")
    public abstract Integer resultsCount();

    @SerializedName("limit")
    public abstract Integer limit();

    @SerializedName("eligible_for_similar_results")
    public abstract Boolean eligibleForSimilarResults();

    @SerializedName("search_results")
    public abstract List<Estimate> searchResults();

    public static TypeAdapter<SearchResponse> typeAdapter(Gson gson) {
        return new AutoValue_SearchResponse.SearchResponseAdapter(gson);
    }

    public static Builder builder() {
        return new SearchResponseImpl.SearchResponseImplBuilder();
    }

    /**
     * Setters return the builder for chaining. build() fails if page, resultsCount, limit or
     * searchResults is null.
     */
    public static abstract class Builder {
        public abstract Builder setPage(Integer page);

        public abstract Builder setResultsCount(Integer resultsCount);

        public abstract Builder setLimit(Integer limit);

        public abstract Builder setEligibleForSimilarResults(Boolean eligibleForSimilarResults);

        public abstract Builder setSearchResults(List<Estimate> estimates);

        public abstract SearchResponse build();
    }
}
