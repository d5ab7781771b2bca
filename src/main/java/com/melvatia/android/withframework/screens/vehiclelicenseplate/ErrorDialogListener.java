/*
 * Routes the ineligibility error dialog's primary button to the presenter's onErrorDismissed(),
 * which clears the plate input in VehicleLicensePlatePresenter.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import com.melvatia.android.dialogs.CustomAlertDialog;

final class ErrorDialogListener implements CustomAlertDialog.PrimaryClickListener {

    private final VehicleLicensePlateContract.Presenter presenter;

    private ErrorDialogListener(VehicleLicensePlateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returned as the dialog's PrimaryClickListener type; the constructor is private.
     */
    static CustomAlertDialog.PrimaryClickListener create(VehicleLicensePlateContract.Presenter presenter) {
        return new ErrorDialogListener(presenter);
    }

    @Override
    public void onPrimaryClick() {
        presenter.onErrorDismissed();
    }
}
