/*
 * Runs the license plate lookup and confirmation for one vehicle id. lookupPlate() sends the typed
 * plate to the repository. LookupSubscriber stores the returned VehicleDetails in VehicleHolder
 * and shows the confirmation page. verifyPlate() then marks that stored vehicle as validated and
 * sends it back to the repository. VerifySubscriber either shows the horse-power error dialog or
 * moves on to the next screen. VehicleHolder is the state the two steps share, so verifyPlate
 * depends on an earlier successful lookup.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.exceptions.InvalidLicensePlateFormatException;
import com.melvatia.android.withframework.exceptions.TooManyRequestsException;
import com.melvatia.android.withframework.exceptions.UnknownLicensePlateException;
import com.melvatia.android.withframework.models.VehicleDetails;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.exception.FrameworkException;

class VehicleLicensePlatePresenter
        extends MelvatiaPresenter<VehicleLicensePlateContract.View2>
        implements VehicleLicensePlateContract.Presenter {

    private final VehicleRepository vehicleRepository;
    /**
     * Holds the id from construction and the vehicle from the latest successful lookup.
     */
    private final VehicleHolder vehicleHolder;

    VehicleLicensePlatePresenter(final VehicleRepository vehicleRepository, final Integer vehicleId, final AnalyticsTracker tracker) {
        super(tracker);
        this.vehicleRepository = vehicleRepository;
        this.vehicleHolder = new VehicleHolder();
        vehicleHolder.setVehicleId(vehicleId);
    }

    /**
     * Requires a vehicle stored by LookupSubscriber; the stored details object is set to validated
     * before it is sent with the update.
     */
    public void verifyPlate() {
        getTracker().trackOwnerAutovistaIsMyCar();
        vehicleHolder.getVehicle().setValidated(true);
        getView().showLoader();
        vehicleRepository.updateLicensePlate(
                vehicleHolder.getVehicleId(), vehicleHolder.getVehicle(),
                new VerifySubscriber()
        );
    }

    public void lookupPlate() {
        // The keyboard is hidden before the text is read, whether or not the plate is empty.
        getView().hideKeyboard(true);

        String licensePlate = getView().getLicensePlateText();
        // An empty plate makes no request and only shows the generic error message. For example,
        // "" gives a message, while "AB123" shows the loader and starts a lookup.
        if (!licensePlate.isEmpty()) {
            getView().showLoader();
            vehicleRepository.getLicensePlateDetails(
                    vehicleHolder.getVehicleId(), licensePlate,
                    new LookupSubscriber()
            );
        } else {
            getView().showMessage(R.string.eligibility_error_generic);
        }
    }

    public void onCallSupport() {
        getView().callSupport();
    }

    public void onCallSupportDialog() {
        getView().showCallSupportDialog();
    }

    public void onDetailsDismissed() {
        getView().resetPlateInput();
    }

    public void onErrorDismissed() {
        getView().resetPlateInput();
    }

    /**
     * The input is reset before returning to page 0. showLicensePlateForm also clears the form
     * itself.
     */
    public void onCancel() {
        getView().resetPlateInput();
        getView().showLicensePlateForm();
    }

    private class LookupSubscriber extends LoggingSubscriber<VehicleDetails> {

        @Override
        public void onNext(final VehicleDetails response) {
            onPlateFound(response);
        }

        @Override
        public void onNetworkError(final FrameworkException throwable) {
            // Too many requests opens the call-support dialog. Format and unknown-plate errors
            // mark the form and report different tracking events. Any other FrameworkException has
            // no branch here.
            if (throwable instanceof TooManyRequestsException) {
                getView().showCallSupportDialog();
            } else if (throwable instanceof InvalidLicensePlateFormatException) {
                showFormError();
                getTracker().trackOwnerLicensePlateNotRecognized();
            } else if (throwable instanceof UnknownLicensePlateException) {
                showFormError();
                getTracker().trackOwnerLicensePlateUnknown();
            }
        }

        private void showFormError() {
            getView().showFormError();
        }

        public void onPlateFound(VehicleDetails response) {
          // The vehicle is stored before the details are shown, so a confirm tap from page 1 finds
          // it in VehicleHolder.
          vehicleHolder.setVehicle(response);
          getView().showVehicleDetails(response.getBrand(), response.getModel());
        }

        /**
         * The loader is hidden after the base error handling, on every error path, including ones
         * with no branch in onNetworkError.
         */
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
        }
    }

    /**
     * Static nested class, so it holds only the id and the vehicle, with no link to the presenter.
     */
    private static class VehicleHolder {

        private Integer vehicleId;
        private VehicleDetails vehicle;

        public Integer getVehicleId() {
          return vehicleId;
        }

        public void setVehicleId(Integer vehicleId) {
          this.vehicleId = vehicleId;
        }

        VehicleDetails getVehicle() {
            return vehicle;
        }

        void setVehicle(VehicleDetails vehicle) {
            this.vehicle = vehicle;
        }
    }

    private class VerifySubscriber extends LoggingSubscriber<Void> {

        @Override
        public void onNext(final Void response) {
            handleVerified(response);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
        }

        /**
         * Compares the stored vehicle's horse power with 11. For example, 12 gives
         * showErrorDialog(11), while 11 or less starts the next activity with the held vehicle id.
         */
        public void handleVerified(final Void response) {
            super.onNext(response);

            if (vehicleHolder.getVehicle().getHorsePower() > 11) {
                getView().showErrorDialog(11);
            } else {
                getView().startNextActivity(vehicleHolder.getVehicleId());
            }
        }

        /**
         * On failure, the loader is hidden and the generic error message is shown, with no check
         * on the error type.
         */
        @Override
        public void onErrorBegin() {
          super.onErrorBegin();
          getView().hideLoader();
          getView().showMessage(R.string.eligibility_error_generic);
        }
    }
}
