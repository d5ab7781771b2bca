/*
 * Runs the login screen as the passive view of LoginContract. It builds a LoginComponent to inject
 * its presenter, registers and attaches that presenter in setUpPresenter, then forwards keyboard
 * changes, text edits, the Done key, helper and button clicks to it. The presenter drives the
 * screen back through View2 calls that fade social buttons, toggle title and submit state, open
 * URLs and show the credentials error.
 */
package com.melvatia.android.withframework.screens.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.melvatia.android.R;
import com.melvatia.android.ui.helpers.ViewFadeUtils;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.login.component.LoginComponent;
import com.melvatia.android.withframework.screens.login.component.LoginComponentImpl;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.meldeno.android.framework.widgets.TextInputLayout;

public class LoginActivity extends MelvatiaBaseActivity<LoginContract.Presenter, AppComponentScope> implements LoginContract.View2{
    /**
     * Filled by LoginActivity_MembersInjector when the component injects this activity;
     * package-private so that injector can write it.
     */
    LoginPresenter presenter;
    @BindView(android.R.id.content) View contentView;
    @BindView(R.id.login_title) TextView loginTitle;
    @BindView(R.id.email) TextInputEditText emailField;
    @BindView(R.id.password) TextInputEditText passwordField;
    @BindView(R.id.password_layout) TextInputLayout passwordLayout;
    @BindView(R.id.facebook_button) Button facebookButton;
    @BindView(R.id.google_button) Button googleButton;
    @BindView(R.id.button_sign_in) Button submitButton;
    @BindView(R.id.login_divider) View dividerView;
    /**
     * Gap in pixels between root view height and visible frame height from the last layout pass;
     * starts at 0, so the first pass can only signal shown, never hidden.
     */
    private int keyboardHeight;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds because buildComponent returns the LoginComponent from
        // buildLoginComponent; a subclass returning another scope type there would throw
        // ClassCastException here.
        inject((LoginComponent)component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return buildLoginComponent(appComponent, activityHolder);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);
        setDisplayHomeAsUp(true);
        // The gap between the root view and the visible frame is taken as the soft keyboard height
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Saved before the update so the hidden case can compare the previous gap with the new
            // one.
            int oldHeight = keyboardHeight;
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            // Example: root height 1920 with a visible frame 1200 high gives 720, above 390, so
            // onKeyboardShown fires; a later pass with a 1920 frame gives 0, and since the old 720
            // differs and exceeded 390, onKeyboardHidden fires.
            keyboardHeight = contentView.getRootView().getHeight() - r.height();
            // onKeyboardShown fires on every layout pass while the gap stays above 390.
            // onKeyboardHidden fires once, on the first pass that falls to 390 or below after
            // being above it.
            if (keyboardHeight > 390) {
                ((LoginContract.Presenter) getPresenter()).onKeyboardShown();
            } else if (oldHeight != keyboardHeight && oldHeight > 390) {
                ((LoginContract.Presenter) getPresenter()).onKeyboardHidden();
            }
        });

        // Clicks on the password layout's helper go to onPasswordHelperClicked; each button id
        // below is paired with its own presenter callback.
        passwordLayout.setOnHelperClickListener(v -> ((LoginContract.Presenter) getPresenter()).onPasswordHelperClicked());
        setClickListener(R.id.google_button,() ->  ((LoginContract.Presenter) getPresenter()).onGoogleSignInClicked() );
        setClickListener(R.id.facebook_button,() ->  ((LoginContract.Presenter) getPresenter()).onFacebookSignInClicked() );
        setClickListener(R.id.button_sign_in,() ->  ((LoginContract.Presenter) getPresenter()).onSignInClicked() );
    }

    @Override
    public void hideSocialButtons() {
        // Fades out the divider and both social sign-in buttons; showSocialButtons fades the same
        // three back in.
        ViewFadeUtils.fadeOut(dividerView);
        ViewFadeUtils.fadeOut(facebookButton);
        ViewFadeUtils.fadeOut(googleButton);
    }

    @Override
    public void showSocialButtons() {
        ViewFadeUtils.fadeIn(dividerView);
        ViewFadeUtils.fadeIn(facebookButton);
        ViewFadeUtils.fadeIn(googleButton);
    }

    @Override
    public void hideTitle() {
        // GONE frees the title's layout space as well as hiding it; showTitle restores VISIBLE.
        loginTitle.setVisibility(View.GONE);
    }

    @Override
    public void showTitle() {
        loginTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void openUrl(String url) throws ActivityNotFoundException {
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for this Uri; the declared throws leaves that to the caller.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Called by the LoginActivity$$ViewBinder watchers on each text change of either field, so the
     * presenter hears of every edit to email or password.
     */
    @OnTextChanged({R.id.email, R.id.password})
    public void onFormFieldTextChanged() {
        ((LoginContract.Presenter) getPresenter()).onFormFieldChanged();
    }

    @OnEditorAction(R.id.password)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled and reported as consumed by returning true; any other
        // action returns false so default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((LoginContract.Presenter) getPresenter()).onEditorDone();
            return true;
        }
        return false;
    }

    @Override
    public String getEmail() {
        return emailField.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordField.getText().toString();
    }

    @Override
    public void showCredentialsError() {
        // A new dialog is built on each call, and its primary button is given no listener of its
        // own.
        new MelvatiaAlertDialog.Builder(this)
                .setType(MelvatiaAlertDialog.DialogType.ERROR)
                .setTitle(R.string.login_bad_credentials_dialog_error_title)
                .setMessage(R.string.login_bad_credentials_dialog_error_message)
                .setPrimaryButton(R.string.ok,null)
                .build()
                .show();
    }

    /**
     * Gives the component this screen's ActivityHolder and the parent AppComponent; subclasses can
     * override this to supply another LoginComponent.
     */
    protected LoginComponent buildLoginComponent(AppComponent parentComponent, ActivityHolder activityModule) {
        return LoginComponentImpl.builder()
                .setAppModule(activityModule)
                .setCoreComponent(parentComponent)
                .build();
    }

    protected void inject(LoginComponent component) {
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // presenter must already be injected, or attachView throws NullPointerException;
        // registering it with the base class comes before attaching this view.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
