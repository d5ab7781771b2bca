/*
 * Binds six views of the modify-rental-demand layout into the activity's fields and clears them
 * again on unbind, layered on the base activity binder. bind returns an ActivityUnbinder: its
 * constructor does the lookups, and its unbind reverses them after the base unbind.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class ModifyRentalDemandActivity$$ViewBinder<T extends ModifyRentalDemandActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends ModifyRentalDemandActivity> extends MelvatiaBaseViewUnbinder<T> {
    protected ActivityUnbinder(T target, Finder finder, Object source) {
      // The base unbinder's constructor runs before these screen-specific lookups.
      super(target, finder, source);

      // Each lookup is required: findRequiredViewAsType fails when the id is absent from the
      // source or the view is not of the given class, and the quoted string names the field in
      // that failure.
      target.rootLayout = finder.findRequiredViewAsType(source, R.id.modify_rental_demand_root_layout, "field 'rootLayout'", ViewGroup.class);
      target.startDateEditText = finder.findRequiredViewAsType(source, R.id.modify_rental_demand_start_date, "field 'startDateEditText'", EditText.class);
      target.endDateEditText = finder.findRequiredViewAsType(source, R.id.modify_rental_demand_end_date, "field 'endDateEditText'", EditText.class);
      target.startAddressEditText = finder.findRequiredViewAsType(source, R.id.modify_rental_demand_start_address, "field 'startAddressEditText'", EditText.class);
      target.endAddressEditText = finder.findRequiredViewAsType(source, R.id.modify_rental_demand_end_address, "field 'endAddressEditText'", EditText.class);
      target.addtionalInfosEditText = finder.findRequiredViewAsType(source, R.id.modify_rental_demand_additional_infos, "field 'addtionalInfosEditText'", EditText.class);
    }

    @Override
    public void unbind() {
      // The target is copied to a local first, so the fields below are cleared on the same
      // activity whatever super.unbind() does to this.target.
      T target = this.target;

      super.unbind();

      // After unbind these fields are null, so any later use of them throws NullPointerException.
      target.rootLayout = null;
      target.startDateEditText = null;
      target.endDateEditText = null;
      target.startAddressEditText = null;
      target.endAddressEditText = null;
      target.addtionalInfosEditText = null;
    }
  }
}
