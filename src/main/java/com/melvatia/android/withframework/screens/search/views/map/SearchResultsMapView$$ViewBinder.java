/*
 * Connects a SearchResultsMapView to its inflated layout. It finds the result list, the no-result
 * container and the search-here button by id, routes button clicks to onSearchHereClick, and reads
 * the map bounds padding in pixels. The binding keeps the target and the button view so that
 * unbind can detach the click listener and null the view fields. The target is nulled last, so a
 * second unbind throws.
 */
package com.melvatia.android.withframework.screens.search.views.map;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class SearchResultsMapView$$ViewBinder<T extends SearchResultsMapView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        Resources res = finder.getContext(source).getResources();
        return new SearchResultsMapViewBinding<>(target, finder, source, res);
    }

    protected static class SearchResultsMapViewBinding<T extends SearchResultsMapView> implements Unbinder {
        /**
         * Kept apart from the target field because unbind still has to clear the listener on this
         * view after target.searchHereButton has been set to null.
         */
        private View searchHereButtonView;
        protected T target;

        protected SearchResultsMapViewBinding(final T target, Finder finder, Object source, Resources res) {
            this.target = target;

            target.searchResultRecyclerView = finder.findRequiredViewAsType(source, R.id.search_results_list, "field 'searchResultRecyclerView'", RecyclerView.class);
            target.noResultMessage = finder.findRequiredView(source, R.id.search_result_no_result_message_container, "field 'noResultMessage'");
            // findRequiredView fails when an id is missing from the layout, so all three views
            // must be present.
            View view = finder.findRequiredView(source, R.id.search_here_button, "field 'searchHereButton' and method 'onSearchHereClick'");
            target.searchHereButton = (Button) finder.castView(view, R.id.search_here_button, "field 'searchHereButton'");
            this.searchHereButtonView = view;

            // DebouncingOnClickListener drops immediate repeat clicks, so a quick double tap
            // produces one search-here call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onSearchHereClick();
                }
            });
            // mapPadding is a plain int, so unbind leaves it untouched.
            target.mapPadding = res.getDimensionPixelSize(R.dimen.search_results_map_bounds_padding);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The target is nulled at the end of unbind, so a repeated call ends up here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.searchResultRecyclerView = null;
            target.noResultMessage = null;
            target.searchHereButton = null;

            this.searchHereButtonView.setOnClickListener(null);
            this.searchHereButtonView = null;

            this.target = null;
        }
    }
}
