/*
 * Connects a SingleButtonViewHolder to its item layout through ButterKnife. SingleButtonBinding
 * lets the default binding fill the shared card fields, then binds the single action button. On
 * unbind it clears the shared fields first and the button last.
 */
package com.melvatia.android.withframework.screens.driverdashboard.adapters;

import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

public class DriverDashboardRentalsAdapter$SingleButtonViewHolder$$ViewBinder<T extends DriverDashboardRentalsAdapter.SingleButtonViewHolder> extends DriverDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SingleButtonBinding<>(target, finder, source);
  }

  protected static class SingleButtonBinding<T extends DriverDashboardRentalsAdapter.SingleButtonViewHolder> extends DefaultBinding<T> {
    protected SingleButtonBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.singleButton = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_single_button, "field 'singleButton'", Button.class);
    }

    @Override public void unbind() {
      // Copied before super.unbind resets this.target, so the button can still be cleared
      // afterwards.
      T target = this.target;

      super.unbind();

      target.singleButton = null;
    }
  }
}
