/*
 * Defines the MVP contract of the owner handshake screen: View2 lists what the presenter can ask
 * the screen to do, from form state to QR display and dialogs, and Presenter lists the user and
 * broadcast events the screen reports back.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.rentalhandshake.ConfirmationContract;

public interface RentalHandshakeOwnerContract {

    interface View2 extends MelvatiaView<RentalHandshakeOwnerContract.Presenter> {
        void showBoxlessForm();

        void showAccessForm();

        void showQrCodeWithOdometer(String url, String vehicleBrand, String vehicleModel, String registrationCard, Integer odometer);

        void showQrCode(String url, String vehicleBrand, String vehicleModel, String registrationCard);

        void callCustomerService();

        void showOdometerError();

        void setUiContext(UiContext uiContext);

        void showSmsConfirmation();

        void disableForm();

        void enableForm();

        Integer getOdometer();

        void enableSubmit();

        void disableSubmit();

        /**
         * Delay before the confirmation dialog appears, in milliseconds.
         */
        void showConfirmationDialog(int delayMillis);

        /**
         * In the activity, START selects the start wording and any other value selects the close
         * wording.
         */
        enum UiContext {
            START,
            CLOSE
        }
    }

    /**
     * Extending ConfirmationListener lets the activity pass the presenter straight to the
     * confirmation dialog as its listener.
     */
    interface Presenter extends ConfirmationContract.ConfirmationListener<View2> {
        void onRentalIdReceived(Integer rentalId);

        void onOdometerChanged();

        void onFormSubmitted();

        void onStatusCheckRequested();

        void onContactUsRequested();

        void onSmsRequested();

        void onBackToFormRequested();
    }
}
