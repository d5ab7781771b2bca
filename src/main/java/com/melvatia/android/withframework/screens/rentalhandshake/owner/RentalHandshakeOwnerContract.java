package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.rentalhandshake.ConfirmationContract;

public interface RentalHandshakeOwnerContract {

    interface View2 extends MelvatiaView<RentalHandshakeOwnerContract.Presenter> {
        void showBoxlessForm();

        void showAccessForm();

        void showQrCodeWithId(String url, String vehicleBrand, String vehicleModel, String registrationCard, Integer rentalId);

        void showQrCode(String url, String vehicleBrand, String vehicleModel, String registrationCard);

        void callCustomerService();

        void showOdometerError();

        void navigateTo(UiContext uiContext);

        void hideQrCode();

        void disableForm();

        void enableForm();

        Integer getOdometer();

        void showSubmitting();

        void hideSubmitting();

        /**
         * The activity shows the confirmation footer immediately and waits this many milliseconds
         * before opening the dialog.
         */
        void showConfirmationDialog(int delayMillis);

        /**
         * START selects the start confirmation texts; every other value selects the close texts.
         */
        enum UiContext {
            START,
            CLOSE
        }
    }

    /**
     * Extending ConfirmationListener lets the activity hand this presenter to the confirmation
     * dialog as its listener.
     */
    interface Presenter extends ConfirmationContract.ConfirmationListener<View2> {
        /**
         * Called by the activity's receiver with the id taken from a confirmation broadcast.
         */
        void onRentalIdReceived(Integer rentalId);

        void onStart();

        void onFormSubmitted();

        void onCodeRequested();

        void onResumed();

        void onCloseRequested();

        void onStartRequested();
    }
}
