/*
 * Binds the map list's view holder by reusing the base holder binding for the shared views, then
 * filling in the thumbnail height that this holder declares. bind gets resources from the context
 * of the source and passes them to the binding, which reads the dimension in pixels.
 */
package com.melvatia.android.withframework.screens.search.views.map;

import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.search.views.AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder;

public class SearchResultsMapListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder<T extends SearchResultsMapListAdapter.SearchResultsListAdapterViewHolder> extends AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        Resources res = finder.getContext(source).getResources();
        return new SearchResultsListAdapterViewHolderBinding<>(target, finder, source, res);
    }

    protected static class SearchResultsListAdapterViewHolderBinding<T extends SearchResultsMapListAdapter.SearchResultsListAdapterViewHolder> extends AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder.ViewHolderBinding<T> {
        protected SearchResultsListAdapterViewHolderBinding(T target, Finder finder, Object source, Resources res) {
            super(target, finder, source, res);
            // Runs after super, so the base binding is already complete; this pixel value is what
            // the holder's getThumbnailHeight returns.
            target.thumbnailHeight = res.getDimensionPixelSize(R.dimen.search_result_thumbnail_height);
        }
    }
}
