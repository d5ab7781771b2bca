/*
 * Declares both sides of the vehicle eligibility screen. The view is driven to show results,
 * toggle the month and mileage sections and open the address screen. The presenter is fed year and
 * mileage selections, submit and alert confirmation.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

interface EligibilityContract {

    interface EligibilityView extends MelvatiaView<EligibilityPresenter> {
        void showEligibilityDetails();

        /**
         * Ineligibility values reach the view as ready-to-display strings, not numbers.
         */
        void showIneligibleMileageAndAge(String age, String mileage);

        void showIneligibleAge(String age);

        void setMileageSectionEnabled(boolean isEnabled);

        void openUpdateUserAddress(int vehicleId);

        void showMonthSection();

        void hideMonthSection();

        void resetMonthSelection();

        void showIneligibleMileage(String mileage);

        void showIncompleteForm();

        void showEligible();
    }

    interface EligibilityPresenter extends Presenter<EligibilityView> {
        void onChangeVehicleClicked();

        /**
         * Each setter has a matching clear method. In EligibilityPresenterImpl, both kinds update
         * the form and then recompute which sections the view shows.
         */
        void setBirthYear(Integer birthYear);

        void clearBirthYear();

        void setLicenseYear(Integer licenseYear);

        void clearLicenseYear();

        void setMileageRange(MileageRange mileageRange);

        void clearMileageRange();

        void submit();

        void onAlertConfirmed();
    }
}
