/*
 * ButterKnife binder for MelvatiaAlertDialog. bind looks up the five dialog views by id in source
 * and writes them into the dialog's package-private fields. It then returns an Unbinder that
 * clears those fields again. Being in the same package as the dialog is what lets it assign those
 * fields directly.
 */
package com.melvatia.android.withframework.ui.dialogs;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public final class MelvatiaAlertDialog$$ViewBinder
    implements ViewBinder<MelvatiaAlertDialog> {
  @Override
  public Unbinder bind(final Finder finder, final MelvatiaAlertDialog target,
      Object source) {
    return new MelvatiaAlertDialog$$ViewBinder.ViewUnbinder(target, finder, source);
  }

  private static final class ViewUnbinder implements Unbinder {
    private MelvatiaAlertDialog target;

    ViewUnbinder(MelvatiaAlertDialog target, final Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing from the inflated layout or the view has
      // another type; the quoted field text goes into that error message.
      target.headerIconImageView = finder.<ImageView>findRequiredViewAsType(source, R.id.melvatia_dialog_header_icon, "field 'headerIconImageView'", ImageView.class);
      target.titleTextView = finder.<TextView>findRequiredViewAsType(source, R.id.melvatia_dialog_title, "field 'titleTextView'", TextView.class);
      target.messageTextView = finder.<TextView>findRequiredViewAsType(source, R.id.melvatia_dialog_message, "field 'messageTextView'", TextView.class);
      target.primaryButton = finder.<Button>findRequiredViewAsType(source, R.id.melvatia_dialog_primary_button, "field 'primaryButton'", Button.class);
      target.secondaryButton = finder.<Button>findRequiredViewAsType(source, R.id.melvatia_dialog_secondary_button, "field 'secondaryButton'", Button.class);
    }

    @Override
    public void unbind() {
      // Unbinding works once; a second call throws because target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.headerIconImageView = null;
      target.titleTextView = null;
      target.messageTextView = null;
      target.primaryButton = null;
      target.secondaryButton = null;

      // Clearing the target drops the binder's reference to the dialog and marks the bindings as
      // released.
      this.target = null;
    }
  }
}
