/*
 * Wires a SignupSigninDialog's close icon, login button and register button to its three click
 * handlers, without writing any field on the dialog. All three views are required. The unbinder
 * keeps each view so unbind can clear its listener, and unbind may run only once.
 */
package com.melvatia.android.dialogs.custom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class SignupSigninDialog$$ViewBinder<T extends SignupSigninDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new SignupSigninUnbinder<>(target, finder, source);
  }

  protected static class SignupSigninUnbinder<T extends SignupSigninDialog> implements Unbinder {
    protected T target;

    private View closeIconView;

    private View loginButtonView;

    private View registerButtonView;

    protected SignupSigninUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the source, and the quoted text names
      // the intended method in that error.
      view = finder.findRequiredView(source, R.id.signin_signup_close_icon, "method 'onClearButtonClicked'");
      closeIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClearButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.login_button, "method 'onLoginButtonClick'");
      loginButtonView = view;
      // Each listener is debounced, so clicks arriving before the main thread runs again are
      // dropped and a double tap opens only one activity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLoginButtonClick();
        }
      });
      view = finder.findRequiredView(source, R.id.register_button, "method 'onRegisterButtonClick'");
      registerButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRegisterButtonClick();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      closeIconView.setOnClickListener(null);
      closeIconView = null;
      loginButtonView.setOnClickListener(null);
      loginButtonView = null;
      registerButtonView.setOnClickListener(null);
      registerButtonView = null;

      this.target = null;
    }
  }
}
