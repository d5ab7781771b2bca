/*
 * Connects VehicleEligibilityConfirmInfoFragment to its views. bind looks up the confirm button,
 * reject button and title by id in the given source, stores them in the fragment's fields and
 * routes the two buttons' clicks to the fragment's handlers. The returned Unbinder undoes all of
 * this and may be called only once, because a second unbind finds the target cleared and throws.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehicleEligibilityConfirmInfoFragment$$ViewBinder<T extends com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleEligibilityConfirmInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ConfirmInfoUnbinder<>(target, finder, source);
  }

  protected static class ConfirmInfoUnbinder<T extends com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments.VehicleEligibilityConfirmInfoFragment> implements Unbinder {
    protected T target;

    private View confirmButtonView;

    private View rejectButtonView;

    protected ConfirmInfoUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails when the id is absent from the source, and the description string
      // names the field and the method in that error.
      view = finder.findRequiredView(source, R.id.vehicle_info_confirm_button, "field 'confirmButton' and method 'onVehicleInfoConfirmedClick'");
      target.confirmButton = finder.castView(view, R.id.vehicle_info_confirm_button, "field 'confirmButton'");
      confirmButtonView = view;
      // The debouncing listener ignores further clicks until the current one has been processed,
      // so rapid repeated taps trigger the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVehicleInfoConfirmedClick();
        }
      });
      view = finder.findRequiredView(source, R.id.vehicle_info_reject_button, "field 'rejectButton' and method 'onVehicleInfoRejectedClick'");
      target.rejectButton = finder.castView(view, R.id.vehicle_info_reject_button, "field 'rejectButton'");
      rejectButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVehicleInfoRejectedClick();
        }
      });
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clears the fragment's fields first, then removes the listeners through the binder's own
      // view references, which stay set after the fields are cleared. Nulling target last marks
      // the binder as spent.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.confirmButton = null;
      target.rejectButton = null;
      target.titleTextView = null;

      confirmButtonView.setOnClickListener(null);
      confirmButtonView = null;
      rejectButtonView.setOnClickListener(null);
      rejectButtonView = null;

      this.target = null;
    }
  }
}
