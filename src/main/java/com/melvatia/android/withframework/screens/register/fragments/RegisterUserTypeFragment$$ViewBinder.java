/*
 * Connects the driver and owner buttons to RegisterUserTypeFragment. bind creates a
 * UserTypeBinding, whose constructor finds both required views and sets debounced click listeners
 * that forward to onDriverTypeClicked and onOwnerTypeClicked. The binding keeps the two views only
 * so unbind can clear their listeners, and a second unbind call throws.
 */
package com.melvatia.android.withframework.screens.register.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class RegisterUserTypeFragment$$ViewBinder<T extends RegisterUserTypeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RegisterUserTypeFragment$$ViewBinder.UserTypeBinding<>(target, finder, source);
  }

  protected static class UserTypeBinding<T extends RegisterUserTypeFragment> implements Unbinder {
    protected T target;

    private android.view.View driverView;

    private android.view.View ownerView;

    protected UserTypeBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws if the id is missing, and the description names the handler in
      // that message.
      view = finder.findRequiredView(source, R.id.register_choose_type_driver, "method 'onDriverTypeClicked'");
      driverView = view;
      // Debounced, so a fast double tap on either button reaches its handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDriverTypeClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.register_choose_type_owner, "method 'onOwnerTypeClicked'");
      ownerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOwnerTypeClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran and the view references are gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Listeners are cleared before the references are dropped, so the views stop calling into
      // the fragment.
      driverView.setOnClickListener(null);
      driverView = null;
      ownerView.setOnClickListener(null);
      ownerView = null;

      this.target = null;
    }
  }
}
