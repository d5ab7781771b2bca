/*
 * Connects a KoolkeyActivationDialog to its views and routes their clicks to the dialog's
 * handlers. bind finds the required dismiss button, the optional activate button and the optional
 * progress bar in the source, then writes them into the dialog's package-private fields. The
 * returned unbinder keeps each view it put a listener on. unbind uses those to detach the
 * listeners and null the dialog's fields, and a second call to unbind throws.
 */
package com.melvatia.android.dialogs.custom;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class KoolkeyActivationDialog$$ViewBinder<T extends KoolkeyActivationDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new KoolkeyActivationUnbinder<>(target, finder, source);
  }

  protected static class KoolkeyActivationUnbinder<T extends KoolkeyActivationDialog> implements Unbinder {
    protected T target;

    private View dismissButtonView;

    private View acceptButtonView;

    protected KoolkeyActivationUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if button_dismiss is absent, and the quoted text names the field
      // and method in that error.
      view = finder.findRequiredView(source, R.id.button_dismiss, "field 'mDismissButton' and method 'onDismissButtonClicked'");
      target.mDismissButton = finder.castView(view, R.id.button_dismiss, "field 'mDismissButton'");
      dismissButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDismissButtonClicked();
        }
      });
      // Only some status layouts contain button_activate, so here a missing view yields null,
      // castView keeps it null, and no listener is set.
      view = finder.findOptionalView(source, R.id.button_activate);
      target.mAcceptButton = finder.castView(view, R.id.button_activate, "field 'mAcceptButton'");
      if (view != null) {
        acceptButtonView = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs again, so a
        // double tap starts only one activation.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onAcceptButtonClicked();
          }
        });
      }
      target.mProgressBar = finder.findOptionalViewAsType(source, R.id.koolkey_activation_progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mDismissButton = null;
      target.mAcceptButton = null;
      target.mProgressBar = null;

      dismissButtonView.setOnClickListener(null);
      dismissButtonView = null;
      if (acceptButtonView != null) {
        acceptButtonView.setOnClickListener(null);
        acceptButtonView = null;
      }

      this.target = null;
    }
  }
}
