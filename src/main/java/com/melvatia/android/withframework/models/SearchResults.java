/*
 * Immutable page of search results: the hits, the page number, the page limit, a total result
 * count and an optional flag for similar-result eligibility. builder() presets only that flag to
 * absent, so the list and the three Integer fields must be supplied or the generated build()
 * fails.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SearchResults {

  public static final Class GENERATED_CLASS = AutoValue_Search.class;

  public static SearchResultsBuilder builder() {
    return new AutoValue_Search.Builder().setEligibleForSimilarResults(Optional.absent());
  }

  public abstract List<SearchResult> searchResults();

  /**
   * This is a boxed Integer, but the generated setter rejects null because the property is not
   * marked nullable.
   */
  public abstract Integer page();

  public abstract Integer limit();

  public abstract Integer resultsCount();

  public abstract Optional<Boolean> eligibleForSimilarResults();

  public abstract SearchResultsBuilder toBuilder();

  @AutoValue.Builder
  public abstract static class SearchResultsBuilder {
    public abstract SearchResultsBuilder setSearchResults(List<SearchResult> searchResults);

    public abstract SearchResultsBuilder setPage(Integer page);

    public abstract SearchResultsBuilder setLimit(Integer limit);

    public abstract SearchResultsBuilder setResultsCount(Integer resultsCount);

    public abstract SearchResultsBuilder setEligibleForSimilarResults(
        Optional<Boolean> eligibleForSimilarResults);

    public abstract SearchResults build();

  }
}
