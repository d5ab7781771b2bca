/*
 * Tags each list entry with the type that picks its row layout.
 */
package com.melvatia.android.withframework.screens.search.views.list;

public interface RecyclerViewItem {

    enum ItemType {
        SEARCH_RESULT,
        TITLE,
        NO_RESULTS_MESSAGE
    }

    ItemType getRecyclerViewItemType();
}
