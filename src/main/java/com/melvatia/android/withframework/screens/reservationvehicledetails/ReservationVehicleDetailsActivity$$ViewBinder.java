/*
 * Connects ReservationVehicleDetailsActivity's view fields to the views in its layout, and
 * releases them again. bind returns an ActivityBinder. Its constructor lets the base binder bind
 * the base activity's views first, then looks up each id in source through the Butter Knife Finder
 * and stores the view in the matching field. Calling unbind on the returned Unbinder clears the
 * base fields and then sets each field bound here back to null. The ids and field names repeat the
 * activity's @BindView annotations, so a field added, removed or retyped there has to be changed
 * in both the constructor and unbind.
 */
package com.melvatia.android.withframework.screens.reservationvehicledetails;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.melvatia.android.withframework.ui.widgets.BoxBehaviorMessageBanner;
import com.melvatia.android.withframework.ui.widgets.MainVehicleInfoWidget;
import com.melvatia.android.withframework.ui.widgets.VehicleBadgesWidget;
import com.melvatia.android.withframework.ui.widgets.VehicleOptionsWidget;

/**
 * The type parameter lets the same binder write into any subclass of the activity, because only
 * fields declared on ReservationVehicleDetailsActivity are touched.
 */
public class ReservationVehicleDetailsActivity$$ViewBinder<T extends ReservationVehicleDetailsActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {

  /**
   * All the lookups happen in the ActivityBinder constructor. The caller keeps the returned object
   * and calls unbind on it to release the views.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityBinder<>(target, finder, source);
  }

  /**
   * Extends the base unbinder, so one unbind call clears both the base activity's fields and this
   * screen's fields.
   */
  protected static class ActivityBinder<T extends ReservationVehicleDetailsActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {

