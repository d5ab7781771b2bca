/*
 * Connects RegisterFormFragment's annotated fields and handlers to the views in the source. bind
 * creates a FormBinding, whose constructor looks up each required view by id, stores it on the
 * fragment and attaches listeners. Those listeners forward email and password text changes, the
 * password editor action, the terms checkbox toggle and submit clicks to the fragment's methods.
 * The binding keeps its own references to the four views that got listeners and to both text
 * watchers, so unbind can detach exactly those listeners. unbind nulls the fragment's fields,
 * removes the listeners and clears target, and a second call throws IllegalStateException.
 */
package com.melvatia.android.withframework.screens.register.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;
import com.meldeno.android.framework.widgets.TextInputLayout;

public class RegisterFormFragment$$ViewBinder<T extends RegisterFormFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned binding is the Unbinder, and the caller must keep it to call unbind once when
    // the views go away.
    return new RegisterFormFragment$$ViewBinder.FormBinding<>(target, finder, source);
  }

  protected static class FormBinding<T extends RegisterFormFragment> implements Unbinder {
    protected T target;

    /**
     * Kept because unbind nulls target.emailField before removing listeners, so the fragment's own
     * field can't be used to reach the view.
     */
    private android.view.View emailView;

    /**
     * Held because removeTextChangedListener only removes the same watcher instance that was
     * added.
     */
    private TextWatcher emailTextWatcher;

    private android.view.View passwordView;

    private TextWatcher passwordTextWatcher;

    /**
     * This and submitView are kept only so unbind can clear their listeners.
     */
    private android.view.View acceptTosView;

    private android.view.View submitView;

    protected FormBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception if the id is missing, and the description string
      // names the field in that message.
      target.emailWrapper = finder.findRequiredViewAsType(source, R.id.email_wrapper, "field 'emailWrapper'", TextInputLayout.class);
      View view;
      // One lookup serves both the field and the text listener, so the description names both
      // uses.
      view = finder.findRequiredView(source, R.id.email, "field 'emailField' and method 'onEmailTextChanged'");
      target.emailField = finder.castView(view, R.id.email, "field 'emailField'");
      emailView = view;
      // Only onTextChanged forwards, and the fragment handler takes no arguments, so the text,
      // start and counts are dropped.
      emailTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onEmailTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(emailTextWatcher);
      target.passwordWrapper = finder.findRequiredViewAsType(source, R.id.password_wrapper, "field 'passwordWrapper'", TextInputLayout.class);
      view = finder.findRequiredView(source, R.id.password, "field 'passwordField', method 'onEditorAction', and method 'onPasswordTextChanged'");
      target.passwordField = finder.castView(view, R.id.password, "field 'passwordField'");
      passwordView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          // The fragment's return value is passed back unchanged, so the fragment decides whether
          // the action is consumed.
          return target.onEditorAction(p0, p1, p2);
        }
      });
      // A separate watcher instance, so each field's listener can be removed on its own.
      passwordTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onPasswordTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(passwordTextWatcher);
      view = finder.findRequiredView(source, R.id.register_accept_tos_checkbox, "field 'acceptTosCheckBox' and method 'onTosCheckedChanged'");
      target.acceptTosCheckBox = finder.castView(view, R.id.register_accept_tos_checkbox, "field 'acceptTosCheckBox'");
      acceptTosView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // The new checked state p1 isn't forwarded, because onTosCheckedChanged takes no
          // arguments.
          target.onTosCheckedChanged();
        }
      });
      // Field only, with no listener, so the binding keeps no view reference for the newsletter
      // checkbox.
      target.optinNewsletterCheckBox = finder.findRequiredViewAsType(source, R.id.register_optin_newsletter_checkbox, "field 'optinNewsletterCheckBox'", CheckBox.class);
      view = finder.findRequiredView(source, R.id.submit, "field 'submitButton' and method 'onSubmitClick'");
      target.submitButton = finder.castView(view, R.id.submit, "field 'submitButton'");
      submitView = view;
      // The debouncing listener ignores further clicks until its posted re-enable runs on the main
      // thread, so a quick double tap calls onSubmitClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmitClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and the views below would be null too.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.emailWrapper = null;
      target.emailField = null;
      target.passwordWrapper = null;
      target.passwordField = null;
      target.acceptTosCheckBox = null;
      target.optinNewsletterCheckBox = null;
      target.submitButton = null;

      ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
      emailTextWatcher = null;
      emailView = null;
      ((TextView) passwordView).setOnEditorActionListener(null);
      ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
      passwordTextWatcher = null;
      passwordView = null;
      ((CompoundButton) acceptTosView).setOnCheckedChangeListener(null);
      acceptTosView = null;
      submitView.setOnClickListener(null);
      submitView = null;

      // Cleared last, which marks the binding as spent for the guard at the top of unbind.
      this.target = null;
    }
  }
}
