/*
 * Binds the driver details layout to DriverDetailsActivity and undoes that binding. bind() returns
 * an ActivityViewBinder. After the base binder runs, its constructor looks up each required view
 * and assigns it to the activity field. For the first name, last name and phone number inputs it
 * also attaches a TextWatcher that forwards each text change to the matching activity handler. The
 * same object is the Unbinder: unbind() clears the activity's view fields and removes each watcher
 * from the view it was added to.
 */
package com.melvatia.android.withframework.screens.driverdetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class DriverDetailsActivity$$ViewBinder<T extends DriverDetailsActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ActivityViewBinder<>(target, finder, source);
  }

  protected static class ActivityViewBinder<T extends DriverDetailsActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    /**
     * Each input view is kept with its watcher so unbind() can remove exactly the listener
     * instance that was added.
     */
    private View firstNameView;

    private TextWatcher firstNameWatcher;

    private View lastNameView;

    private TextWatcher lastNameWatcher;

    private View phoneNumberView;

    private TextWatcher phoneNumberWatcher;

    protected ActivityViewBinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      View view;
      // findRequiredViewAsType looks up the id in source and casts the view; the quoted text names
      // the field in Butter Knife's error when the view is missing or has the wrong type.
      target.registerProgressBar = finder.findRequiredViewAsType(source, R.id.register_progressbar, "field 'registerProgressBar'", ProgressBar.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
      target.namesLayout = finder.findRequiredViewAsType(source, R.id.names_layout, "field 'namesLayout'", ViewGroup.class);
      // Found as a plain View first, so the same reference can be cast into the EditText field and
      // can also receive the watcher.
      view = finder.findRequiredView(source, R.id.firstname, "field 'firstNameEditText' and method 'onFirstNameTextChanged'");
      target.firstNameEditText = finder.castView(view, R.id.firstname, "field 'firstNameEditText'");
      firstNameView = view;
      firstNameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3) {
          // The change details are ignored. The handler fires on every edit, including text set
          // from code, such as names filled in after the user loads.
          target.onFirstNameTextChanged();
        }

        // Only onTextChanged forwards; the before and after callbacks are required by TextWatcher
        // but do nothing.
        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3) {
        }

      };
      ((TextView) view).addTextChangedListener(firstNameWatcher);
      view = finder.findRequiredView(source, R.id.lastname, "field 'lastNameEditText' and method 'onLastNameTextChanged'");
      target.lastNameEditText = finder.castView(view, R.id.lastname, "field 'lastNameEditText'");
      lastNameView = view;
      lastNameWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3) {
          target.onLastNameTextChanged();
        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3) {
        }

      };
      ((TextView) view).addTextChangedListener(lastNameWatcher);
      target.phoneNumberLayout = finder.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", ViewGroup.class);
      target.nextButton = finder.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
      view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumber' and method 'onPhoneNumberTextChanged'");
      target.phoneNumber = finder.castView(view, R.id.phone_number, "field 'phoneNumber'");
      phoneNumberView = view;
      phoneNumberWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3) {
          // The activity handler reads the phone field itself and passes its text on to the
          // presenter.
          target.onPhoneNumberTextChanged();
        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
            int arg3) {
        }

      };
      ((TextView) view).addTextChangedListener(phoneNumberWatcher);
      target.sendSmsCodeButton = finder.findRequiredViewAsType(source, R.id.send_sms_code_button, "field 'sendSmsCodeButton'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      // The base binder unbinds first; the fields below are then cleared on the target captured
      // above.
      super.unbind();

      // Nulling the fields stops the activity from holding views of the unbound layout.
      target.registerProgressBar = null;
      target.titleTextView = null;
      target.namesLayout = null;
      target.firstNameEditText = null;
      target.lastNameEditText = null;
      target.phoneNumberLayout = null;
      target.nextButton = null;
      target.phoneNumber = null;
      target.sendSmsCodeButton = null;

      ((TextView) firstNameView).removeTextChangedListener(firstNameWatcher);
      // unbind() must run only once per binding, because after this point the stored views are
      // null.
      firstNameWatcher = null;
      firstNameView = null;
      ((TextView) lastNameView).removeTextChangedListener(lastNameWatcher);
      lastNameWatcher = null;
      lastNameView = null;
      ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberWatcher);
      phoneNumberWatcher = null;
      phoneNumberView = null;
    }
  }
}