    protected ActivityBinder(T target, Finder finder, Object source) {
      // Runs first, so the base class's views are bound before this screen's. A failed lookup
      // there stops binding before any field below is set.
      super(target, finder, source);
      // findRequiredView returns a plain View and throws if source has no view with this id. The
      // quoted field name is only used in that error message.
      target.screenContent = finder.findRequiredView(source, R.id.reservation_vehicle_details_scrollview, "field 'screenContent'");
      // findRequiredViewAsType also casts to the given class. A layout view of another type
      // therefore fails here, with an error naming the field, instead of failing later at first
      // use.
      target.appBarLayout = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
      target.collapsingToolbarLayout = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
      // This id has no screen prefix, so the layout must include a view with the shared toolbar
      // id.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_pager, "field 'viewPager'", ViewPager.class);
      target.defaultImage = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_default_image, "field 'defaultImage'", ImageView.class);
      target.name = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_vehicle_name, "field 'name'", TextView.class);
      target.year = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_vehicle_year, "field 'year'", TextView.class);
      target.rentalDurationTextView = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_hourly_or_daily_text, "field 'rentalDurationTextView'", TextView.class);
      target.priceEstimateTextView = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_price_estimate, "field 'priceEstimateTextView'", TextView.class);
      target.priceEstimateDetailsTextView = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_price_estimate_details, "field 'priceEstimateDetailsTextView'", TextView.class);
      target.priceEstimateGasTextView = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_price_estimate_gas, "field 'priceEstimateGasTextView'", TextView.class);
      target.overrunPricePerKmTextView = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_overrun_price_perkm_cost, "field 'overrunPricePerKmTextView'", TextView.class);
      // Bound as plain View because the activity only changes the visibility of these views or
      // passes them on.
      target.quickAnswerMessage = finder.findRequiredView(source, R.id.reservation_vehicle_details_quick_answer_message, "field 'quickAnswerMessage'");
      target.instantBooking = finder.findRequiredView(source, R.id.reservation_vehicle_details_instant_booking, "field 'instantBooking'");
      target.driverLicenseTooNewMessage = finder.findRequiredView(source, R.id.reservation_vehicle_details_license_too_new_warning, "field 'driverLicenseTooNewMessage'");
      target.notCertifiedMessage = finder.findRequiredView(source, R.id.reservation_vehicle_details_not_certified_warning, "field 'notCertifiedMessage'");
      // The custom widgets are cast to their own classes, so the layout has to declare exactly
      // these widget types at these ids.
      target.mainVehicleInfoWidget = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_main_vehicle_info_widget, "field 'mainVehicleInfoWidget'", MainVehicleInfoWidget.class);
      target.vehicleOptionsWidget = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_vehicle_options, "field 'vehicleOptionsWidget'", VehicleOptionsWidget.class);
      target.vehicleOptionsWidgetDivider = finder.findRequiredView(source, R.id.reservation_vehicle_details_vehicle_options_divider, "field 'vehicleOptionsWidgetDivider'");
      target.category = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_category, "field 'category'", TextView.class);
      target.numberOfDoors = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_number_of_doors, "field 'numberOfDoors'", TextView.class);
      target.kilometers = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_kilometers, "field 'kilometers'", TextView.class);
      target.externalState = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_external_state, "field 'externalState'", TextView.class);
      target.internalState = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_internal_state, "field 'internalState'", TextView.class);
      target.critAirRatingTitle = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_critair_rating_title, "field 'critAirRatingTitle'", TextView.class);
      target.critAirRating = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_critair_rating, "field 'critAirRating'", TextView.class);
      target.vehicleDescriptionTitle = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_about_vehicle_title, "field 'vehicleDescriptionTitle'", TextView.class);
      target.vehicleDescription = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_about_vehicle, "field 'vehicleDescription'", TextView.class);
      target.boxBehaviorMessageBanner = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_box_behavior_message_banner, "field 'boxBehaviorMessageBanner'", BoxBehaviorMessageBanner.class);
      // Bound as RelativeLayout, so the layout must use that class for the row. The activity also
      // sets a click listener on it.
      target.positiveReviews = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_positive_reviews_count, "field 'positiveReviews'", RelativeLayout.class);
      target.positiveReviewsText = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_positive_reviews_count_text, "field 'positiveReviewsText'", TextView.class);
      target.positiveReviewsDivider = finder.findRequiredView(source, R.id.reservation_vehicle_details_positive_reviews_count_divider, "field 'positiveReviewsDivider'");
      target.vehicleBadgesWidget = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_vehicle_badges, "field 'vehicleBadgesWidget'", VehicleBadgesWidget.class);
      target.reserveButton = finder.findRequiredViewAsType(source, R.id.reservation_vehicle_details_reserve_button, "field 'reserveButton'", Button.class);
    }

    /**
     * Each field set in the constructor is nulled here in the same order, so the activity keeps no
     * view references after unbinding.
     */
    @Override
    public void unbind() {
      // The target is read before super.unbind(), so the fields below are cleared through this
      // local even if the base unbind resets its own target field.
      T target = this.target;

      super.unbind();
      target.screenContent = null;
      target.appBarLayout = null;
      target.collapsingToolbarLayout = null;
      target.toolbar = null;
      target.viewPager = null;
      target.defaultImage = null;
      target.name = null;
      target.year = null;
      target.rentalDurationTextView = null;
      target.priceEstimateTextView = null;
      target.priceEstimateDetailsTextView = null;
      target.priceEstimateGasTextView = null;
      target.overrunPricePerKmTextView = null;
      target.quickAnswerMessage = null;
      target.instantBooking = null;
      target.driverLicenseTooNewMessage = null;
      target.notCertifiedMessage = null;
      target.mainVehicleInfoWidget = null;
      target.vehicleOptionsWidget = null;
      target.vehicleOptionsWidgetDivider = null;
      target.category = null;
      target.numberOfDoors = null;
      target.kilometers = null;
      target.externalState = null;
      target.internalState = null;
      target.critAirRatingTitle = null;
      target.critAirRating = null;
      target.vehicleDescriptionTitle = null;
      target.vehicleDescription = null;
      target.boxBehaviorMessageBanner = null;
      target.positiveReviews = null;
      target.positiveReviewsText = null;
      target.positiveReviewsDivider = null;
      target.vehicleBadgesWidget = null;
      target.reserveButton = null;
    }
  }
}
