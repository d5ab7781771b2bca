/*
 * Connects a BottomLabelViewHolder to its item layout through ButterKnife: bind returns a
 * BottomLabelBinding. That binding first lets the default binding fill the shared card fields and
 * then looks up the bottom label TextView. Its unbind clears the shared fields before the label.
 */
package com.melvatia.android.withframework.screens.driverdashboard.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;

public class DriverDashboardRentalsAdapter$BottomLabelViewHolder$$ViewBinder<T extends DriverDashboardRentalsAdapter.BottomLabelViewHolder> extends DriverDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BottomLabelBinding<>(target, finder, source);
  }

  protected static class BottomLabelBinding<T extends DriverDashboardRentalsAdapter.BottomLabelViewHolder> extends DefaultBinding<T> {
    protected BottomLabelBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.bottomLabelTextView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_bottom_label_textview, "field 'bottomLabelTextView'", TextView.class);
    }

    @Override public void unbind() {
      // Read into a local because super.unbind sets this.target to null. A second unbind throws in
      // the parent before the label is reached.
      T target = this.target;

      super.unbind();

      target.bottomLabelTextView = null;
    }
  }
}
