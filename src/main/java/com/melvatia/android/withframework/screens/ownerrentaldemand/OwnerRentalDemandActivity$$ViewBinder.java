package com.melvatia.android.withframework.screens.ownerrentaldemand;

import android.support.constraint.Group;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.melvatia.android.withframework.ui.widgets.MelvatiaToolbar;
import com.melvatia.android.withframework.ui.widgets.MessageBanner;
import com.melvatia.android.withframework.ui.widgets.NextButtonWithBadge;
import com.melvatia.android.withframework.ui.widgets.RentalDatesWidget;

/**
 * Binds the required views of the owner rental demand layout on top of the views bound by the base
 * activity binder.
 */
public class OwnerRentalDemandActivity$$ViewBinder<T extends OwnerRentalDemandActivity>
    extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder,T target, Object source) {
    return new OwnerRentalDemandActivity$$ViewBinder.ActivityUnbinder<T>(target, finder,
        source);
  }

  protected static class ActivityUnbinder<T extends OwnerRentalDemandActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected ActivityUnbinder(T target, Finder finder,
        Object source) {
      // Base views are bound first. Each lookup below throws if the id is absent from the layout
      // or the view has a different type, so the layout and these fields must change together.
      super(target, finder,source);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MelvatiaToolbar.class);
      target.rentalDatesWidget = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_dates_widget, "field 'rentalDatesWidget'", RentalDatesWidget.class);
      target.vehicleNameTextView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_vehicle_name, "field 'vehicleNameTextView'", TextView.class);
      target.addressTestView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_address, "field 'addressTestView'", TextView.class);
      target.revenueTextView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_revenue, "field 'revenueTextView'", TextView.class);
      target.gasOrElectricChargeBanner = finder.findRequiredViewAsType(source, R.id.owner_rental_gas_or_electric_charge_banner, "field 'gasOrElectricChargeBanner'", MessageBanner.class);
      target.driverDetailsLayout = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_details_section, "field 'driverDetailsLayout'", Group.class);
      target.driverNameTextView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_details_name, "field 'driverNameTextView'", TextView.class);
      target.driverVerifiedYearLayout = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_details_verified_layout, "field 'driverVerifiedYearLayout'", Group.class);
      target.driverVerifiedYearTextView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_details_verified_year, "field 'driverVerifiedYearTextView'", TextView.class);
      target.driverRentalsCountTextView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_details_rentals_count, "field 'driverRentalsCountTextView'", TextView.class);
      target.drivenKilometersTextView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_details_kms_driven, "field 'drivenKilometersTextView'", TextView.class);
      target.positiveReviewsTextView = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_details_positive_reviews_count, "field 'positiveReviewsTextView'", TextView.class);
      target.profileLink = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_driver_profile_link, "field 'profileLink'", TextView.class);
      target.sendMessageButton = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_send_message_button, "field 'sendMessageButton'", NextButtonWithBadge.class);
      // A ConstraintLayout Group sets the visibility of every view it references, so hiding
      // revenueSection hides the whole revenue block.
      target.revenueSection = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_revenue_section, "field 'revenueSection'", Group.class);
      target.acceptButton = finder.findRequiredViewAsType(source, R.id.owner_rental_demand_accept_button, "field 'acceptButton'", Button.class);
    }

    @Override
    public void unbind() {
      // Keeps a local reference so the fields can still be cleared after super.unbind() has run.
      T target = this.target;
      super.unbind();
      // Clearing every field drops the activity's references to its views; any later use of these
      // fields finds null.
      target.toolbar = null;
      target.rentalDatesWidget = null;
      target.vehicleNameTextView = null;
      target.addressTestView = null;
      target.revenueTextView = null;
      target.gasOrElectricChargeBanner = null;
      target.driverDetailsLayout = null;
      target.driverNameTextView = null;
      target.driverVerifiedYearLayout = null;
      target.driverVerifiedYearTextView = null;
      target.driverRentalsCountTextView = null;
      target.drivenKilometersTextView = null;
      target.positiveReviewsTextView = null;
      target.profileLink = null;
      target.sendMessageButton = null;
      target.revenueSection = null;
      target.acceptButton = null;
    }
  }
}
