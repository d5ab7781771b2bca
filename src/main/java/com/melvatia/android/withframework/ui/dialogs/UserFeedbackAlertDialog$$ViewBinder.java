/*
 * ButterKnife binder for UserFeedbackAlertDialog. bind looks up the rating bar and the three
 * buttons by id in source and writes them into the dialog's package-private fields. It then
 * returns an Unbinder that nulls them again. The binder and its ViewUnbinder are generic over
 * subclasses of the dialog and are not final, so a binder for a subclass can extend them.
 */
package com.melvatia.android.withframework.ui.dialogs;

import android.widget.Button;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class UserFeedbackAlertDialog$$ViewBinder<T extends UserFeedbackAlertDialog>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new UserFeedbackAlertDialog$$ViewBinder.ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends UserFeedbackAlertDialog> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, final Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is missing from the layout or the view has another type,
      // naming the field in the error.
      target.ratingBar = finder.findRequiredViewAsType(source, R.id.user_feedback_dialog_rating_bar, "field 'ratingBar'", RatingBar.class);
      target.confirmButton = finder.findRequiredViewAsType(source, R.id.user_feedback_dialog_confirm_button, "field 'confirmButton'", Button.class);
      target.cancelButton = finder.findRequiredViewAsType(source, R.id.user_feedback_dialog_cancel_button, "field 'cancelButton'", Button.class);
      target.laterButton = finder.findRequiredViewAsType(source, R.id.user_feedback_dialog_later_button, "field 'laterButton'", Button.class);
    }

    @Override
    public void unbind() {
      // Unbinding works once; a second call throws because target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ratingBar = null;
      target.confirmButton = null;
      target.cancelButton = null;
      target.laterButton = null;

      this.target = null;
    }
  }
}
