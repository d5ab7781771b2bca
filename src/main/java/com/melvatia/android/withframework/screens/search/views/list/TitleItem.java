/*
 * List entry whose TITLE type makes the adapter show a section-title row.
 */
package com.melvatia.android.withframework.screens.search.views.list;

public class TitleItem implements RecyclerViewItem {

    @Override
    public ItemType getRecyclerViewItemType() {
        return ItemType.TITLE;
    }
}
