/*
 * Binds the activity's seven text views and two buttons, after the base binder's constructor has
 * run. bind returns an InnerViewBinder whose constructor looks every view up and sets the click
 * listeners; its unbind clears those same fields and listeners. The button views are kept in the
 * binder because the activity has no fields for them.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class OnboardingRentalDemandActivity$$ViewBinder<T extends OnboardingRentalDemandActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  /**
   * Returns the binder itself as the Unbinder, so the caller must keep it to undo these bindings.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OnboardingRentalDemandActivity$$ViewBinder.InnerViewBinder<>(target, finder, source);
  }

  protected static class InnerViewBinder<T extends OnboardingRentalDemandActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    /**
     * Held only so unbind can remove the listener set on this button.
     */
    private View acceptOrModifyButton;
    private View refuseButton;

    protected InnerViewBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each findRequiredViewAsType throws an exception naming the field, taken from its
      // description string, when the id is absent or the view has another type.
      View view;
      // View fields bindings
      target.expiresInTextView = finder.findRequiredViewAsType(source, R.id.expires_in_textview, "field 'expiresInTextView'", TextView.class);
      target.vehicleNameTextView = finder.findRequiredViewAsType(source, R.id.vehicle_name_textview, "field 'vehicleNameTextView'", TextView.class);
      target.licensePlateTextView = finder.findRequiredViewAsType(source, R.id.license_plate_textview, "field 'licensePlateTextView'", TextView.class);
      target.addressTextView = finder.findRequiredViewAsType(source, R.id.address_textview, "field 'addressTextView'", TextView.class);
      target.startDateTextView = finder.findRequiredViewAsType(source, R.id.start_date_textview, "field 'startDateTextView'", TextView.class);
      target.endDateTextView = finder.findRequiredViewAsType(source, R.id.end_date_textview, "field 'endDateTextView'", TextView.class);
      target.revenueTextView = finder.findRequiredViewAsType(source, R.id.onboarding_rental_demand_revenue, "field 'revenueTextView'", TextView.class);

      // View method bindings
      view = finder.findRequiredView(source, R.id.accept_or_modify_button, "method 'onAcceptOrModifyButtonClicked'");
      acceptOrModifyButton = view;
      // The debouncing listener drops a click that follows another in quick succession, so a fast
      // double tap reaches the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onAcceptOrModifyButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.refuse_button, "method 'onRefuseButtonClicked'");
      refuseButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onRefuseButtonClicked();
        }
      });
    }

    /**
     * Must run at most once per binding: a second call finds the saved buttons null and throws
     * NullPointerException.
     */
    @Override public void unbind() {
      // Read before super.unbind() so the local reference stays usable for the clearing below.
      T target = this.target;

      super.unbind();

      // View fields bindings
      target.expiresInTextView = null;
      target.vehicleNameTextView = null;
      target.licensePlateTextView = null;
      target.addressTextView = null;
      target.startDateTextView = null;
      target.endDateTextView = null;
      target.revenueTextView = null;

      // View method bindings
      acceptOrModifyButton.setOnClickListener(null);
      acceptOrModifyButton = null;
      refuseButton.setOnClickListener(null);
      refuseButton = null;
    }
  }
}
