/*
 * Defines the two sides of the license plate screen. View2 holds the display and navigation
 * actions the presenter calls. Presenter holds the user and dialog events the activity and
 * listeners forward.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import com.melvatia.android.withframework.screens.MelvatiaView;

public interface VehicleLicensePlateContract {

    interface View2 extends MelvatiaView<Presenter> {
        void showLicensePlateForm();
        void showVehicleDetails(String vehicleBrand, String vehicleModel);
        String getLicensePlateText();
        void showCallSupportDialog();
        void callSupport();
        void showFormError();
        void resetPlateInput();
        /**
         * The int is the horse-power limit shown in the dialog, not the vehicle's own value.
         */
        void showErrorDialog(int horsePower);
        void startNextActivity(int vehicleId);
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
        void verifyPlate();
        void lookupPlate();
        void onCallSupport();
        void onCancel();
        void onCallSupportDialog();
        void onDetailsDismissed();
        /**
         * Called from ErrorDialogListener when the error dialog's primary button is pressed.
         */
        void onErrorDismissed();
    }
}
