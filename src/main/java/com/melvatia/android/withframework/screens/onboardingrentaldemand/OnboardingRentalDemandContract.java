/*
 * Pairs the presenter actions that the activity triggers with the display and navigation calls
 * that the presenter makes on its view.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand;

import com.melvatia.android.withframework.screens.MelvatiaView;

interface OnboardingRentalDemandContract {
    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
        void refuse();

        void acceptOrModify();

        /**
         * Called from the refusal dialog's positive button, after refuse() has shown that dialog.
         */
        void confirmRefusal();
    }

    interface View2 extends MelvatiaView<Presenter> {
        void showExpiresIn(String time);

        void showVehicleName(String vehicleName);

        void showLicensePlate(String licensePlate);

        void showAddress(String address);

        void showStartDate(String startDate);

        void showEndDate(String endDate);

        void showRevenue(float revenue);

        void showRefuseDialog();

        void showVehicleStatus(int vehicleId, boolean accepted);
    }
}
