/*
 * Butter Knife binder for DateTimePickerDialog. bind() creates an unbinder that fills the dialog's
 * date picker, time picker and title fields from the inflated view and hooks the close button to
 * onCloseButtonClick. unbind() clears those fields and the button listener, after which the
 * unbinder cannot be used again.
 */
package com.melvatia.android.withframework.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;
import com.squareup.timessquare.CalendarPickerView;

public class DateTimePickerDialog$$ViewBinder<T extends com.melvatia.android.withframework.ui.DateTimePickerDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {

        return new DateTimePickerDialogUnbinder<T>(target, finder, source);
  }

  protected static class DateTimePickerDialogUnbinder<T extends com.melvatia.android.withframework.ui.DateTimePickerDialog> implements Unbinder {
    protected T target;

      /**
       * Kept so unbind can remove the click listener set below.
       */
      private View closeButton;

      protected DateTimePickerDialogUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.datePicker = finder.findRequiredViewAsType(source, R.id.date_time_picker_date, "field 'datePicker'", CalendarPickerView.class);
      target.timePicker = finder.findRequiredViewAsType(source, R.id.date_time_picker_time, "field 'timePicker'", TimePicker.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.date_time_picker_title, "field 'titleTextView'", TextView.class);

      View view;
      // The message names the method because the view is needed only for its click handler; a
      // missing view fails at bind time.
      view = finder.findRequiredView(source, R.id.date_time_picker_close_button, "method 'onCloseButtonClick'");
      closeButton = view;
      // DebouncingOnClickListener ignores further clicks until the current one has been handled,
      // so a quick burst of taps closes the dialog once.
      view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) {  target.onCloseButtonClick(); } });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because the first one set the stored target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.datePicker = null;
      target.timePicker = null;
      target.titleTextView = null;

      // Removing the listener drops the handler's reference to the dialog.
      closeButton.setOnClickListener(null);
      closeButton = null;

      this.target = null;
    }
  }
}
