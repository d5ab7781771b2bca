/*
 * Holds one page of search results as an immutable value: page number, result count, page limit,
 * an optional similar-results flag and the list of SearchResult entries. Builder.build is the only
 * path to the private constructor, and it refuses to build until every property is set, so every
 * field is non-null afterwards. equals, hashCode and toString all use the five properties.
 * toBuilder copies them into a fresh Builder, so a changed copy can be made without touching the
 * original.
 */
package com.melvatia.android.withframework.models;

import com.google.common.base.Optional;

import java.util.List;

final class AutoValue_Search extends SearchResults {

  private final Integer page;
  private final Integer resultsCount;
  private final Integer limit;
  private final Optional<Boolean> eligibleForSimilarResults;
  /**
   * The list reference is stored as passed in, so later changes to the caller's list show through
   * this object and alter its hashCode.
   */
  private final List<SearchResult> searchResults;

  private AutoValue_Search(
      Integer page,
      Integer resultsCount,
      Integer limit,
      Optional<Boolean> eligibleForSimilarResults,
      List<SearchResult> searchResults) {
    this.page = page;
    this.resultsCount = resultsCount;
    this.limit = limit;
    this.eligibleForSimilarResults = eligibleForSimilarResults;
    this.searchResults = searchResults;
  }

  @Override
  public Integer page() {
    return page;
  }

  @Override
  public Integer resultsCount() {
    return resultsCount;
  }

  @Override
  public Integer limit() {
    return limit;
  }

  @Override
  public Optional<Boolean> eligibleForSimilarResults() {
    return eligibleForSimilarResults;
  }

  @Override
  public List<SearchResult> searchResults() {
    return searchResults;
  }

  @Override
  public String toString() {
    return "Search{"
        + "page=" + page + ", "
        + "resultsCount=" + resultsCount + ", "
        + "limit=" + limit + ", "
        + "eligibleForSimilarResults=" + eligibleForSimilarResults + ", "
        + "searchResults=" + searchResults
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SearchResults, not only this class, compares equal when all five of its accessors return
    // equal values.
    if (o instanceof SearchResults) {
      SearchResults that = (SearchResults) o;
      return (this.page.equals(that.page()))
           && (this.resultsCount.equals(that.resultsCount()))
           && (this.limit.equals(that.limit()))
           && (this.eligibleForSimilarResults.equals(that.eligibleForSimilarResults()))
           && (this.searchResults.equals(that.searchResults()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next property's hash, so property order
    // changes the result. For example, page 2 gives 1 × 1000003 = 1000003, then 1000003 ^ 2 =
    // 1000001, before resultsCount is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.page.hashCode();
    h *= 1000003;
    h ^= this.resultsCount.hashCode();
    h *= 1000003;
    h ^= this.limit.hashCode();
    h *= 1000003;
    h ^= this.eligibleForSimilarResults.hashCode();
    h *= 1000003;
    h ^= this.searchResults.hashCode();
    return h;
  }

  @Override
  public SearchResults.SearchResultsBuilder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends SearchResults.SearchResultsBuilder {
    private Integer page;
    private Integer resultsCount;
    private Integer limit;
    private Optional<Boolean> eligibleForSimilarResults;
    private List<SearchResult> searchResults;
    Builder() {
    }
    /**
     * Takes the source's references as they are, so a builder from toBuilder starts with every
     * property set, and build succeeds unless a setter is later given null.
     */
    Builder(SearchResults source) {
      this.page = source.page();
      this.resultsCount = source.resultsCount();
      this.limit = source.limit();
      this.eligibleForSimilarResults = source.eligibleForSimilarResults();
      this.searchResults = source.searchResults();
    }
    @Override
    public SearchResults.SearchResultsBuilder setPage(Integer page) {
      this.page = page;
      return this;
    }
    @Override
    public SearchResults.SearchResultsBuilder setResultsCount(Integer resultsCount) {
      this.resultsCount = resultsCount;
      return this;
    }
    @Override
    public SearchResults.SearchResultsBuilder setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }
    @Override
    public SearchResults.SearchResultsBuilder setEligibleForSimilarResults(Optional<Boolean> eligibleForSimilarResults) {
      this.eligibleForSimilarResults = eligibleForSimilarResults;
      return this;
    }
    @Override
    public SearchResults.SearchResultsBuilder setSearchResults(List<SearchResult> searchResults) {
      this.searchResults = searchResults;
      return this;
    }
    @Override
    public SearchResults build() {
      // The name of each unset property is appended with a leading space. With page and limit
      // unset, the message reads "Missing required properties: page limit".
      String missing = "";
      if (page == null) {
        missing += " page";
      }
      if (resultsCount == null) {
        missing += " resultsCount";
      }
      if (limit == null) {
        missing += " limit";
      }
      if (eligibleForSimilarResults == null) {
        missing += " eligibleForSimilarResults";
      }
      if (searchResults == null) {
        missing += " searchResults";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Search(
          this.page,
          this.resultsCount,
          this.limit,
          this.eligibleForSimilarResults,
          this.searchResults);
    }
  }

}
