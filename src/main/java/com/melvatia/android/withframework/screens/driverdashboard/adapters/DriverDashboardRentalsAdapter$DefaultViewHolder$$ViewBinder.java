/*
 * Connects a DefaultViewHolder to the views that every rental card shares. bind creates a
 * DefaultBinding that holds the target, fills its nine view fields from the inflated item when
 * constructed, and empties them again on unbind. The three item-specific binders extend both
 * classes and call this constructor and this unbind first, so these fields are set before theirs
 * and cleared before theirs.
 */
package com.melvatia.android.withframework.screens.driverdashboard.adapters;

import android.support.constraint.Group;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class DriverDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T extends DriverDashboardRentalsAdapter.DefaultViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DefaultBinding<>(target, finder, source);
  }

  protected static class DefaultBinding<T extends DriverDashboardRentalsAdapter.DefaultViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind. Subclasses read it before calling super.unbind
     * because that call resets it.
     */
    protected T target;

    protected DefaultBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife fails with an exception naming the quoted field when
      // the item layout lacks the id or the view has another type. All four rental layouts must
      // therefore contain these nine views.
      target.priceTextView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_price_badge, "field 'priceTextView'", TextView.class);
      target.newMessageNotification = finder.findRequiredViewAsType(source, R.id.driver_dashboard_rental_message_notification, "field 'newMessageNotification'", Group.class);
      target.newMessageTextView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_rental_new_message_text, "field 'newMessageTextView'", TextView.class);
      target.vehicleNameTextView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_vehicle_name, "field 'vehicleNameTextView'", TextView.class);
      target.rentalStartDateTextView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_start_date, "field 'rentalStartDateTextView'", TextView.class);
      target.rentalEndDateTextView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_end_date, "field 'rentalEndDateTextView'", TextView.class);
      target.vehicleAddressTextView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_item_vehicle_address, "field 'vehicleAddressTextView'", TextView.class);
      target.modifiedDemandBadge = finder.findRequiredViewAsType(source, R.id.driver_dashboard_modified_demand_badge, "field 'modifiedDemandBadge'", TextView.class);
      // Bound as a plain View, so no type check is made for this one.
      target.noMessageNotificationSpace = finder.findRequiredView(source, R.id.driver_dashboard_item_no_notification_space, "field 'noMessageNotificationSpace'");
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same binding fails here rather than clearing a holder that has
      // already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.priceTextView = null;
      target.newMessageNotification = null;
      target.newMessageTextView = null;
      target.vehicleNameTextView = null;
      target.rentalStartDateTextView = null;
      target.rentalEndDateTextView = null;
      target.vehicleAddressTextView = null;
      target.modifiedDemandBadge = null;
      target.noMessageNotificationSpace = null;

      this.target = null;
    }
  }
}
