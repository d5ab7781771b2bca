/*
 * Connects VehicleLicensePlateFormFragment to its views. bind looks up the plate field, the submit
 * button, the title, the message, the icon and the group holding the unknown-plate buttons, and
 * stores them in the fragment's fields. It also routes clicks on submit, "this is mine" and "try
 * another" to the fragment's handlers. The returned Unbinder clears the fields and listeners and
 * may be called only once.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehicleLicensePlateFormFragment$$ViewBinder<T extends com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleLicensePlateFormFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new LicensePlateFormUnbinder<>(target, finder, source);
  }

  protected static class LicensePlateFormUnbinder<T extends com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleLicensePlateFormFragment> implements Unbinder {
    protected T target;

    private View submitButtonView;

    /**
     * The two unknown-plate buttons have no field on the fragment, so these references are the
     * only way unbind can reach them to remove their listeners.
     */
    private View thisIsMineButtonView;

    private View tryAnotherButtonView;

    protected LicensePlateFormUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType fails when the id is missing or the view is not of the requested
      // class, and it names the field from the description string.
      target.licensePlateEditText = finder.findRequiredViewAsType(source, R.id.vehicle_info_plate_textview, "field 'licensePlateEditText'", EditText.class);
      view = finder.findRequiredView(source, R.id.vehicle_license_plate_submit_button, "field 'submitButton' and method 'onSubmit'");
      target.submitButton = finder.castView(view, R.id.vehicle_license_plate_submit_button, "field 'submitButton'");
      submitButtonView = view;
      // Each listener calls the fragment method named in its lookup description, and debouncing
      // ignores further taps until the current one has been processed.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmit();
        }
      });
      target.unknownLicensePlateButtons = finder.findRequiredViewAsType(source, R.id.unknown_license_plate_buttons, "field 'unknownLicensePlateButtons'", ViewGroup.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
      target.messageTextView = finder.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", TextView.class);
      target.iconImageView = finder.findRequiredViewAsType(source, R.id.icon, "field 'iconImageView'", ImageView.class);
      view = finder.findRequiredView(source, R.id.vehicle_license_plate_this_is_mine_button, "method 'onThisIsMyLicensePlateButtonClicked'");
      thisIsMineButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onThisIsMyLicensePlateButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.vehicle_license_plate_try_another_one, "method 'onTryAnotherLicensePlateButtonClicked'");
      tryAnotherButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTryAnotherLicensePlateButtonClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // Clears all six fragment fields, then detaches the three listeners through the binder's own
      // references, and finally drops target, which is what makes a repeated call throw.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.licensePlateEditText = null;
      target.submitButton = null;
      target.unknownLicensePlateButtons = null;
      target.titleTextView = null;
      target.messageTextView = null;
      target.iconImageView = null;

      submitButtonView.setOnClickListener(null);
      submitButtonView = null;
      thisIsMineButtonView.setOnClickListener(null);
      thisIsMineButtonView = null;
      tryAnotherButtonView.setOnClickListener(null);
      tryAnotherButtonView = null;

      this.target = null;
    }
  }
}
