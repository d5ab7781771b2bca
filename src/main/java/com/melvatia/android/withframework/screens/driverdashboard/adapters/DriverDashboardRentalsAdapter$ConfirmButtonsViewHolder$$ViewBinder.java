/*
 * Connects a ConfirmButtonsViewHolder to its item layout through ButterKnife. The returned
 * ConfirmButtonsBinding reuses the default binding for the shared card fields and adds the refuse
 * and accept buttons. Its unbind clears the buttons after the parent has cleared its own fields.
 */
package com.melvatia.android.withframework.screens.driverdashboard.adapters;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

public class DriverDashboardRentalsAdapter$ConfirmButtonsViewHolder$$ViewBinder<T extends DriverDashboardRentalsAdapter.ConfirmButtonsViewHolder> extends DriverDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConfirmButtonsBinding<>(target, finder, source);
  }

  protected static class ConfirmButtonsBinding<T extends DriverDashboardRentalsAdapter.ConfirmButtonsViewHolder> extends DefaultBinding<T> {
    protected ConfirmButtonsBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.refuseButton = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_refuse_button, "field 'refuseButton'", Button.class);
      target.acceptButton = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_accept_button, "field 'acceptButton'", Button.class);
    }

    @Override public void unbind() {
      // Kept in a local because the parent's unbind nulls this.target. Without the copy, clearing
      // the buttons would dereference null.
      T target = this.target;

      super.unbind();

      target.refuseButton = null;
      target.acceptButton = null;
    }
  }
}
