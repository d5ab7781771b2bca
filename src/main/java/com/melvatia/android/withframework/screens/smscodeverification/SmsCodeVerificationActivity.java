/*
 * Screen where the user types an SMS verification code. It forwards input, clicks and lifecycle
 * events to its presenter and offers setters that the presenter drives. Its Dagger component is
 * built from the intent extras plus a maximum code length taken from a resource; the injected
 * presenter is then registered and attached in setUpPresenter. The result is cancelled by default
 * and turns to OK only through finishWithResult.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.smscodeverification.di.DaggerSmsCodeVerificationComponent;
import com.melvatia.android.withframework.screens.smscodeverification.di.SmsCodeVerificationComponent;
import com.melvatia.android.withframework.screens.smscodeverification.di.VerificationArgs;
import com.melvatia.android.withframework.ui.SpannableUtils;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;
import com.meldeno.android.framework.widgets.TextInputLayout;

public class SmsCodeVerificationActivity extends MelvatiaBaseActivity<SmsCodeVerificationContract.Presenter, AppComponentScope> implements SmsCodeVerificationContract.View {

    /**
     * Filled from the intent extras; these three fields go into VerificationArgs when the
     * component is built.
     */
    String phoneNumber;

    User.UserType userType;

    Boolean finishWithActivityResult;

    @BindView(R.id.register_progressbar)
    ProgressBar registerProgressBar;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.input_sms_code_wrapper)
    TextInputLayout smsCodeWrapper;
    @BindView(R.id.input_sms_code)
    EditText smsCodeInput;
    @BindView(R.id.button_verify_sms_code)
    Button submitButton;

    /**
     * Set by member injection and then handed to the base class in setUpPresenter.
     */
    SmsCodeVerificationPresenter presenter;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds because buildComponent here returns an SmsCodeVerificationComponent.
        inject((SmsCodeVerificationComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return buildVerificationComponent(appComponent, activityHolder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_code_verification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelled set up front, any exit other than finishWithResult reports
        // RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);

        setDisplayHomeAsUp(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home_as_up_close);
        // Clears the action bar title; the heading is shown in titleTextView instead.
        setTitle(null);

        titleTextView.setText(R.string.sms_code_verification_title);

        // Only the clickable part of the helper text triggers a resend through the presenter.
        smsCodeWrapper.setHelperText(
                SpannableUtils.createClickableText(this, getString(R.string.sms_code_verification_helper),
                        getString(R.string.sms_code_verification_helper_clickable),
                        () -> ((SmsCodeVerificationContract.Presenter) getPresenter()).onResendClicked()));

        // getPresenter is read now and stored in the click action, so the presenter must already
        // be set at this point.
        setClickListener(R.id.button_verify_sms_code,
                SubmitClickAction.create((SmsCodeVerificationContract.Presenter) getPresenter()));
    }

    /**
     * On the base class's onStop2 hook, records the phone-validation analytics event for the user
     * type.
     */
    @Override
    protected void onStop2() {
        ((SmsCodeVerificationContract.Presenter) getPresenter()).trackPhoneValidation();
    }

    @Override
    public void setRegisterProgress(int progress) {
        // LOLLIPOP_MR1 is API 22: a device on API 22 takes the else branch, one on API 23 sets the
        // progress.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            registerProgressBar.setProgress(progress);
        } else {
            // Older platforms hide the progress bar instead of updating it
            ViewVisibilityAnimator.hideIfVisible(registerProgressBar);
        }
    }

    /**
     * Bound to the code field: every text change asks the presenter to recompute whether submit is
     * enabled, and the Editable is not used.
     */
    @OnTextChanged(R.id.input_sms_code)
    public void onAfterTextChanged(Editable e) {
        ((SmsCodeVerificationContract.Presenter) getPresenter()).onSmsCodeChanged();
    }

    @Override
    public String getSmsCode() {
        // An empty field gives an empty string, which the presenter's length check treats as
        // incomplete.
        return smsCodeInput.getText().toString();
    }

    @Override
    public void clearSmsCodeInput() {
        // Clearing the text fires the text watcher, so the presenter re-checks the now empty code
        // and disables submit, unless codeLength is zero.
        smsCodeInput.setText(null);
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        submitButton.setEnabled(isEnabled);
    }

    @Override
    public void finishWithResult() {
        // Overrides the cancelled default set in onCreate.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void setUpPresenter() {
        // Registers the injected presenter with the base class, then attaches this view so the
        // presenter's getView calls reach this activity.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    protected SmsCodeVerificationComponent buildVerificationComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        // The code length comes from an integer resource; the phone number, user type and flag
        // fields must already hold the extras when this runs.
        return DaggerSmsCodeVerificationComponent.builder()
                .setActivityModule(activityHolder)
                .setAppComponent(appComponent)
                .setScreenArgs(new VerificationArgs(
                        getResources().getInteger(R.integer.sms_code_max_length),
                        phoneNumber,
                        userType,
                        finishWithActivityResult))
                .build();
    }

    protected void inject(SmsCodeVerificationComponent component) {
        // After this call the presenter field is set, which setUpPresenter relies on.
        component.inject(this);
    }
}
