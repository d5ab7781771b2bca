/*
 * Binds the demand screen's views to the activity's fields through ButterKnife. bind does no
 * lookups itself but constructs an ActivityUnbinder. Its constructor first lets the base unbinder
 * bind the base views, then finds each required view by id and assigns it to the target. unbind
 * reverses this: the base releases its part, then every field bound here is set back to null. The
 * cancel button and the map are not bound here, because the activity reaches them by id.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.melvatia.android.withframework.ui.widgets.BoxBehaviorMessageBanner;
import com.melvatia.android.withframework.ui.widgets.MainVehicleInfoWidget;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;
import com.melvatia.android.withframework.ui.widgets.MessageBanner;
import com.melvatia.android.withframework.ui.widgets.NextButtonWithBadge;
import com.melvatia.android.withframework.ui.widgets.RentalDatesWidget;

/**
 * Binds the required views of the driver rental demand layout on top of the views bound by the
 * base activity binder.
 */
public class DriverRentalDemandActivity$$ViewBinder<T extends DriverRentalDemandActivity>
    extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new DriverRentalDemandActivity$$ViewBinder.ActivityUnbinder<T>(target, finder, source);
  }

  /**
   * Protected and static, so binders for subclasses of the activity can extend this unbinder and
   * add their own views.
   */
  protected static class ActivityUnbinder<T extends DriverRentalDemandActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected ActivityUnbinder(T target, Finder finder, Object source) {
      // Java requires this call to come first, so the base views are bound before any of the
      // fields below.
      super(target, finder, source);
      // A required lookup throws when the id is absent from the layout or the view is not of the
      // given class, and the quoted field name goes into that error message.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MelvatiaToolbar.class);
      target.rentalDatesWidget = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_dates_widget, "field 'rentalDatesWidget'", RentalDatesWidget.class);
      target.addressTextView = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_address, "field 'addressTextView'", TextView.class);
      target.costTextView = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_cost, "field 'costTextView'", TextView.class);
      target.priceDetailsButton = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_price_details_button, "field 'priceDetailsButton'", TextView.class);
      target.boxBehaviorBanner = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_box_behavior_message_banner, "field 'boxBehaviorBanner'", BoxBehaviorMessageBanner.class);
      target.vehicleNameTextView = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_vehicle_name, "field 'vehicleNameTextView'", TextView.class);
      target.vehiclePhoto = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_vehicle_photo, "field 'vehiclePhoto'", ImageView.class);
      target.mainVehicleInfoWidget = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_main_vehicle_info_widget, "field 'mainVehicleInfoWidget'", MainVehicleInfoWidget.class);
      target.waitingForCertificationBanner = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_waiting_for_certification_banner, "field 'waitingForCertificationBanner'", MessageBanner.class);
      target.acceptButton = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_accept_button, "field 'acceptButton'", Button.class);
      target.sendMessageButton = finder.findRequiredViewAsType(source, R.id.driver_rental_demand_send_message_button, "field 'sendMessageButton'", NextButtonWithBadge.class);
    }

    @Override
    public void unbind() {
      // Kept in a local so the target is still at hand for the nulling below after super.unbind()
      // has run.
      T target = this.target;
      super.unbind();
      // After this the fields are null, so any activity view method called later, such as
      // hideChatUnreadBadge, would dereference null.
      target.toolbar = null;
      target.rentalDatesWidget = null;
      target.addressTextView = null;
      target.costTextView = null;
      target.priceDetailsButton = null;
      target.boxBehaviorBanner = null;
      target.vehicleNameTextView = null;
      target.vehiclePhoto = null;
      target.mainVehicleInfoWidget = null;
      target.waitingForCertificationBanner = null;
      target.acceptButton = null;
      target.sendMessageButton = null;
    }
  }
}
