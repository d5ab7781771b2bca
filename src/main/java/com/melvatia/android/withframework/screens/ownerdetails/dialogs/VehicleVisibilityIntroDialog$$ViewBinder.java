/*
 * Wires the dialog's next button through ButterKnife: bind creates a NextButtonUnbinder, whose
 * constructor finds the button in the source and attaches a click listener that calls
 * onNextButtonClicked on the target. unbind later detaches that listener and drops both
 * references, and it may run only once per binding.
 */
package com.melvatia.android.withframework.screens.ownerdetails.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class VehicleVisibilityIntroDialog$$ViewBinder<T extends VehicleVisibilityIntroDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new NextButtonUnbinder<>(target, finder, source);
  }

  protected static class NextButtonUnbinder<T extends VehicleVisibilityIntroDialog> implements Unbinder {
    protected T target;

    private View nextButtonView;

    protected NextButtonUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if next_button is absent, and the quoted text names the bound
      // method in that error.
      view = finder.findRequiredView(source, R.id.next_button, "method 'onNextButtonClicked'");
      nextButtonView = view;
      // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
      // double tap calls onNextButtonClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onNextButtonClicked();
        }
      });
    }

    @Override public void unbind() {
      // target doubles as the bound flag: a second unbind finds it null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      nextButtonView.setOnClickListener(null);
      nextButtonView = null;

      target = null;
    }
  }
}
