/*
 * Looks up the eight views that every owner dashboard card shares, writes them into the holder's
 * fields, and nulls them again on unbind. bind returns a DefaultViewHolderUnbinder that keeps the
 * target. The binders for the other card types extend both classes and call this constructor
 * first, so the common fields are filled before their own.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.adapters;

import android.support.constraint.Group;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class OwnerDashboardRentalsAdapter$DefaultViewHolder$$ViewBinder<T extends OwnerDashboardRentalsAdapter.DefaultViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DefaultViewHolderUnbinder<>(target, finder, source);
  }

  protected static class DefaultViewHolderUnbinder<T extends OwnerDashboardRentalsAdapter.DefaultViewHolder> implements Unbinder {
    /**
     * Holds the holder being bound; unbind sets it to null, and that is how a repeated unbind is
     * detected.
     */
    protected T target;

    protected DefaultViewHolderUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.priceTextView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_price_badge, "field 'priceTextView'", TextView.class);
      target.newMessageNotification = finder.findRequiredViewAsType(source, R.id.owner_dashboard_rental_message_notification, "field 'newMessageNotification'", Group.class);
      target.newMessageTextView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_rental_new_message_text, "field 'newMessageTextView'", TextView.class);
      target.vehicleNameTextView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_vehicle_name, "field 'vehicleNameTextView'", TextView.class);
      target.rentalStartDateTextView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_start_date, "field 'rentalStartDateTextView'", TextView.class);
      target.rentalEndDateTextView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_end_date, "field 'rentalEndDateTextView'", TextView.class);
      target.vehicleAddressTextView = finder.findRequiredViewAsType(source, R.id.owner_dashboard_item_vehicle_address, "field 'vehicleAddressTextView'", TextView.class);
      // Unlike the lookups above, this one returns a plain View with no type check, which matches
      // the View-typed field.
      target.noMessageNotificationSpace = finder.findRequiredView(source, R.id.owner_dashboard_item_no_notification_space, "field 'noMessageNotificationSpace'");
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder lands here, because the first call ends by clearing
      // this.target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.priceTextView = null;
      target.newMessageNotification = null;
      target.newMessageTextView = null;
      target.vehicleNameTextView = null;
      target.rentalStartDateTextView = null;
      target.rentalEndDateTextView = null;
      target.vehicleAddressTextView = null;
      target.noMessageNotificationSpace = null;

      // Cleared last, after all the fields. The subclass unbind methods keep their own copy of the
      // target, so they can still null their fields after this returns.
      this.target = null;
    }
  }
}
