/*
 * Drives the eligibility screen from an in-memory form holding a birth year, a license year and a
 * mileage range. Each setter or clear writes to the form and calls refreshState, which shows the
 * month section only for a thirteen-year gap and enables the mileage section once the needed years
 * are present. submit sends a complete form to VehicleRepository.addVehicle along with an
 * EligibilityCheckSubscriber. That subscriber stores the returned age, asks EligibilityChecker for
 * a verdict, shows the matching result and records analytics. onAlertConfirmed later hands the
 * stored age to the view.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.models.MileageRange;
import com.melvatia.android.withframework.navigation.EligibilityChecker;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.vehicleeligibility.EligibilityContract.EligibilityPresenter;
import com.melvatia.android.withframework.screens.vehicleeligibility.EligibilityContract.EligibilityView;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.util.Calendar;

class EligibilityPresenterImpl extends MelvatiaPresenter<EligibilityView> implements EligibilityPresenter {

    private final VehicleRepository dataSource;
    /**
     * Final and created once per presenter, so selections survive onRestart and are reread by
     * refreshState.
     */
    private final EligibilityForm form;
    private final EligibilityChecker checker;
    /**
     * Set by EligibilityCheckSubscriber.onNext and passed on when the alert is confirmed. Until a
     * check succeeds it stays 0.
     */
    private int age;

    EligibilityPresenterImpl(VehicleRepository dataSource, EligibilityChecker checker, AnalyticsTracker tracker) {
        super(tracker);
        this.dataSource = dataSource;
        this.form = new EligibilityForm();
        this.checker = checker;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reapplies section visibility from the kept form after a restart, so the view matches the
        // current selections.
        refreshState();
    }

    private void refreshState() {
        boolean isAgeTeen = form.getBirthYear() != null && isAgeThirteen(form.getBirthYear());
        // Complete here means the birth year is set and, for a thirteen-year gap, a license year
        // is set too. Mileage is not checked, because this value only gates the mileage section.
        // Example: a gap of 20 with no license year gives isAgeTeen false and isComplete true.
        boolean isComplete = form.getBirthYear() != null && (!isAgeTeen || (form.getLicenseYear() != null));
        if (!isAgeTeen) {
            getView().hideMonthSection();
        } else {
            getView().showMonthSection();
        }
        getView().setMileageSectionEnabled(isComplete);
    }

    @Override
    public void onChangeVehicleClicked() {
        getView().showEligibilityDetails();
    }

    @Override
    public void setBirthYear(Integer year) {
        // A null or unchanged year leaves the form as it is. A new year drops the license year and
        // the month selection, because which fields are needed depends on the age.
        if (year != null && !year.equals(form.getBirthYear())) {
            form.setBirthYear(year);
            form.setLicenseYear(null);
            getView().resetMonthSelection();
        }
        refreshState();
    }

    @Override
    public void clearBirthYear() {
        // Clearing the birth year keeps any license year, unlike setting a new one. refreshState
        // then sees a null birth year, hides the month section and disables mileage.
        form.setBirthYear(null);
        refreshState();
    }

    @Override
    public void setLicenseYear(Integer year) {
        // Stored without looking at the birth year. A license year held while the gap is not
        // thirteen makes form.isComplete false.
        form.setLicenseYear(year);
        refreshState();
    }

    @Override
    public void clearLicenseYear() {
        form.setLicenseYear(null);
        refreshState();
    }

    @Override
    public void setMileageRange(MileageRange range) {
        form.setMileageRange(range);
        refreshState();
    }

    @Override
    public void clearMileageRange() {
        form.setMileageRange(null);
        refreshState();
    }

    @Override
    public void submit() {
        // Stricter than refreshState: it also requires a mileage range, and when the gap is not
        // thirteen the license year must be null.
        if (form.isComplete()) {
            getView().showLoader();
            // For a gap other than thirteen, the license year passed here is always null, because
            // isComplete demands it.
            dataSource.addVehicle(form.getBirthYear(), form.getLicenseYear(), form.getMileageRange(), new EligibilityCheckSubscriber());
        } else {
            getView().showIncompleteForm();
        }
    }

    @Override
    public void onAlertConfirmed() {
        getView().openUpdateUserAddress(age);
    }

    private boolean isAgeThirteen(Integer birthYear) {
        Calendar c = Calendar.getInstance();
        boolean b;
        // Compares calendar years only, against the device clock. Any birth year equal to the
        // current year minus 13 matches for the whole year, and a null year gives false.
        b = birthYear != null && ((c.get(Calendar.YEAR) - birthYear) == 13);
        return b;
    }

    /**
     * Hides the loader first, then shows the generic error string resource.
     */
    private void showGenericError() {
        getView().hideLoader();
        getView().showMessage(R.string.eligibility_error_generic);
    }

    /**
     * A non-static inner class, so isComplete can call the presenter's isAgeThirteen.
     */
    private class EligibilityForm {

        private Integer birthYear;

        private Integer licenseYear;

        private MileageRange mileageRange;

        public Integer getBirthYear() {
            return birthYear;
        }

        public void setBirthYear(Integer birthYear) {
            this.birthYear = birthYear;
        }

        public Integer getLicenseYear() {
            return licenseYear;
        }

        public void setLicenseYear(Integer licenseYear) {
            this.licenseYear = licenseYear;
        }

        public MileageRange getMileageRange() {
            return mileageRange;
        }

        public void setMileageRange(MileageRange mileageRange) {
            this.mileageRange = mileageRange;
        }

        public boolean isComplete() {
            return birthYear != null && (((isAgeThirteen(birthYear) && licenseYear != null) || !isAgeThirteen(birthYear) && licenseYear == null)) && mileageRange != null;
        }
    }

    /**
     * Every path ends in hideLoader: onErrorBegin through showGenericError, onNext after the switch.
     */
    class EligibilityCheckSubscriber extends LoggingSubscriber<Integer> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            showGenericError();
        }

        @Override
        public void onNext(Integer age) {
            super.onNext(age);
            // Stored before the verdict is computed, so it is set even when the result shown is
            // ineligible.
            EligibilityPresenterImpl.this.age = age;
            Integer licenseYear = form.getLicenseYear();
            if (licenseYear == null) {
                licenseYear = Calendar.getInstance().get(Calendar.MONTH);
            }
            EligibilityChecker.Eligibility eligibility = checker.checkEligibility(form.getMileageRange(), form.getBirthYear(), licenseYear);
            // Each ineligible case passes fixed display strings to the view and fires one tracking
            // event per failed criterion, so the combined case fires both. Any other verdict falls
            // to default and counts as eligible.
            switch (eligibility) {
                case INELIGIBLE_MILEAGE_AND_AGE:
                    getView().showIneligibleMileageAndAge("12", "160 000");
                    getTracker().trackOwnerEligibilityTooMuchKm();
                    getTracker().trackOwnerEligibilityTooOld();
                    break;
                case INELIGIBLE_MILEAGE:
                    getView().showIneligibleMileage("160 000");
                    getTracker().trackOwnerEligibilityTooMuchKm();
                    break;
                case INELIGIBLE_AGE:
                    getView().showIneligibleAge("12");
                    getTracker().trackOwnerEligibilityTooOld();
                    break;
                default:
                    getView().showEligible();
                    getTracker().trackOwnerEligibilitySuccess();
                    break;
            }
            getView().hideLoader();
        }
    }
}
