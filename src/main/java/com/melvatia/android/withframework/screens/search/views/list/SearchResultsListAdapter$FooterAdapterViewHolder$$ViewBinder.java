/*
 * Binds and clears the loading-footer holder's views. bind() fetches Resources from the source's
 * Context and hands them to the unbinder, whose constructor lets the inherited binding run first
 * and then attaches the shimmer container. unbind() reverses this, clearing the base bindings
 * before the container.
 */
package com.melvatia.android.withframework.screens.search.views.list;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.search.views.AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder;

public class SearchResultsListAdapter$FooterAdapterViewHolder$$ViewBinder<T extends SearchResultsListAdapter.FooterAdapterViewHolder> extends AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new FooterViewHolderUnbinder<>(target, finder, source, res);
  }

  protected static class FooterViewHolderUnbinder<T extends SearchResultsListAdapter.FooterAdapterViewHolder> extends AbstractSearchResultsListAdapter$SearchResultsListAdapterViewHolder$$ViewBinder.ViewHolderBinding<T> {
    protected FooterViewHolderUnbinder(T target, Finder finder, Object source, Resources res) {
      super(target, finder, source, res);
      T viewHolder = target;
      // Looks up the view by id and casts it to ShimmerFrameLayout; the required lookup fails the
      // binding when the layout lacks that id.
      viewHolder.container = finder.findRequiredViewAsType(source, R.id.search_result_loader_container, "field 'container'", ShimmerFrameLayout.class);
    }

    @Override public void unbind() {
      // The holder is held in a local before super.unbind() runs, so its container can still be
      // cleared afterwards.
      SearchResultsListAdapter.FooterAdapterViewHolder viewHolder = (SearchResultsListAdapter.FooterAdapterViewHolder) target;
      super.unbind();
      viewHolder.container = null;
    }
  }
}
