/*
 * Immutable SearchLoader.SearchState holding the search parameters, the result list and the
 * similar-results list. Instances come only from the nested Builder: callers set each value
 * through its chained setters, and build checks that all three were given before calling the
 * private constructor. equals and hashCode cover all three values, and equality accepts any
 * SearchState whose accessors return matching values.
 */
package com.melvatia.android.withframework.usecases;

import com.melvatia.android.withframework.models.SearchParameters;
import com.melvatia.android.withframework.models.SearchResult;
import java.util.List;

final class SearchResultsParams extends SearchLoader.SearchState {

    private final SearchParameters searchParameters;
    private final List<SearchResult> searchResultsList;
    private final List<SearchResult> similarSearchResultsList;

    /**
     * Private so that construction goes through Builder.build, which guarantees all three
     * references are non-null. The lists are stored by reference here, not copied.
     */
    private SearchResultsParams(
            SearchParameters searchParameters,
            List<SearchResult> searchResultsList,
            List<SearchResult> similarSearchResultsList) {

        this.searchParameters = searchParameters;

        this.searchResultsList = searchResultsList;

        this.similarSearchResultsList = similarSearchResultsList;
    }

    @Override
    public SearchParameters query() {
        return this.searchParameters;
    }

    @Override
    public List<SearchResult> searchResults() {
        return this.searchResultsList;
    }

    @Override
    public List<SearchResult> similarResults() {
        return this.similarSearchResultsList;
    }

    @Override
    public String toString() {
        return "Params{"
                + "searchParameters=" + searchParameters
                + ", searchResultsList=" + searchResultsList
                + ", similarSearchResultsList=" + similarSearchResultsList
                + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        if (o instanceof SearchLoader.SearchState) {
            SearchLoader.SearchState that = (SearchLoader.SearchState) o;
            // Compares the three values in order and stops at the first mismatch; the lists are
            // compared through their own equals.
            return (this.searchParameters.equals(that.query()))
                    && (this.searchResultsList.equals(that.searchResults()))
                    && (this.similarSearchResultsList.equals(that.similarResults()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field hash is XORed in, and the running value is multiplied by 1000003 between
        // fields, so swapping the two lists changes the hash. Int overflow simply wraps.
        int h = 1000003;
        h ^= this.searchParameters.hashCode();
        h *= 1000003;
        h ^= this.searchResultsList.hashCode();
        h *= 1000003;
        h ^= this.similarSearchResultsList.hashCode();
        return h;
    }

    /**
     * Mutable builder: setters accept null and return this for chaining, and nothing is validated
     * until build.
     */
    static final class Builder extends SearchLoader.SearchState.SearchStateBuilder {
        private SearchParameters searchParameters;
        private List<SearchResult> searchResultsList;
        private List<SearchResult> similarSearchResultsList;

        /**
         * Sets the value for {@link SearchLoader.SearchState#query()}.
         */
        @Override
        public SearchStateBuilder setQuery(final SearchParameters searchParameters) {
            this.searchParameters = searchParameters;
            return this;
        }

        /**
         * Sets the value for {@link SearchLoader.SearchState#searchResults()}.
         */

        @Override
        public SearchStateBuilder setSearchResults(final List<SearchResult> searchResultsList) {
            this.searchResultsList = searchResultsList;
            return this;
        }

        /**
         * Sets the value for {@link SearchLoader.SearchState#similarResults()}.
         */

        @Override
        public SearchStateBuilder setSimilarResults(final List<SearchResult> similarSearchResultsList) {
            this.similarSearchResultsList = similarSearchResultsList;
            return this;
        }

        /**
         * Builds a new {@link SearchLoader.SearchState}.
         *
         * @throws IllegalStateException if any of the following required properties are not
         *                               set: {@code searchParameters, searchResultsList, similarSearchResultsList}.
         */

        @Override
        public SearchLoader.SearchState build() {
            // Names of unset values accumulate here. Setting only the query, for example, gives
            // the message "Missing required properties: searchResultsList
            // similarSearchResultsList".
            String missing = "";

            if (this.searchParameters == null) {
                missing += " searchParameters";
            }
            if (this.searchResultsList == null) {
                missing += " searchResultsList";
            }
            if (this.similarSearchResultsList == null) {
                missing += " similarSearchResultsList";
            }
            // All missing names are reported in one exception rather than failing on the first.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder keeps its values after build, so calling build again yields another
            // instance sharing the same list references.
            return new SearchResultsParams(
                    this.searchParameters,
                    this.searchResultsList,
                    this.similarSearchResultsList);
        }
    }
}
