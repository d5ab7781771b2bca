/*
 * Pairs the driver details view and presenter. The activity implements DriverDetailsView and
 * DriverDetailsPresenterImpl implements DriverDetailsPresenter, so events flow from view to
 * presenter and display updates flow back.
 */
package com.melvatia.android.withframework.screens.driverdetails;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

interface DriverDetailsContract {

    interface DriverDetailsView extends MelvatiaView<DriverDetailsPresenter> {
        void setFormTitle(int newTitleRes);

        /**
         * The presenter passes 50 for the names step and 75 for the phone step.
         */
        void setRegistrationProgress(int progress);

        void setFirstName(String firstName);

        void setLastName(String lastName);

        String getFirstName();

        String getLastName();

        void setNextEnabled(boolean enabled);

        void showNamesForm();

        void showPhoneNumberStep();

        String getPhoneNumber();

        void setSendSmsEnabled(boolean enabled);

        void showRegistrationSuccess();
    }

    interface DriverDetailsPresenter extends Presenter<DriverDetailsView> {
        void onFirstNameChanged();

        void onLastNameChanged();

        void onNextClicked();

        /**
         * Only this event carries the text; name events make the presenter read the names back
         * through the view getters.
         */
        void onPhoneNumberChanged(String phoneNumber);

        void onSendSmsClicked();

        void onSmsVerified();

        void onBackPressed();
    }

}
