/*
 * Turns a list of RecyclerViewItem entries into rows of four kinds: search results, section
 * titles, a no-results message and a shimmering loading footer. getItemViewType() maps each entry
 * to a view-type number, createSearchResultViewHolder() inflates the matching layout, and
 * onBindViewHolder() fills only result rows through the base class and starts the shimmer on the
 * footer. A null entry stands for the footer; addLoadingFooter() appends it and
 * removeLoadingFooter() takes it out, each notifying the RecyclerView of the changed position.
 */
package com.melvatia.android.withframework.screens.search.views.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.search.views.AbstractSearchResultsListAdapter;

import java.util.List;

public class SearchResultsListAdapter extends AbstractSearchResultsListAdapter<AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder> {

    /**
     * Nonzero codes for the extra rows; search results use 0, the value getItemViewType() falls
     * back to.
     */
    private static final int VIEW_TYPE_LOADER = 1;
    private static final int VIEW_TYPE_TITTLE = 2;
    private static final int VIEW_TYPE_NO_RESULTS_MESSAGE = 3;

    public SearchResultsListAdapter(Context context) {
        super(context);
    }

    @Override
    public AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder createSearchResultViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADER) {
            View root = LayoutInflater.from(getContext())
                    .inflate(R.layout.list_item_search_result_loader, parent, false);
            return new FooterAdapterViewHolder(root);
        } else if (viewType == VIEW_TYPE_TITTLE) {
            View root =
                LayoutInflater.from(getContext())
                    .inflate(R.layout.list_section_title_search_results, parent, false);
            return new TitleViewHolder(root);
        } else if (viewType == VIEW_TYPE_NO_RESULTS_MESSAGE){
            View root = LayoutInflater.from(getContext())
                    .inflate(R.layout.search_result_message_no_results, parent, false);
            return new NoResultsViewHolder(root);
        }
        // Any other view type, including 0, gets a search-result row.
        View root = LayoutInflater.from(getContext())
                .inflate(R.layout.list_item_search_result, parent, false);
        return new SearchResultsListAdapterViewHolder(root);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item stands for the loading footer
        if (getItems().get(position) == null) {
            return VIEW_TYPE_LOADER;
        } else if(((RecyclerViewItem) getItems().get(position)).getRecyclerViewItemType() == RecyclerViewItem.ItemType.TITLE) {
            return VIEW_TYPE_TITTLE;
        } else if(((RecyclerViewItem) getItems().get(position)).getRecyclerViewItemType() == RecyclerViewItem.ItemType.NO_RESULTS_MESSAGE) {
            return VIEW_TYPE_NO_RESULTS_MESSAGE;
        }
        // SEARCH_RESULT and any other type land here and become a search-result row.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Inside this class the simple name means the nested SearchResultsListAdapterViewHolder,
        // not the base class all four holders extend, so title and no-results rows get no binding
        // and only result rows reach super.onBindViewHolder().
        if (holder instanceof SearchResultsListAdapterViewHolder) {
            super.onBindViewHolder(holder, position);
        } else if (holder instanceof FooterAdapterViewHolder) {
            ((FooterAdapterViewHolder) holder).container.startShimmerAnimation();
        }
    }

    void addLoadingFooter() {
        List<RecyclerViewItem> items = getMutableItems();
        // The footer always goes last: with five items it lands at index 5 and position 5 is
        // notified; repeated calls add further nulls.
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * List.remove(Object) drops only the first null entry and leaves the list unchanged when none
     * is present; only a removed footer is notified, at the position it had.
     */
    void removeLoadingFooter() {
        List<RecyclerViewItem> items = getMutableItems();
        int footerPosition = items.indexOf(null);
        if (items.remove(null)) {
            notifyItemRemoved(footerPosition);
        }
    }

    static class SearchResultsListAdapterViewHolder extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder {

        /**
         * Filled in by the row binder from a dimension resource and returned as the thumbnail
         * height.
         */
        @BindDimen(R.dimen.search_result_thumbnail_height)
        int thumbnailHeight;

        SearchResultsListAdapterViewHolder(View v) {
            super(v);
        }

        @Override
        protected int getThumbnailHeight() {
            return thumbnailHeight;
        }
    }

    static class FooterAdapterViewHolder extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder {
        @BindView(R.id.search_result_loader_container)
        ShimmerFrameLayout container;

        FooterAdapterViewHolder(View v) {
            super(v);
        }

        /**
         * These rows show no thumbnail, so the footer, title and no-results holders each report 0.
         */
        @Override
        protected int getThumbnailHeight() {
            return 0;
        }
    }

    static class TitleViewHolder extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder {
        TitleViewHolder(View v) {
            super(v);
        }

        @Override
        protected int getThumbnailHeight() {
            return 0;
        }
    }

    static class NoResultsViewHolder extends AbstractSearchResultsListAdapter.SearchResultsListAdapterViewHolder {
        NoResultsViewHolder(View v) {
            super(v);
        }

        @Override
        protected int getThumbnailHeight() {
            return 0;
        }
    }
}
