/*
 * Binds a search-result row holder. bind() gets Resources from the source's Context, and the
 * binding constructor, after the inherited binding runs, stores the thumbnail height from a
 * dimension resource in the holder; the holder's getThumbnailHeight() then returns it.
 */
package com.melvatia.android.withframework.screens.search.views.list;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.search.views.AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder;

public class SearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder<T extends SearchResultsListAdapter.SearchResultsListAdapterViewHolder> extends AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new ViewHolderBinder<>(target, finder, source, res);
  }

  protected static class ViewHolderBinder<T extends SearchResultsListAdapter.SearchResultsListAdapterViewHolder> extends AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder.ViewHolderBinding<T> {
    protected ViewHolderBinder(T target, Finder finder, Object source, Resources res) {
      super(target, finder, source, res);
      T viewHolder = target;
      // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a
      // nonzero size; an int field holds no view, so there is nothing for an unbind override to
      // clear.
      viewHolder.thumbnailHeight = res.getDimensionPixelSize(R.dimen.search_result_thumbnail_height);
    }
  }
}
