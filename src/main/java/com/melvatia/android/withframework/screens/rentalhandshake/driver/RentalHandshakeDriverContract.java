/*
 * Pairs the driver handshake view and presenter. The presenter reports scanned QR text through
 * onQrCodeScanned and, as a ConfirmationListener, receives onConfirmed. The view offers scanning
 * control, a verifying state, the confirmation dialog and one of four UiState prompts.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.rentalhandshake.ConfirmationContract;

public interface RentalHandshakeDriverContract {

    interface DriverView extends MelvatiaView<DriverPresenter> {

        enum UiState {
            START_ACCESS,
            CLOSE_ACCESS,
            START_BOXLESS,
            CLOSE_BOXLESS
        }

        void applyUiState(UiState uiState);

        void showVerifyingCode();

        void showConfirmationDialog();

        void startScanning();

        void stopScanning();

        void restartScanning(int delay);

    }

    interface DriverPresenter extends ConfirmationContract.ConfirmationListener<DriverView> {

        void onQrCodeScanned(String qrCodeToken);
    }
}
