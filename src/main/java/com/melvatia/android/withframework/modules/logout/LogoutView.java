/*
 * Implements the logout view on top of a host activity: start() attaches to the presenter and asks
 * for confirmation, the confirm dialog's primary button calls performLogout, and the presenter
 * then drives progress, error toast and navigation through the View methods. Both dialogs are
 * built on first show and reused afterwards, and each dismiss does nothing while its dialog was
 * never created.
 */
package com.melvatia.android.withframework.modules.logout;

import android.app.Activity;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.custom.LoadingDialog;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.meldeno.android.framework.util2.ToastUtils;

public class LogoutView implements LogoutContract.View {

    private final MelvatiaBaseActivity activity;
    private final LogoutContract.Presenter presenter;
    private LoadingDialog progressDialog;
    private MelvatiaAlertDialog confirmDialog;

    /**
     * The cast requires the host to be a MelvatiaBaseActivity. Any other Activity fails here with
     * ClassCastException.
     */
    LogoutView(Activity activity, LogoutPresenter presenter) {
        this.activity = (MelvatiaBaseActivity) activity;
        this.presenter = presenter;
    }

    /**
     * Must be called before any presenter callback, because attachView is what gives the presenter
     * this view.
     */
    public void start() {
        presenter.attachView(this);
        presenter.requestLogoutConfirmation();
    }

    @Override
    public void showConfirmDialog() {
        if (confirmDialog == null) {
            confirmDialog = new MelvatiaAlertDialog.Builder(activity)
                    .setTitle(R.string.logout_confirm_dialog_title)
                    .setPrimaryButton(R.string.logout_confirm_dialog_button, view -> presenter.performLogout())
                    .setSecondaryButton(R.string.cancel, null)
                    .build();
        }
        confirmDialog.show();
    }

    @Override
    public void dismissConfirmDialog() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            // Built with the host activity and the logout progress text, once per LogoutView.
            progressDialog = new LoadingDialog(activity, R.string.logout_progressbar_dialog_text);
        }
        progressDialog.show();
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(int errorMsg) {
        // errorMsg is a string resource id, e.g. R.string.logout_error from the presenter.
        ToastUtils.showToast(activity, errorMsg);
    }

    @Override
    public void navigateToLogin() {
        // Uses the MelvatiaBaseActivity helper, which is why the constructor requires that type.
        activity.navigateAndClearTask(new NavigationIntents().buildNavigationIntent());
    }
}
