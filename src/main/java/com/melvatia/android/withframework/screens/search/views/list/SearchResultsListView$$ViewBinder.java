/*
 * Attaches and detaches the list view's three child views. bind() creates an unbinder whose
 * constructor looks each one up by id in the source and assigns it to the view's fields, and
 * unbind() clears them again. The unbinder keeps the view as its target until unbind() runs.
 */
package com.melvatia.android.withframework.screens.search.views.list;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class SearchResultsListView$$ViewBinder<T extends SearchResultsListView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SearchResultsListViewUnbinder<>(target, finder, source);
  }

  protected static class SearchResultsListViewUnbinder<T extends SearchResultsListView> implements Unbinder {
    protected T target;

    protected SearchResultsListViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      T view = target;
      view.recyclerView = finder.findRequiredViewAsType(source, R.id.search_result_recyclerview, "field 'recyclerView'", RecyclerView.class);
      view.noResultMessageContainer = finder.findRequiredViewAsType(source, R.id.search_result_no_result_message_container, "field 'noResultMessageContainer'", ViewGroup.class);
      // Unlike the other two, this view is kept as a plain View with no type cast.
      view.noResultMessageFilter = finder.findRequiredView(source, R.id.search_result_no_result_message_filters, "field 'noResultMessageFilter'");
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind() finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.noResultMessageContainer = null;
      target.noResultMessageFilter = null;

      this.target = null;
    }
  }
}
