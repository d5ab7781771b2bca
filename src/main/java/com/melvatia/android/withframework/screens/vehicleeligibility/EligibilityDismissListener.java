package com.melvatia.android.withframework.screens.vehicleeligibility;

import com.melvatia.android.dialogs.CustomAlertDialog;
import com.melvatia.android.withframework.screens.vehicleeligibility.EligibilityContract.EligibilityPresenter;

/**
 * Forwards the alert's primary button to the presenter, which then opens the address screen with
 * the age stored from the last vehicle check.
 */
final class EligibilityDismissListener implements CustomAlertDialog.PrimaryClickListener {

    private final EligibilityPresenter presenter;

    private EligibilityDismissListener(EligibilityPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the listener interface type, so callers never depend on this class.
     */
    static CustomAlertDialog.PrimaryClickListener create(EligibilityPresenter presenter) {
        return new EligibilityDismissListener(presenter);
    }

    @Override
    public void onPrimaryClick() {
        presenter.onAlertConfirmed();
    }
}
