/*
 * Fills and clears the refuse and accept buttons of a ConfirmButtonsViewHolder in addition to the
 * common card views. The unbinder's constructor runs the parent lookup first and then finds both
 * buttons in source. unbind clears the parent's views before nulling the two buttons.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.adapters;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

public class OwnerDashboardRentalsAdapter$ConfirmButtonsViewHolder$$ViewBinder<T extends OwnerDashboardRentalsAdapter.ConfirmButtonsViewHolder> extends OwnerDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConfirmButtonsViewHolderUnbinder<>(target, finder, source);
  }

  protected static class ConfirmButtonsViewHolderUnbinder<T extends OwnerDashboardRentalsAdapter.ConfirmButtonsViewHolder> extends OwnerDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder.DefaultViewHolderUnbinder<T> {
    protected ConfirmButtonsViewHolderUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails with an error naming the quoted field if source lacks this id
      // or the view found is not a Button.
      target.refuseButton = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_refuse_button, "field 'refuseButton'", Button.class);
      target.acceptButton = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_accept_button, "field 'acceptButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;
      super.unbind();

      target.refuseButton = null;
      target.acceptButton = null;
    }
  }
}
