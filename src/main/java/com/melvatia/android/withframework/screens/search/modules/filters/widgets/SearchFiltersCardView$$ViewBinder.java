/*
 * Connects a SearchFiltersCardView to its inflated layout. bind reads Resources from the source's
 * context and hands everything to Binding. Binding's constructor assigns three child views and
 * four pixel dimensions onto the target's package-visible fields. The three views are required
 * lookups, so a layout missing any of those ids fails while binding instead of leaving a null
 * field. unbind releases only the view references and may be called once per Binding.
 */
package com.melvatia.android.withframework.screens.search.modules.filters.widgets;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class SearchFiltersCardView$$ViewBinder<T extends SearchFiltersCardView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Resources are fetched once from the source's context and shared by all four dimension
        // lookups below.
        Resources res = finder.getContext(source).getResources();
        return new Binding<>(target, finder, source, res);
    }

    protected static class Binding<T extends SearchFiltersCardView> implements Unbinder {
        protected T target;

        protected Binding(T target, Finder finder, Object source, Resources res) {
            this.target = target;
            target.itemInnerLayout = finder
                    .findRequiredViewAsType(source, R.id.search_filter_category_inner_layout, "field 'itemInnerLayout'",
                            ViewGroup.class);
            target.itemText = finder
                    .findRequiredViewAsType(source, R.id.search_filter_category_item_text, "field 'itemText'",
                            TextView.class);
            target.itemIcon = finder
                    .findRequiredViewAsType(source, R.id.search_filter_category_item_icon, "field 'itemIcon'",
                            ImageView.class);

            // getDimensionPixelSize rounds each dimension to a whole pixel count, so these ints
            // can go straight into layout params and the card's corner radius.
            target.cardHeight = res.getDimensionPixelSize(R.dimen.search_filter_card_height);
            target.cardWidth = res.getDimensionPixelSize(R.dimen.search_filter_card_width);
            target.cardCornerRadius = res.getDimensionPixelSize(R.dimen.search_filter_card_corner_radius);
            target.margin = res.getDimensionPixelSize(R.dimen.spacing_small_new);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The first unbind nulls target, so a second call on the same Binding fails here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Only view references are cleared; the four dimension ints keep their values.
            target.itemInnerLayout = null;
            target.itemText = null;
            target.itemIcon = null;
            this.target = null;
        }
    }
}
