/*
 * Registration form screen with email and password fields, a terms-of-service checkbox, a
 * newsletter checkbox and a submit button, all bound to the layout by annotation. Input events go
 * to the presenter: each text change, the terms toggle, the submit click and the Done key make one
 * presenter call. The remaining public methods only set or read a widget, and since the fragment
 * holds no state beyond the bound views, each getter reads the widget at call time.
 */
package com.melvatia.android.withframework.screens.register.fragments;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseFragment;
import com.melvatia.android.withframework.screens.register.RegisterContract;
import com.melvatia.android.withframework.ui.SpannableUtils;
import com.meldeno.android.framework.widgets.TextInputLayout;

public class RegisterFormFragment extends MelvatiaBaseFragment<RegisterContract.RegisterContractView> implements TextView.OnEditorActionListener {

    /**
     * The wrapper carries the error text, and the text-change handlers read it back to report
     * whether an error is showing.
     */
    @BindView(R.id.email_wrapper)
    TextInputLayout emailWrapper;
    @BindView(R.id.email)
    TextInputEditText emailField;

    @BindView(R.id.password_wrapper)
    TextInputLayout passwordWrapper;
    @BindView(R.id.password)
    TextInputEditText passwordField;

    @BindView(R.id.register_accept_tos_checkbox)
    CheckBox acceptTosCheckBox;

    @BindView(R.id.register_optin_newsletter_checkbox)
    CheckBox optinNewsletterCheckBox;

    @BindView(R.id.submit)
    Button submitButton;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound here, or the required lookups fail.
        return R.layout.fragment_register_form;
    }

    @Override
    protected void trackScreen() {
        getPresenter().trackFormScreen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SpannableUtils.setClickableText(getContext(), acceptTosCheckBox,
                getString(R.string.register_accept_tos),
                getString(R.string.register_tos_link),
                () -> ((RegisterContract.RegisterContractView) getPresenter()).onTosLinkClicked());
    }

    @Override
    @OnEditorAction({R.id.password})
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_DONE advances, through the same presenter call as the submit button;
        // true consumes the action, while other actions return false and keep their default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            getPresenter().onStepFourNext();
            return true;
        }
        return false;
    }

    public void showEmailError() {
        // A non-null message shows the error, and clearEmailError passes null to remove it.
        emailWrapper.setError(getString(R.string.register_form_invalid_text));
    }

    public void clearEmailError() {
        emailWrapper.setError(null);
    }

    public void showPasswordError() {
        passwordWrapper.setError(getString(R.string.register_form_password_helper));
    }

    public void clearPasswordError() {
        passwordWrapper.setError(null);
    }

    public String getEmail() {
        // Reads the field's current content, and a blank field gives an empty string.
        return emailField.getText().toString();
    }

    public String getPassword() {
        return passwordField.getText().toString();
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        getPresenter().onStepFourNext();
    }

    @OnTextChanged(R.id.email)
    public void onEmailTextChanged() {
        // Passes whether an error is currently shown. After showEmailError the error is non-empty,
        // so true is passed; after clearEmailError it is null, TextUtils.isEmpty(null) is true,
        // and false is passed.
        getPresenter().onEmailTextChanged(!TextUtils.isEmpty(emailWrapper.getError()));
    }

    @OnTextChanged(R.id.password)
    public void onPasswordTextChanged() {
        // Same rule as the email handler, using the password wrapper's error.
        getPresenter().onPasswordTextChanged(!TextUtils.isEmpty(passwordWrapper.getError()));
    }

    @OnCheckedChanged(R.id.register_accept_tos_checkbox)
    public void onTosCheckedChanged() {
        getPresenter().onTosCheckedChanged();
    }

    public boolean isTosAccepted() {
        return acceptTosCheckBox.isChecked();
    }

    public void enableSubmit() {
        // Within this class the submit button's enabled state changes only here and in
        // disableSubmit.
        submitButton.setEnabled(true);
    }

    public void disableSubmit() {
        submitButton.setEnabled(false);
    }

    public boolean isNewsletterOptedIn() {
        return optinNewsletterCheckBox.isChecked();
    }

}
