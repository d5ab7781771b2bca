/*
 * Marks the list position where the no-results message row is shown.
 */
package com.melvatia.android.withframework.screens.search.views.list;

public class NoResultsItem implements RecyclerViewItem {

    @Override
    public ItemType getRecyclerViewItemType() {
        return ItemType.NO_RESULTS_MESSAGE;
    }
}
