/*
 * Butter Knife-style binder: bind creates a SearchButtonUnbinder, whose constructor looks up the
 * search button and attaches a debounced click listener that calls the dialog's
 * onSearchButtonClicked. The unbinder keeps the target and the view so that unbind can detach the
 * listener and drop both references.
 */
package com.melvatia.android.withframework.screens.driverdetails.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

/**
 * Wires the search button to onSearchButtonClicked and returns an Unbinder that removes the
 * listener again.
 */
public class DriverRegistrationSuccessDialog$$ViewBinder<T extends DriverRegistrationSuccessDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SearchButtonUnbinder<>(target, finder, source);
  }

  protected static class SearchButtonUnbinder<T extends DriverRegistrationSuccessDialog> implements Unbinder {
    protected T target;

    private View searchButtonView;

    protected SearchButtonUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView takes a description of the bound method, which it uses in its error
      // message when the view id is missing from source.
      view = finder.findRequiredView(source, R.id.driver_registration_success_search_button, "method 'onSearchButtonClicked'");
      searchButtonView = view;
      // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
      // double tap reaches doClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onSearchButtonClicked();
        }
      });
    }

    @Override public void unbind() {
      // Because target is cleared at the end, a second unbind fails here instead of reaching the
      // view that was already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Removing the listener first stops the button from calling the dialog after unbinding;
      // nulling the fields afterwards lets the view and the dialog be collected.
      searchButtonView.setOnClickListener(null);
      searchButtonView = null;

      target = null;
    }
  }
}
