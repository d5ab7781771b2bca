/*
 * Maps a paged search response between JSON and objects with Gson, translating snake_case keys
 * such as "nb_results" and "search_results" to page, result count, limit, similar-results flag and
 * a list of Estimate entries. The adapter asks Gson for one delegate adapter per field at
 * construction. Read starts each field from its configured default and overwrites it only for keys
 * present in the input, so absent keys keep the default. The defaults can be changed through
 * chained setters before reading.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.Estimate;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_SearchResponse extends SearchResponseImpl {

  AutoValue_SearchResponse(
      Integer page,
      Integer resultsCount,
      Integer limit,
      Boolean eligibleForSimilarResults,
      List<Estimate> searchResults) {
    super(page, resultsCount, limit, eligibleForSimilarResults, searchResults);
  }

  public static final class SearchResponseAdapter extends TypeAdapter<SearchResponse> {

    private final TypeAdapter<Integer> pageAdapter;
    private final TypeAdapter<Integer> resultsCountAdapter;
    private final TypeAdapter<Integer> limitAdapter;
    private final TypeAdapter<Boolean> eligibleForSimilarResultsAdapter;
    private final TypeAdapter<List<Estimate>> searchResultsAdapter;
    private Integer defaultPage = null;
    private Integer defaultResultsCount = null;
    private Integer defaultLimit = null;
    private Boolean defaultEligibleForSimilarResults = null;
    /**
     * Unlike the other defaults, this one is an empty list, so a response lacking "search_results"
     * reads as an empty list instead of null, unless setDefaultSearchResults replaces it,
     * including with null.
     */
    private List<Estimate> defaultSearchResults = Collections.emptyList();

    public SearchResponseAdapter(Gson gson) {
      this.pageAdapter = gson.getAdapter(Integer.class);
      this.resultsCountAdapter = gson.getAdapter(Integer.class);
      this.limitAdapter = gson.getAdapter(Integer.class);
      this.eligibleForSimilarResultsAdapter = gson.getAdapter(Boolean.class);
      // The anonymous TypeToken subclass keeps the generic element type, so the list adapter
      // decodes each element as an Estimate rather than as a generic map.
      this.searchResultsAdapter = gson.getAdapter(new TypeToken<List<Estimate>>() {});
    }

    public SearchResponseAdapter setDefaultPage(Integer defaultPage) {
      this.defaultPage = defaultPage;
      return this;
    }

    public SearchResponseAdapter setDefaultResultsCount(Integer defaultResultsCount) {
      this.defaultResultsCount = defaultResultsCount;
      return this;
    }

    public SearchResponseAdapter setDefaultLimit(Integer defaultLimit) {
      this.defaultLimit = defaultLimit;
      return this;
    }

    public SearchResponseAdapter setDefaultEligibleForSimilarResults(Boolean defaultEligibleForSimilarResults) {
      this.defaultEligibleForSimilarResults = defaultEligibleForSimilarResults;
      return this;
    }

    public SearchResponseAdapter setDefaultSearchResults(List<Estimate> defaultSearchResults) {
      this.defaultSearchResults = defaultSearchResults;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every field is written, including nulls, which the delegate adapters receive as they are;
      // the key names mirror the cases in read.
      jsonWriter.name("page");
      this.pageAdapter.write(jsonWriter, object.page());
      jsonWriter.name("nb_results");
      this.resultsCountAdapter.write(jsonWriter, object.resultsCount());
      jsonWriter.name("limit");
      this.limitAdapter.write(jsonWriter, object.limit());
      jsonWriter.name("eligible_for_similar_results");
      this.eligibleForSimilarResultsAdapter.write(jsonWriter, object.eligibleForSimilarResults());
      jsonWriter.name("search_results");
      this.searchResultsAdapter.write(jsonWriter, object.searchResults());
      jsonWriter.endObject();
    }

    @Override
    public SearchResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the configured defaults. For example, input {"page":2} yields page
      // 2, takes resultsCount, limit and eligibility from their defaults (null unless set), and
      // makes searchResults the default empty list.
      Integer defaultPage = this.defaultPage;
      Integer defaultResultsCount = this.defaultResultsCount;
      Integer defaultLimit = this.defaultLimit;
      Boolean defaultEligibleForSimilarResults = this.defaultEligibleForSimilarResults;
      List<Estimate> defaultSearchResults = this.defaultSearchResults;
      while (jsonReader.hasNext()) {
        // If a key appears twice, the later value overwrites the earlier one.
        switch (jsonReader.nextName()) {
          case "page":
            defaultPage = this.pageAdapter.read(jsonReader);
            break;
          case "nb_results":
            defaultResultsCount = this.resultsCountAdapter.read(jsonReader);
            break;
          case "limit":
            defaultLimit = this.limitAdapter.read(jsonReader);
            break;
          case "eligible_for_similar_results":
            defaultEligibleForSimilarResults = this.eligibleForSimilarResultsAdapter.read(jsonReader);
            break;
          case "search_results":
            defaultSearchResults = this.searchResultsAdapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys are skipped whole, including nested objects or arrays, so extra
            // fields in the input do not break parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_SearchResponse(
          defaultPage,
          defaultResultsCount,
          defaultLimit,
          defaultEligibleForSimilarResults,
          defaultSearchResults);
    }
  }

}
