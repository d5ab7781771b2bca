/*
 * Finds the activity's views by id, assigns them to its fields, and wires the code input to the
 * activity's text callback. Binding happens in the unbinder's constructor, after the base class
 * has bound its own views. unbind reverses this: it calls the base first, then clears the five
 * fields and removes the watcher. A required view missing from the layout makes binding fail.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.meldeno.android.framework.widgets.TextInputLayout;

public class SmsCodeVerificationActivity$$ViewBinder<T extends com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity> extends com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new SmsCodeVerificationActivity$$ViewBinder.SmsCodeVerificationViewUnbinder<>(target, finder, source);
  }

  protected static class SmsCodeVerificationViewUnbinder<T extends com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity>
          extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    private TextWatcher smsCodeTextWatcher;
    /**
     * Kept so unbind removes the listener from the same view it was added to.
     */
    private View view;

    protected SmsCodeVerificationViewUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.registerProgressBar = finder.findRequiredViewAsType(source, R.id.register_progressbar, "field 'registerProgressBar'", ProgressBar.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
      target.smsCodeWrapper = finder.findRequiredViewAsType(source, R.id.input_sms_code_wrapper, "field 'smsCodeWrapper'", TextInputLayout.class);
      // One lookup serves both the field and the listener, which is why the description names
      // both.
      view = finder.findRequiredView(source, R.id.input_sms_code, "field 'smsCodeInput' and method 'onAfterTextChanged'");
      target.smsCodeInput = finder.castView(view, R.id.input_sms_code, "field 'smsCodeInput'");
      smsCodeTextWatcher = new TextWatcher() {
        // Fires on every edit, not only after it; the CharSequence is cast to Editable through
        // castParam before the activity callback gets it.
        @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onAfterTextChanged(finder.<Editable>castParam(p0, "onTextChanged", 0, "onAfterTextChanged", 0));
        }

        @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override public void afterTextChanged(Editable p0) {
        }
      };
      ((TextView) view).addTextChangedListener(smsCodeTextWatcher);
      target.submitButton = finder.findRequiredViewAsType(source, R.id.button_verify_sms_code, "field 'submitButton'", Button.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.registerProgressBar = null;
      target.titleTextView = null;
      target.smsCodeWrapper = null;
      target.smsCodeInput = null;
      target.submitButton = null;

      ((TextView) view).removeTextChangedListener(smsCodeTextWatcher);
      // Nulling the watcher and view after removal drops this unbinder's references to them.
      smsCodeTextWatcher = null;
      view = null;
    }
  }
}
