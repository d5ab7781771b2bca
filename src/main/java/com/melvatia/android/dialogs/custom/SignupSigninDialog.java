/*
 * Offers login or registration in a styled dialog. Tapping either button first records a tracking
 * call on the AnalyticsTracker, then starts the matching activity, while the close icon dismisses
 * the dialog. Click handlers are bound when the dialog is shown. Every dismissal, by any route,
 * reaches the optional DismissCallback.
 */
package com.melvatia.android.dialogs.custom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.register.RegisterActivity;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public class SignupSigninDialog extends AlertDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    private AnalyticsTracker listener;
    private DismissCallback dismissCallback;

    public SignupSigninDialog(Context context, AnalyticsTracker listener, DismissCallback dismissCallback) {
        super(context, R.style.SignupSigninDialog);

        this.setOnShowListener(this);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.dialog_signup_signin, null);
        this.setView(root);
        this.listener = listener;
        this.dismissCallback = dismissCallback;

        this.setOnDismissListener(this);
    }

    public static SignupSigninDialog create(Context context, AnalyticsTracker listener, DismissCallback dismissCallback) {
        return new SignupSigninDialog(context, listener, dismissCallback);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Binding waits for show because the dialog's content views exist only after AlertDialog
        // creates them.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.signin_signup_close_icon)
    public void onClearButtonClicked() {
        this.dismiss();
    }

    @OnClick(R.id.login_button)
    protected void onLoginButtonClick() {
        // The tracking call runs before startActivity, so the event is recorded even if the launch
        // throws.
        listener.trackAdjustDriverDashboard();
        launchActivity(LoginActivity.class);
    }

    @OnClick(R.id.register_button)
    protected void onRegisterButtonClick() {
        listener.trackAdjustSearch();
        launchActivity(RegisterActivity.class);
    }

    private void launchActivity(Class<? extends Activity> activity) {
        // Starts the activity from the dialog's context and leaves the dialog open.
        Intent intent = new Intent(getContext(), activity);
        getContext().startActivity(intent);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // dismissCallback may be null, in which case dismissal has no extra effect.
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    @FunctionalInterface
    public interface DismissCallback {
        void onDismissed();
    }
}
