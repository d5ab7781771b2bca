/*
 * Stores the five SearchResponse fields, gives them value semantics, and provides the builder used
 * by SearchResponse.builder(). Four fields are required and are checked in two places: the
 * constructor throws NullPointerException on the first null it meets, while build() collects every
 * missing name into one IllegalStateException message. Only eligibleForSimilarResults may be null,
 * so equals and hashCode treat that field alone as nullable.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Estimate;

import java.util.List;

abstract class SearchResponseImpl extends SearchResponse {
    private final Integer page;
    private final Integer resultsCount;
    private final Integer limit;
    private final Boolean eligibleForSimilarResults;
    private final List<Estimate> searchResults;

    /**
     * Checks run in parameter order, so if both page and limit are null, the message names page
     * only.
     */
    SearchResponseImpl(Integer page, Integer resultsCount, Integer limit, Boolean eligibleForSimilarResults, List<Estimate> searchResults) {
        if (page == null) {
            throw new NullPointerException("Null page");
        } else {
            this.page = page;
            if (resultsCount == null) {
                throw new NullPointerException("Null resultsCount");
            } else {
                this.resultsCount = resultsCount;
                if (limit == null) {
                    throw new NullPointerException("Null limit");
                } else {
                    this.limit = limit;
                    // Stored without a check, since this flag is optional.
                    this.eligibleForSimilarResults = eligibleForSimilarResults;
                    if (searchResults == null) {
                        throw new NullPointerException("Null searchResults");
                    } else {
                        this.searchResults = searchResults;
                    }
                }
            }
        }
    }

    /**
     * Accessors return the stored references, including the caller's original list, without
     * copying.
     */
    @Override
    @SerializedName("page")
    public Integer page() {
        return this.page;
    }

    @Override
    @SerializedName("nb_results")
    public Integer resultsCount() {
        return this.resultsCount;
    }

    @Override
    @SerializedName("limit")
    public Integer limit() {
        return this.limit;
    }

    @Override
    @SerializedName("eligible_for_similar_results")
    public Boolean eligibleForSimilarResults() {
        return this.eligibleForSimilarResults;
    }

    @Override
    @SerializedName("search_results")
    public List<Estimate> searchResults() {
        return this.searchResults;
    }

    /**
     * Prints every field, including the full results list, so the output grows with the size of
     * the list.
     */
    public String toString() {
        return "SearchResponse{page=" + this.page + ", resultsCount=" + this.resultsCount + ", limit=" + this.limit + ", eligibleForSimilarResults=" + this.eligibleForSimilarResults + ", searchResults=" + this.searchResults + "}";
    }

    /**
     * Accepts any SearchResponse. The flag is compared null-safely; the other four fields use
     * plain equals, because the constructor has ruled out null for them.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SearchResponse) {
            SearchResponse that = (SearchResponse)o;
            return this.page.equals(that.page()) && this.resultsCount.equals(that.resultsCount()) && this.limit.equals(that.limit()) && (this.eligibleForSimilarResults == null ? that.eligibleForSimilarResults() == null : this.eligibleForSimilarResults.equals(that.eligibleForSimilarResults())) && this.searchResults.equals(that.searchResults());
        } else {
            return false;
        }
    }

    /**
     * Folds in each field by multiplying by 1000003 and then XOR-ing its hash, with int overflow
     * wrapping; a null flag contributes 0. Example: a page of 1 gives 1000003 ^ 1 = 1000002 after
     * the first field.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.page.hashCode();
        h *= 1000003;
        h ^= this.resultsCount.hashCode();
        h *= 1000003;
        h ^= this.limit.hashCode();
        h *= 1000003;
        h ^= this.eligibleForSimilarResults == null ? 0 : this.eligibleForSimilarResults.hashCode();
        h *= 1000003;
        h ^= this.searchResults.hashCode();
        return h;
    }

    /**
     * Mutable and unchecked until build(); every setter accepts null.
     */
    static final class SearchResponseImplBuilder extends SearchResponse.Builder {
        private Integer page;
        private Integer resultsCount;
        private Integer limit;
        private Boolean eligibleForSimilarResults;
        private List<Estimate> searchResults;

        SearchResponseImplBuilder() {
        }

        /**
         * Seeds all five fields by calling the accessors of source, so source must not be null.
         */
        SearchResponseImplBuilder(SearchResponse source) {
            this.page = source.page();
            this.resultsCount = source.resultsCount();
            this.limit = source.limit();
            this.eligibleForSimilarResults = source.eligibleForSimilarResults();
            this.searchResults = source.searchResults();
        }

        /**
         * Each setter overwrites its field and returns this, so calls chain in any order and the
         * later call wins.
         */
        public SearchResponse.Builder setPage(Integer page) {
            this.page = page;
            return this;
        }

        public SearchResponse.Builder setResultsCount(Integer resultsCount) {
            this.resultsCount = resultsCount;
            return this;
        }

        public SearchResponse.Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public SearchResponse.Builder setEligibleForSimilarResults(Boolean eligibleForSimilarResults) {
            this.eligibleForSimilarResults = eligibleForSimilarResults;
            return this;
        }

        public SearchResponse.Builder setSearchResults(List<Estimate> searchResults) {
            this.searchResults = searchResults;
            return this;
        }

        /**
         * Example: with page and limit unset, the message reads "Missing required properties: page
         * limit".
         */
        public SearchResponse build() {
            String missing = "";
            if (this.page == null) {
                missing = missing + " page";
            }

            if (this.resultsCount == null) {
                missing = missing + " resultsCount";
            }

            if (this.limit == null) {
                missing = missing + " limit";
            }

            // eligibleForSimilarResults is not checked, which matches SearchResponseImpl's
            // constructor accepting a null flag.
            if (this.searchResults == null) {
                missing = missing + " searchResults";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new AutoValue_SearchResponse(this.page, this.resultsCount, this.limit, this.eligibleForSimilarResults, this.searchResults);
            }
        }
    }
}
