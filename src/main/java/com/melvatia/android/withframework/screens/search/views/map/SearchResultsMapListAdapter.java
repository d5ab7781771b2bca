/*
 * Adapter for the horizontal card list shown over the map. It reuses the base search-results
 * adapter and differs in two ways: it inflates the light item layout, and it exposes items by
 * position for the marker code. Both view-holder creation paths go through inflateViewHolder, so
 * every view type gets the same holder and layout.
 */
package com.melvatia.android.withframework.screens.search.views.map;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.search.views.AbstractSearchResultsListAdapter;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;

public class SearchResultsMapListAdapter extends AbstractSearchResultsListAdapter<AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every type gets the same holder.
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder createSearchResultViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    SearchResultsMapListAdapter(Context context) {
        super(context);
    }

    public SearchResultsListAdapterViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        View searchResultItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_search_result_light, parent, false);
        return new SearchResultsListAdapterViewHolder(searchResultItemView);
    }

    static class SearchResultsListAdapterViewHolder extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder {
        /**
         * The binder fills this field from the thumbnail height dimension, and getThumbnailHeight
         * hands it to the base holder.
         */
        @BindDimen(R.dimen.search_result_thumbnail_height)
        int thumbnailHeight;

        SearchResultsListAdapterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected int getThumbnailHeight() {
            return thumbnailHeight;
        }
    }

    /**
     * Position must lie within the item range, and callers check the item type before casting
     * further to SearchResult.
     */
    RecyclerViewItem getSearchResultAt(int position) {
        return (RecyclerViewItem) getItems().get(position);
    }
}
