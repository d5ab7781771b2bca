/*
 * Adapts a CustomAlertDialog primary-button click into onAddressDialogConfirmed on the wrapped
 * RegisterContractView. RegisterActivity attaches it to the address-exists error dialog, and
 * instances come only from create().
 */
package com.melvatia.android.withframework.screens.register;

import com.melvatia.android.dialogs.CustomAlertDialog;

final class RegisterDialogCallback implements CustomAlertDialog.PrimaryClickListener {
    private final RegisterContract.RegisterContractView view;

    private RegisterDialogCallback(RegisterContract.RegisterContractView view) {
        this.view = view;
    }

    static CustomAlertDialog.PrimaryClickListener create(RegisterContract.RegisterContractView view) {
        return new RegisterDialogCallback(view);
    }


    @Override
    public void onPrimaryClick() {
        this.view.onAddressDialogConfirmed();
    }
}
