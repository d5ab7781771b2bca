/*
 * Fills and clears the bottom label view of a BottomLabelViewHolder on top of the shared card
 * views. The unbinder's constructor lets the parent unbinder find the common views first and then
 * finds the label in source. unbind clears the parent's views before the label.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

public class OwnerDashboardRentalsAdapter$BottomLabelViewHolder$$ViewBinder<T extends OwnerDashboardRentalsAdapter.BottomLabelViewHolder> extends OwnerDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BottomLabelViewHolderUnbinder<>(target, finder, source);
  }

  protected static class BottomLabelViewHolderUnbinder<T extends OwnerDashboardRentalsAdapter.BottomLabelViewHolder> extends OwnerDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder.DefaultViewHolderUnbinder<T> {
    protected BottomLabelViewHolderUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.bottomLabelTextView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_bottom_label_textview, "field 'bottomLabelTextView'", TextView.class);
    }

    @Override public void unbind() {
      // Kept in a local before super.unbind, because the parent sets this.target to null and a
      // second call throws IllegalStateException.
      T target = this.target;
      super.unbind();

      target.bottomLabelTextView = null;
    }
  }
}
