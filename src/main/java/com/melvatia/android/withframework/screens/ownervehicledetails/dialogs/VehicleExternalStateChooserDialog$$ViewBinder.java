/*
 * Connects the external state dialog's four buttons to its click handlers. bind() creates a
 * binding that looks up each view by id in the inflated source and attaches a listener that calls
 * the matching method on the dialog. The binding keeps the views so that unbind() can detach every
 * listener and drop its references. A second unbind() throws.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehicleExternalStateChooserDialog$$ViewBinder<T extends VehicleExternalStateChooserDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ExternalStateBinding<>(target, finder, source);
  }

  protected static class ExternalStateBinding<T extends VehicleExternalStateChooserDialog> implements Unbinder {
    protected T target;

    private View goodButton;

    private View mediumButton;

    private View badButton;

    private View closeButton;

    protected ExternalStateBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is absent from the layout, and puts the quoted text in
      // its message.
      view = finder.findRequiredView(source, R.id.external_state_selection_good, "method 'onGoodButtonClicked'");
      goodButton = view;
      // DebouncingOnClickListener drops a click that arrives right after another one handled by
      // such a listener, so a quick double tap calls the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGoodButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.external_state_selection_medium, "method 'onMediumButtonClicked'");
      mediumButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMediumButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.external_state_selection_bad, "method 'onBadButtonClicked'");
      badButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBadButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.external_state_dialog_close_button, "method 'onCloseButtonClicked'");
      closeButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onCloseButtonClicked();
        }
      });
    }

    @Override
    public void unbind() {
      // target doubles as the bound marker. Because it is cleared last, a repeated call fails
      // before it reaches the already nulled views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      goodButton.setOnClickListener(null);
      goodButton = null;
      mediumButton.setOnClickListener(null);
      mediumButton = null;
      badButton.setOnClickListener(null);
      badButton = null;
      closeButton.setOnClickListener(null);
      closeButton = null;

      target = null;
    }
  }
}
