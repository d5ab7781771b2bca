package com.melvatia.android.withframework.screens.ownerrentaldemand;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

import java.util.Calendar;

/**
 * Pairs the owner's rental demand screen with its presenter; each side calls the other only
 * through these methods.
 */
interface OwnerRentalDemandContract {

    interface OwnerRentalDemandView extends MelvatiaView<OwnerRentalDemandPresenterContract> {
        void setVehicleName(String vehicleName);

        void setRentalDates(Calendar startDate, Calendar endDate);

        void setAddress(String address);

        void setRevenue(Float minOwnerTotalAmountEuros);

        /**
         * Implemented by hiding the revenue section, for a demand without a minimum owner amount.
         */
        void hideRevenue();

        /**
         * Implemented by the gas message of a non-electric carsharing demand.
         */
        void showCarsharingGasMessage();

        /**
         * Implemented by the gas message of a non-electric long rental demand.
         */
        void showLongRentalGasMessage();

        void showElectricCarsharingMessage();

        void showElectricRentalMessage();

        void hideChargeBanner();

        void showDriverDetails();

        void hideDriverDetails();

        void setDriverName(String driverName);

        void setDriverVerifiedYear(int year);

        void hideDriverVerifiedYear();

        void setDriverRentalsCount(int rentalsCount);

        void hideDriverRentalsCount();

        void setDrivenKilometers(int drivenKilometers);

        void hideDrivenKilometers();

        void setPositiveReviewsCount(int positiveReviews);

        void hidePositiveReviews();

        void hideAcceptButton();

        void showRefuseConfirmationDialog();

        /**
         * Shows the link to the driver's profile, which the layout starts hidden.
         */
        void showProfileLink();

        /**
         * Implemented by showing the toolbar notification badge; hideToolbarNotificationBadge hides
         * it.
         */
        void showToolbarNotificationBadge();

        void hideToolbarNotificationBadge();

        void showSendMessageBadge();

        void hideSendMessageBadge();
    }

    interface OwnerRentalDemandPresenterContract extends Presenter<OwnerRentalDemandView> {
        void openRentalDetails();

        void acceptRentalDemand();

        void showRefuseDialog();

        /**
         * Reached only from the refuse confirmation dialog's primary button.
         */
        void confirmRefusal();

        void openDriverProfile();

        void openMessages();
    }
}
