/*
 * Binds six header and address views of UpdateUserAddressActivity's layout into its fields, and
 * clears them again. bind returns an InnerViewBinder, whose constructor first lets the base
 * activity binder do its work and then looks up each view by id; the same object later serves as
 * the Unbinder that releases them.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class UpdateUserAddressActivity$$ViewBinder<T extends UpdateUserAddressActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerViewBinder<>(target, finder, source);
  }

  protected static class InnerViewBinder<T extends UpdateUserAddressActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected InnerViewBinder(T target, Finder finder, Object source) {
      // The superclass constructor runs first, so the base activity's bindings exist before this
      // screen's fields are filled.
      super(target, finder, source);

      // Each lookup throws if the id is missing from the inflated views or the view is not of the
      // given class; the quoted field name goes into that failure message.
      target.headerProgressBar = finder.findRequiredViewAsType(source, R.id.owner_vehicle_and_details_header_progressbar, "field 'headerProgressBar'", ProgressBar.class);

      target.headerStepOneTextView = finder.findRequiredViewAsType(source, R.id.owner_vehicle_and_details_header_step_one, "field 'headerStepOneTextView'", TextView.class);

      target.userAddressEditText = finder.findRequiredViewAsType(source, R.id.user_address, "field 'userAddressEditText'", EditText.class);

      target.userAddressNotFoundView = finder.findRequiredViewAsType(source, R.id.user_address_not_found, "field 'userAddressNotFoundView'", TextView.class);

      target.userAddressDetailsEditText = finder.findRequiredViewAsType(source, R.id.user_address_details, "field 'userAddressDetailsEditText'", EditText.class);

      target.submitButton = finder.findRequiredViewAsType(source, R.id.user_address_submit, "field 'submitButton'", Button.class);

    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind(), so the assignments below use the
      // reference held when unbinding started.
      T target = this.target;

      super.unbind();

      // Nulling every bound field drops the activity's references to its views after unbinding.
      target.headerProgressBar = null;
      target.headerStepOneTextView = null;
      target.userAddressEditText = null;
      target.userAddressNotFoundView = null;
      target.userAddressDetailsEditText = null;
      target.submitButton = null;
    }
  }
}
