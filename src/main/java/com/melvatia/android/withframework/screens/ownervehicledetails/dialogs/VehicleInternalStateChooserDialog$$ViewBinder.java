/*
 * Routes the internal state dialog's good, medium, bad and close buttons to the dialog's handler
 * methods. bind() builds a binding that finds each required view in the source and sets a
 * debouncing listener calling the target. unbind() later removes those listeners and clears the
 * stored views and target so they no longer reference the dialog. The binding can be released only
 * once.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehicleInternalStateChooserDialog$$ViewBinder<T extends VehicleInternalStateChooserDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InternalStateBinding<>(target, finder, source);
  }

  protected static class InternalStateBinding<T extends VehicleInternalStateChooserDialog> implements Unbinder {
    protected T target;

    private View goodButton;

    private View mediumButton;

    private View badButton;

    private View closeButton;

    protected InternalStateBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws when the layout lacks this id, and the quoted description appears in the error
      // message.
      view = finder.findRequiredView(source, R.id.internal_state_selection_good, "method 'onGoodButtonClicked'");
      goodButton = view;
      // The debouncing listener ignores a click that follows closely on one already handled, so a
      // rapid double tap reaches onGoodButtonClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGoodButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.internal_state_selection_medium, "method 'onMediumButtonClicked'");
      mediumButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onMediumButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.internal_state_selection_bad, "method 'onBadButtonClicked'");
      badButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onBadButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.internal_state_dialog_close_button, "method 'onCloseButtonClicked'");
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
      // A null target means unbind() already ran. The check comes first, because the view fields
      // are null after a previous call.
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
