/*
 * Connects an AvailabilityTypeChooserDialog to its layout. It stores the automatic-rental button
 * in the dialog's field and gives all three buttons debouncing click listeners that call the
 * dialog's matching handler. The binding keeps each clicked view so unbind() can remove the
 * listeners, null the field and drop the target, and unbind may run only once.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class AvailabilityTypeChooserDialog$$ViewBinder<T extends AvailabilityTypeChooserDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AvailabilityTypeChooserDialogBinding<>(target, finder, source);
  }

  protected static class AvailabilityTypeChooserDialogBinding<T extends AvailabilityTypeChooserDialog> implements Unbinder {
    protected T target;

    private View automaticRentalView;

    private View onDemandRentalView;

    private View notAvailableView;

    /**
     * target is final because the anonymous listeners capture it. findRequiredView fails when an
     * id is absent from the layout, and the quoted text names the field or method in that error.
     */
    protected AvailabilityTypeChooserDialogBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the field, through castView, and the click listener.
      view = finder.findRequiredView(source, R.id.button_automatic_rental, "field 'automaticRentalButton' and method 'onAutomaticRentalButtonClicked'");
      target.automaticRentalButton = finder.castView(view, R.id.button_automatic_rental, "field 'automaticRentalButton'");
      automaticRentalView = view;
      // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
      // been handled, so a quick double tap reaches the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAutomaticRentalButtonClicked();
        }
      });
      // Only a click handler is bound here and for the not-available button, because the dialog
      // keeps no field for these views.
      view = finder.findRequiredView(source, R.id.button_on_demand_rental, "method 'onOnDemandRentalButtonClicked'");
      onDemandRentalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOnDemandRentalButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.button_not_available, "method 'onNotAvailableButtonClicked'");
      notAvailableView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNotAvailableButtonClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first unbind nulls target, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.automaticRentalButton = null;

      // The listeners hold the target dialog, so they are detached before the view references are
      // dropped.
      automaticRentalView.setOnClickListener(null);
      automaticRentalView = null;
      onDemandRentalView.setOnClickListener(null);
      onDemandRentalView = null;
      notAvailableView.setOnClickListener(null);
      notAvailableView = null;

      this.target = null;
    }
  }
}
