/*
 * Connects OwnerDetailsActivity to its layout. The unbinder's constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches listeners that forward text
 * changes, clicks and focus changes to the activity's handler methods. It extends the base screen
 * binder, so super() binds the base views first and super.unbind() releases them first. Views that
 * carry listeners are also kept in the unbinder's own fields together with their text watchers,
 * because unbind() needs those exact objects to detach the listeners after the activity's fields
 * have been cleared.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

public class OwnerDetailsActivity$$ViewBinder<T extends OwnerDetailsActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  /**
   * The returned Unbinder is what the caller must keep and call unbind() on when the activity's
   * views go away.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new OwnerDetailsActivity$$ViewBinder.OwnerDetailsUnbinder<>(target, finder, source);
  }

  protected static class OwnerDetailsUnbinder<T extends OwnerDetailsActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    private View firstNameView;

    private TextWatcher firstNameTextWatcher;

    private View lastNameView;

    private TextWatcher lastNameTextWatcher;

    private View birthDateView;

    private TextWatcher birthDateTextWatcher;

    private View phoneNumberView;

    private TextWatcher phoneNumberTextWatcher;

    private View verifyPhoneNumberButtonView;

    private View submitButtonView;

    protected OwnerDetailsUnbinder(final T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each findRequired call throws when the id is missing from the inflated layout, with the
      // quoted description in the message, so a renamed id fails as soon as the screen starts
      // instead of leaving a null field.
      target.headerProgressBar = finder.findRequiredViewAsType(source, R.id.owner_vehicle_and_details_header_progressbar, "field 'headerProgressBar'", ProgressBar.class);
      target.headerStepTwoTextView = finder.findRequiredViewAsType(source, R.id.owner_vehicle_and_details_header_step_two, "field 'headerStepTwoTextView'", TextView.class);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
      // The view is fetched untyped and cast separately because the untyped reference is also kept
      // for listener removal in unbind(); the description lists every binding on this id.
      firstNameView = finder.findRequiredView(source, R.id.first_name, "field 'firstNameEditText' and method 'onFirstNameTextChanged'");
      target.firstNameEditText = finder.castView(firstNameView, R.id.first_name, "field 'firstNameEditText'");
      // Only onTextChanged forwards, and the handler takes no arguments, so the activity must read
      // the current text itself, for example through getFirstName().
      firstNameTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onFirstNameTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) firstNameView).addTextChangedListener(firstNameTextWatcher);
      lastNameView = finder.findRequiredView(source, R.id.last_name, "field 'lastNameEditText' and method 'onLastNameTextChanged'");
      target.lastNameEditText = finder.castView(lastNameView, R.id.last_name, "field 'lastNameEditText'");
      lastNameTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onLastNameTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) lastNameView).addTextChangedListener(lastNameTextWatcher);
      // This one view gets three listeners, a debounced click, focus changes and text changes,
      // each mapped to a separate activity method.
      birthDateView = finder.findRequiredView(source, R.id.birth_date, "field 'birthDateEditText', method 'onBirthDateClicked', method 'onBirthdayFocusChanged', and method 'onBirthDateTextChanged'");
      target.birthDateEditText = finder.castView(birthDateView, R.id.birth_date, "field 'birthDateEditText'");
      // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap
      // reaches onBirthDateClicked() once.
      birthDateView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBirthDateClicked();
        }
      });
      birthDateView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View p0, boolean p1) {
          // p1 is the new focus state; the activity only acts on it when it becomes true.
          target.onBirthdayFocusChanged(p1);
        }
      });
      birthDateTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onBirthDateTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) birthDateView).addTextChangedListener(birthDateTextWatcher);
      phoneNumberView = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumberEditText' and method 'onPhoneNumberTextChanged'");
      target.phoneNumberEditText = finder.castView(phoneNumberView, R.id.phone_number, "field 'phoneNumberEditText'");
      phoneNumberTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onPhoneNumberTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) phoneNumberView).addTextChangedListener(phoneNumberTextWatcher);
      verifyPhoneNumberButtonView = finder.findRequiredView(source, R.id.verify_phone_number_button, "field 'verifyPhoneNumberButton' and method 'onVerifyPhoneNumberButtonClicked'");
      target.verifyPhoneNumberButton = finder.castView(verifyPhoneNumberButtonView, R.id.verify_phone_number_button, "field 'verifyPhoneNumberButton'");
      verifyPhoneNumberButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onVerifyPhoneNumberButtonClicked();
        }
      });
      // These two views need no listeners, so unlike the others they are not kept in unbinder
      // fields.
      target.phoneNumberVerifiedView = finder.findRequiredView(source, R.id.phone_number_verified_view, "field 'phoneNumberVerifiedView'");
      target.newsletterOptinCheckBox = finder.findRequiredViewAsType(source, R.id.newsletter_optin, "field 'newsletterOptinCheckBox'", CheckBox.class);
      submitButtonView = finder.findRequiredView(source, R.id.form_submit_button, "field 'submitButton' and method 'onSubmitClick'");
      target.submitButton = finder.castView(submitButtonView, R.id.form_submit_button, "field 'submitButton'");
      submitButtonView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmitClick();
        }
      });
    }

    @Override public void unbind() {
      // The target is read into a local before super.unbind() runs, so the clearing below does not
      // rely on the base unbinder's reference after it has run.
      OwnerDetailsActivity target = (OwnerDetailsActivity)this.target;
      super.unbind();

      // After these assignments any activity code that touches the bound widgets hits a
      // NullPointerException, so it must not run after unbind().
      target.headerProgressBar = null;
      target.headerStepTwoTextView = null;
      target.titleTextView = null;
      target.firstNameEditText = null;
      target.lastNameEditText = null;
      target.birthDateEditText = null;
      target.phoneNumberEditText = null;
      target.verifyPhoneNumberButton = null;
      target.phoneNumberVerifiedView = null;
      target.newsletterOptinCheckBox = null;
      target.submitButton = null;

      ((TextView) firstNameView).removeTextChangedListener(firstNameTextWatcher);
      // The watcher removed just above must be the same instance added in the constructor; only
      // after that removal can the stored references be dropped.
      firstNameTextWatcher = null;
      firstNameView = null;

      ((TextView) lastNameView).removeTextChangedListener(lastNameTextWatcher);
      lastNameTextWatcher = null;
      lastNameView = null;

      // Click and focus listeners are detached by setting null, while text watchers need explicit
      // removal, so this view, which has all three, needs three steps.
      birthDateView.setOnClickListener(null);
      birthDateView.setOnFocusChangeListener(null);
      ((TextView) birthDateView).removeTextChangedListener(birthDateTextWatcher);
      birthDateTextWatcher = null;
      birthDateView = null;

      ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
      phoneNumberTextWatcher = null;
      phoneNumberView = null;

      verifyPhoneNumberButtonView.setOnClickListener(null);
      verifyPhoneNumberButtonView = null;

      submitButtonView.setOnClickListener(null);
      submitButtonView = null;
    }
  }
}
