/*
 * Creates the unbinder whose constructor does all the binding: the base unbinder binds first, then
 * each required LoginActivity view is looked up, written to the activity's package-private field
 * and given its listeners. Both text watchers and the editor listener forward to LoginActivity
 * methods, so typing in either field reaches onFormFieldTextChanged. unbind reverses this,
 * clearing the fields and detaching listeners from the views kept at bind time.
 */
package com.melvatia.android.withframework.screens.login;

import android.support.design.widget.TextInputEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.meldeno.android.framework.widgets.TextInputLayout;

/**
 * Binds LoginActivity's views and listeners on top of those MelvatiaBaseActivity binds.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Binding happens as a side effect of constructing the unbinder; the returned object must be
    // kept in order to unbind later.
    return new LoginActivityUnbinder<>(target, finder, source);
  }

  protected static class LoginActivityUnbinder<T extends LoginActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    /**
     * Kept so unbind removes exactly the watcher instances added here, since
     * removeTextChangedListener needs the same object.
     */
    private TextWatcher emailTextWatcher;
    private TextWatcher passwordTextWatcher;
    /**
     * Saved because unbind nulls the activity's fields before detaching listeners, so it cannot
     * reach the views through them.
     */
    private View emailView;
    private View passwordView;
    protected LoginActivityUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);
      // findRequiredView fails with this description in its message if the id is not in source, so
      // a layout missing any of these views fails at bind time.
      target.contentView = finder.findRequiredView(source, android.R.id.content, "field 'contentView'");
      target.loginTitle = finder.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", TextView.class);
      View view;
      view = finder.findRequiredView(source, R.id.email, "field 'emailField' and method 'onFormFieldTextChanged'");
      // castView throws if the found view is not a TextInputEditText; the same view object is used
      // below as a TextView for the watcher.
      target.emailField = (TextInputEditText) finder.castView(view, R.id.email, "field 'emailField'");
      emailView = view;
      emailTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
          // Only onTextChanged forwards, so each edit to the email text calls
          // onFormFieldTextChanged once; the before and after callbacks do nothing.
          target.onFormFieldTextChanged();
        }
      };
      ((TextView)view).addTextChangedListener(emailTextWatcher);
      view = finder.findRequiredView(source, R.id.password, "field 'passwordField', method 'onEditorAction', and method 'onFormFieldTextChanged'");
      target.passwordField = (TextInputEditText) finder.castView(view, R.id.password, "field 'passwordField'");
      passwordView = view;
      ((TextView)view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
          // Returns the activity's result, so true from onEditorAction marks the action as
          // handled.
          return target.onEditorAction(textView, actionId, event);
        }
      });
      passwordTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
          target.onFormFieldTextChanged();
        }
      };
      ((TextView)view).addTextChangedListener(passwordTextWatcher);
      target.passwordLayout = finder.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
      target.facebookButton = finder.findRequiredViewAsType(source, R.id.facebook_button, "field 'facebookButton'", Button.class);
      target.googleButton = finder.findRequiredViewAsType(source, R.id.google_button, "field 'googleButton'", Button.class);
      target.submitButton = finder.findRequiredViewAsType(source, R.id.button_sign_in, "field 'submitButton'", Button.class);
      target.dividerView = finder.findRequiredView(source, R.id.login_divider, "field 'dividerView'");
    }

    @Override public void unbind() {
      LoginActivity target = (LoginActivity) this.target;

      super.unbind();

      target.contentView = null;
      target.loginTitle = null;
      target.emailField = null;
      target.passwordField = null;
      target.passwordLayout = null;
      target.facebookButton = null;
      target.googleButton = null;
      target.submitButton = null;
      target.dividerView = null;

      ((TextView)emailView).removeTextChangedListener(emailTextWatcher);
      // The anonymous watcher captures target, so dropping it after removal releases that
      // reference from this unbinder.
      emailTextWatcher = null;
      emailView = null;
      ((TextView)passwordView).setOnEditorActionListener(null);
      ((TextView)passwordView).removeTextChangedListener(passwordTextWatcher);
      passwordTextWatcher = null;
      passwordView = null;
    }
  }
}
