/*
 * Binds the single action button of a SingleButtonViewHolder on top of the shared card views. The
 * unbinder's constructor lets the parent fill the common fields, then looks up singleButton in
 * source. unbind clears the parent's views before singleButton.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.adapters;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

public class OwnerDashboardRentalsAdapter$SingleButtonViewHolder$$ViewBinder<T extends OwnerDashboardRentalsAdapter.SingleButtonViewHolder> extends OwnerDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SingleButtonViewHolderUnbinder<>(target, finder, source);
  }

  protected static class SingleButtonViewHolderUnbinder<T extends OwnerDashboardRentalsAdapter.SingleButtonViewHolder> extends OwnerDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder.DefaultViewHolderUnbinder<T> {
    protected SingleButtonViewHolderUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.singleButton = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_single_button, "field 'singleButton'", Button.class);
    }

    @Override public void unbind() {
      // Saved before super.unbind sets this.target to null, so the button can still be cleared
      // afterwards.
      T target = this.target;
      super.unbind();

      target.singleButton = null;
    }
  }
}
