/*
 * Binds DriverDashboardActivity's views and spacing dimension for ButterKnife, on top of the base
 * activity's bindings. bind() gets Resources from the source's context and builds a BoundViews.
 * Its constructor fills the target's annotated fields, and its unbind() clears the view fields
 * again. The fields and IDs here must match the @BindView and @BindDimen declarations in the
 * activity, or the activity's fields stay unset.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import android.content.res.Resources;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class DriverDashboardActivity$$ViewBinder<T extends com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity> extends com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Resources are resolved here because the dimension binding in BoundViews needs them, while
    // views are looked up through the finder.
    Resources res = finder.getContext(source).getResources();
    // The returned unbinder holds the target, so unbind() on it is what releases the activity's
    // view fields.
    return new DriverDashboardActivity$$ViewBinder.BoundViews<>(target, finder, source, res);
  }

  /**
   * Extends the base unbinder so that base-class fields are bound and released together with this
   * screen's fields.
   */
  protected static class BoundViews<T extends com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected BoundViews(final T target, Finder finder, Object source, Resources res) {
      // The base constructor runs first, so base-class bindings exist before any screen-specific
      // field is set.
      super(target, finder, source);

      // findRequiredViewAsType throws if the ID is absent from the layout or the view is not of
      // the given class. The quoted description names the field in that error.
      target.noRentalsMessageGroup = finder.findRequiredViewAsType(source, R.id.driver_dashboard_no_rentals_group, "field 'noRentalsMessageGroup'", Group.class);
      target.scrollView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_scrollview, "field 'scrollView'", ScrollView.class);
      target.messageNotificationViewGroup = finder.findRequiredViewAsType(source, R.id.driver_dashboard_message_notification, "field 'messageNotificationViewGroup'", Group.class);
      target.messageNotificationQuantity = finder.findRequiredViewAsType(source, R.id.driver_dashboard_message_notification_quantity, "field 'messageNotificationQuantity'", TextView.class);
      target.messageNotificationText = finder.findRequiredViewAsType(source, R.id.driver_dashboard_new_message_text, "field 'messageNotificationText'", TextView.class);
      target.inProgressViewGroup = finder.findRequiredViewAsType(source, R.id.driver_dashboard_in_progress_section, "field 'inProgressViewGroup'", Group.class);
      target.inProgressSectionTitle = finder.findRequiredViewAsType(source, R.id.driver_dashboard_in_progress_section_title, "field 'inProgressSectionTitle'", TextView.class);
      target.inProgressRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_in_progress_rentals_list, "field 'inProgressRentalsRecyclerView'", RecyclerView.class);
      target.pendingSectionTitle = finder.findRequiredViewAsType(source, R.id.driver_dashboard_pending_section_title, "field 'pendingSectionTitle'", TextView.class);
      target.pendingRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_pending_rentals_list, "field 'pendingRentalsRecyclerView'", RecyclerView.class);
      target.noPendingRentalsMessage = finder.findRequiredViewAsType(source, R.id.driver_dashboard_pending_section_no_rentals_message, "field 'noPendingRentalsMessage'", TextView.class);
      target.confirmedSectionTitle = finder.findRequiredViewAsType(source, R.id.driver_dashboard_confirmed_section_title, "field 'confirmedSectionTitle'", TextView.class);
      target.confirmedRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_confirmed_rentals_list, "field 'confirmedRentalsRecyclerView'", RecyclerView.class);
      target.noConfirmedRentalsMessage = finder.findRequiredViewAsType(source, R.id.driver_dashboard_confirmed_section_no_rentals_message, "field 'noConfirmedRentalsMessage'", TextView.class);
      target.refusedSectionTitle = finder.findRequiredViewAsType(source, R.id.driver_dashboard_rental_refused_section_title, "field 'refusedSectionTitle'", TextView.class);
      target.refusedRentalsRecyclerView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_refused_rentals_list, "field 'refusedRentalsRecyclerView'", RecyclerView.class);
      target.noRefusedRentalsMessage = finder.findRequiredViewAsType(source, R.id.driver_dashboard_rental_refused_section_no_rentals_message, "field 'noRefusedRentalsMessage'", TextView.class);
      // Every view on this screen is required. A layout without any of these IDs fails at bind
      // time rather than later with a null field.
      target.bottomNavigationBarView = finder.findRequiredViewAsType(source, R.id.driver_dashboard_bottom_navigation_bar, "field 'bottomNavigationBarView'", BottomNavigationBarView.class);


      // getDimensionPixelSize rounds the dimension to whole pixels, so spacingSmall is an int
      // pixel count ready for item decoration.
      target.spacingSmall = res.getDimensionPixelSize(R.dimen.spacing_small);        }

    @Override
    public void unbind() {
      // The target is copied into a local before the base unbind runs, so the nulling below clears
      // the same instance whatever the base does with its own reference.
      T target = this.target;

      super.unbind();

      // Dropping the view references lets the activity release its view hierarchy after unbinding.
      // spacingSmall is a primitive and stays as is.
      target.noRentalsMessageGroup = null;
      target.scrollView = null;
      target.messageNotificationViewGroup = null;
      target.messageNotificationQuantity = null;
      target.messageNotificationText = null;
      target.inProgressViewGroup = null;
      target.inProgressSectionTitle = null;
      target.inProgressRentalsRecyclerView = null;
      target.pendingSectionTitle = null;
      target.pendingRentalsRecyclerView = null;
      target.noPendingRentalsMessage = null;
      target.confirmedSectionTitle = null;
      target.confirmedRentalsRecyclerView = null;
      target.noConfirmedRentalsMessage = null;
      target.refusedSectionTitle = null;
      target.refusedRentalsRecyclerView = null;
      target.noRefusedRentalsMessage = null;
      target.bottomNavigationBarView = null;
    }
  }
}
