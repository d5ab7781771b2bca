/*
 * Routes the call-support dialog's primary button to the presenter's onCallSupport(), which in
 * VehicleLicensePlatePresenter asks the view to dial customer service.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import com.melvatia.android.dialogs.CustomAlertDialog;

final class CallSupportDialogListener implements CustomAlertDialog.PrimaryClickListener {

    private final VehicleLicensePlateContract.Presenter presenter;

    private CallSupportDialogListener(VehicleLicensePlateContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Exposed only through this factory method, so the dialog gets the listener as the
     * PrimaryClickListener interface.
     */
    static CustomAlertDialog.PrimaryClickListener create(VehicleLicensePlateContract.Presenter presenter) {
        return new CallSupportDialogListener(presenter);
    }

    @Override
    public void onPrimaryClick() {
        presenter.onCallSupport();
    }
}
