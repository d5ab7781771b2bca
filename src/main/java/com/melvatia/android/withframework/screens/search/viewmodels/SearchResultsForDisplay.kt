/*
 * Search results prepared for display: separate item lists for the map and the list, the
 * SearchResults object, and nullable main and similar result entries.
 */
package com.melvatia.android.withframework.screens.search.viewmodels

import com.melvatia.android.withframework.models.SearchResult
import com.melvatia.android.withframework.models.SearchResults
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem

data class SearchResultsForDisplay(
    val recyclerViewItemsForMap: List<RecyclerViewItem>,
    val recyclerViewItemsForList: List<RecyclerViewItem>,
    val search: SearchResults,
    val searchResults: List<SearchResult?>,
    val similarSearchResultsList: List<SearchResult?>
)
