/*
 * Defines the two halves of the owner details screen. View2 lets the presenter read the form's
 * values, enable or disable fields, toggle the phone-verification widgets, show dialogs and
 * navigate, while Presenter receives one callback per user action. The callbacks carry no field
 * values, so the presenter pulls them from the view when it needs them.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import com.melvatia.android.withframework.screens.MelvatiaView;

import java.util.Calendar;

interface OwnerDetailsContract {

    interface View2 extends MelvatiaView<Presenter> {

        String getFirstName();

        String getLastName();

        /**
         * May return null until a date has been chosen, as OwnerDetailsActivity does.
         */
        Calendar getBirthDate();

        String getPhoneNumber();

        void setLastNameEnabled(boolean enabled);

        void setBirthDateEnabled(boolean enabled);

        void setPhoneNumberEnabled(boolean enabled);

        void showVerifyPhoneButton();

        void hideVerifyPhoneButton();

        void showPhoneVerifiedView();

        void hidePhoneVerifiedView();

        Boolean isNewsletterOptedIn();

        void showError();

        void showBirthDatePicker(Calendar firstRentalDate, Calendar currentDate, Calendar lastRentalDate);

        void showPhoneNotVerifiedDialog();

        void showVehicleVisibilityIntro();

        void openVehicle(Integer vehicleId);
    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
        void onFirstNameChanged();

        void onLastNameChanged();

        void onBirthDateChanged();

        void onBirthDateClicked();

        void onVerifyPhoneClicked();

        void onPhoneVerified();

        void onSubmitClicked();

        void onPhoneNumberChanged();
    }
}
