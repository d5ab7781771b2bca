/*
 * Android dialog that renders what RentalDemandPresenter asks for. onUserReady attaches the dialog
 * as the view and forwards the user; the presenter may then call showDialog, updateTitle,
 * hideDialog and showMessage. The primary button reports back through onDismiss and any dismissal
 * through onStop.
 */
package com.melvatia.android.withframework.modules.rentaldemand;

import android.app.Activity;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;

public class RentalDemandDialog implements DialogContracts.DialogContract {

    private final MelvatiaBaseActivity activity;
    private final DialogContracts.PresenterContract presenter;
    private MelvatiaAlertDialog dialog;
    /**
     * The activity must be a MelvatiaBaseActivity, or the cast throws ClassCastException.
     */
    RentalDemandDialog(Activity activity, RentalDemandPresenter presenter) {
        this.activity = (MelvatiaBaseActivity) activity;
        this.presenter = presenter;
    }

    public void onUserReady(User user) {
        // attachView must come before onUserLoaded, because the presenter's subscribers call back
        // into this view once demands arrive.
        presenter.attachView(this);
        presenter.onUserLoaded(user);
    }

    @Override
    public void showDialog() {
        // A second call replaces the stored dialog reference; later title updates and hide calls
        // go to the newest one.
        dialog = new MelvatiaAlertDialog.Builder(activity)
                .setType(MelvatiaAlertDialog.DialogType.WARNING)
                .setMessage(R.string.rental_demand_expiration_dialog_message)
                .setPrimaryButton(R.string.rental_demand_expiration_dialog_button, view -> presenter.onDismiss())
                .setDismissListener(dialogInterface -> presenter.onStop())
                .build();

        dialog.show();
    }

    @Override
    public void updateTitle(String title) {
        // Titles that arrive before showDialog has built the dialog are dropped; otherwise a
        // countdown value such as "2h" is inserted into the rental_demand_expiration_dialog_title
        // format string.
        if (dialog != null) {
            String string = activity.getString(R.string.rental_demand_expiration_dialog_title, title);
            dialog.setDialogTitle(string);
        }
    }

    @Override
    public void hideDialog() {
        dialog.hide();
    }

    @Override
    public void showMessage(String url) {
        // Delegates to the base activity, which is why the constructor casts to
        // MelvatiaBaseActivity.
        activity.openExternalLink(url);
    }
}
