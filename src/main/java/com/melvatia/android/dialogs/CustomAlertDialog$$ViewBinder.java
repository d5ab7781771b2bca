/*
 * ButterKnife binder for CustomAlertDialog. bind returns a BoundViews, which looks up nine views
 * by id in the source and writes them into the dialog's package-private fields; unbind clears
 * those fields again. Typed lookups are cast to ViewGroup, TextView, Button or ImageView.
 */
package com.melvatia.android.dialogs;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class CustomAlertDialog$$ViewBinder<T extends CustomAlertDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new CustomAlertDialog$$ViewBinder.BoundViews<>(target, finder, source);
  }

  protected static class BoundViews<T extends CustomAlertDialog> implements Unbinder {
    protected T target;

    protected BoundViews(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife fails with the quoted field name when an id is
      // missing. The dialog layout must therefore contain all nine ids.
      target.headerBackgroundView = finder.findRequiredView(source, R.id.dialog_header, "field 'headerBackgroundView'");
      target.headerLayout = finder.findRequiredViewAsType(source, R.id.layout_header, "field 'headerLayout'", ViewGroup.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
      target.messageTextView = finder.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", TextView.class);
      target.primaryButton = finder.findRequiredViewAsType(source, R.id.button_primary, "field 'primaryButton'", Button.class);
      target.secondaryButton = finder.findRequiredViewAsType(source, R.id.button_secondary, "field 'secondaryButton'", Button.class);
      target.buttonDividerView = finder.findRequiredView(source, R.id.button_divider, "field 'buttonDividerView'");
      target.headerDetailsImageView = finder.findRequiredViewAsType(source, R.id.details, "field 'headerDetailsImageView'", ImageView.class);
      target.headerIconImageView = finder.findRequiredViewAsType(source, R.id.icon, "field 'headerIconImageView'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing, because the first call cleared
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.headerBackgroundView = null;
      target.headerLayout = null;
      target.titleTextView = null;
      target.messageTextView = null;
      target.primaryButton = null;
      target.secondaryButton = null;
      target.buttonDividerView = null;
      target.headerDetailsImageView = null;
      target.headerIconImageView = null;

      // Clearing target marks these bindings as released, which the check above relies on.
      this.target = null;
    }
  }
}
