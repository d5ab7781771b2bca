/*
 * Binds VehicleEligibilityActivity's views and its submit click handler on top of the base
 * activity's binder. bind() returns an ActivityUnbinder whose constructor first lets the
 * superclass bind its views, then looks up each id in source and assigns the view to the matching
 * field. unbind() reverses this: it calls the superclass, clears the fields and detaches the click
 * listener.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class VehicleEligibilityActivity$$ViewBinder<T extends VehicleEligibilityActivity>
        extends MelvatiaBaseActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind( Finder finder, T target, Object source )
  {
    // The unbinder does all of the binding in its constructor, so this call both binds the views
    // and returns the object that undoes it.
    return new ActivityUnbinder<T>( target, finder, source );
  }

  protected static class ActivityUnbinder<T extends VehicleEligibilityActivity>
          extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    private View submitButton;

    protected ActivityUnbinder(T target, Finder finder, Object source) {
      super( target, finder, source );

      // findRequiredViewAsType fails if the id is absent from source or the view is not of the
      // given class; the quoted string names the field in that error.
      target.headerProgressBar =
              finder.findRequiredViewAsType( source, R.id.owner_vehicle_and_details_header_progressbar, "field 'headerProgressBar'", ProgressBar.class );
      target.headerStepOneTextView =
              finder.findRequiredViewAsType( source, R.id.owner_vehicle_and_details_header_step_one, "field 'headerStepOneTextView'", TextView.class );
      target.titleView =
              finder.findRequiredViewAsType( source, R.id.vehicle_eligibility_title, "field 'titleView'", TextView.class );
      target.yearSpinner =
              finder.findRequiredViewAsType( source, R.id.vehicle_eligibility_year_spinner, "field 'yearSpinner'", Spinner.class );
      target.monthLayout =
              finder.findRequiredViewAsType( source, R.id.vehicle_eligibility_month_layout, "field 'monthLayout'", ViewGroup.class );
      target.monthSpinner =
              finder.findRequiredViewAsType( source, R.id.vehicle_eligibility_month_spinner, "field 'monthSpinner'", Spinner.class );
      target.mileageLayout =
              finder.findRequiredViewAsType( source, R.id.vehicle_eligibility_mileage_layout, "field 'mileageLayout'", ViewGroup.class );
      target.mileageSpinner =
              finder.findRequiredViewAsType( source, R.id.vehicle_eligibility_mileage_spinner, "field 'mileageSpinner'", Spinner.class );

      // Kept in a field only so that unbind() can remove the listener later.
      submitButton = finder.findRequiredView( source, R.id.eligibility_submit_button, "method 'onSubmitButtonClick'" );
      // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
      // handled, so a double tap calls onSubmitButtonClick once.
      submitButton.setOnClickListener( new DebouncingOnClickListener() {
        @Override
        public void doClick( View p0 ) {
          target.onSubmitButtonClick();
        }
        });
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      target.headerProgressBar = null;
      target.headerStepOneTextView = null;
      target.titleView = null;
      target.yearSpinner = null;
      target.monthLayout = null;
      target.monthSpinner = null;
      target.mileageLayout = null;
      target.mileageSpinner = null;

      // Removing the listener drops the anonymous listener's reference to target, so the button no
      // longer keeps the activity reachable.
      submitButton.setOnClickListener( null );
      submitButton = null;
    }
  }

}
