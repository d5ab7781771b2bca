/*
 * Connects the three registration-method buttons to RegisterMethodFragment. bind creates a
 * MethodBinding, whose constructor finds each required view by id and sets a click listener that
 * forwards to the matching handler. No fragment fields are set, and the binding keeps the three
 * views only so unbind can clear their listeners. unbind may run once, and a second call finds
 * target null and throws.
 */
package com.melvatia.android.withframework.screens.register.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class RegisterMethodFragment$$ViewBinder<T extends RegisterMethodFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RegisterMethodFragment$$ViewBinder.MethodBinding<>(target, finder, source);
  }

  protected static class MethodBinding<T extends RegisterMethodFragment> implements Unbinder {
    protected T target;

    private android.view.View melvatiaView;

    private android.view.View facebookView;

    private android.view.View googleView;

    protected MethodBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names the handler for the error raised when the id is missing from the
      // source.
      view = finder.findRequiredView(source, R.id.register_choose_method_melvatia, "method 'onMelvatiaRegister'");
      melvatiaView = view;
      // The debouncing listener drops further clicks until its posted re-enable runs, so a quick
      // double tap reaches the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMelvatiaRegister();
        }
      });
      view = finder.findRequiredView(source, R.id.register_choose_method_facebook, "method 'onFacebookRegister'");
      facebookView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFacebookRegister();
        }
      });
      view = finder.findRequiredView(source, R.id.register_choose_method_google, "method 'onGoogleRegister'");
      googleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onGoogleRegister();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Each listener is cleared before the reference is dropped, so the view no longer calls into
      // the fragment.
      melvatiaView.setOnClickListener(null);
      melvatiaView = null;
      facebookView.setOnClickListener(null);
      facebookView = null;
      googleView.setOnClickListener(null);
      googleView = null;

      // Cleared last, so any later unbind call hits the guard above.
      this.target = null;
    }
  }
}
