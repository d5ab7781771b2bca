/*
 * Drives the registration card screen. Submitting asks the view for a photo, and the resulting
 * file is uploaded for the vehicle through the repository before moving on. Choosing later records
 * a skip event with the tracker and moves on at once. Moving on hands the vehicle id to the view
 * when the screen was opened from the license plate screen, and otherwise closes the screen. The
 * inner subscribers are non-static, so they reach the presenter's view, repository and vehicle id.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.modules.photocapture.PhotoCaptureSubscriber;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.io.File;

class RegistrationCardPresenterImpl
        extends MelvatiaPresenter<RegistrationCardContract.RegistrationCardView>
        implements RegistrationCardContract.RegistrationCardPresenterApi {

    private final Integer vehicleId;
    private final Class previousActivity;
    private VehicleRepository service;

    RegistrationCardPresenterImpl(Integer vehicleId,
                                  Class previousActivity,
                                  VehicleRepository service,
                                  AnalyticsTracker tracker) {
        super(tracker);
        this.vehicleId = vehicleId;
        this.previousActivity = previousActivity;
        this.service = service;
    }

    @Override
    public void onSubmit() {
        // Passes false and true as the two photo flags, and gives the subscriber the current view
        // for its base class.
        getView().requestPhoto(false, true, new PhotoSubscriber(getView()));
    }

    @Override
    public void onLater() {
        getTracker().trackOwnerCarteGriseSkip();
        navigateNext();
    }

    // Coming from the license plate screen continues the flow, otherwise the screen just closes.
    private void navigateNext() {
        // The stored class is never null here, because PreviousActivityProvider rejects null
        // before the presenter is constructed.
        if (previousActivity.equals(VehicleLicensePlateActivity.class)) {
            getView().onVehicleId(vehicleId);
        } else {
            getView().finish();
        }
    }

    /**
     * Receives the upload result, which carries no value, so only completion or an error matters.
     * The loader shown before uploading is hidden on both paths.
     */
    class UploadSubscriber extends LoggingSubscriber<Void> {

        @Override
        public void onCompleted() {
            getView().hideLoader();
            navigateNext();
        }

        @Override
        public void onErrorBegin() {
            // The base error handling runs first. Then the loader is hidden and an upload error
            // message is shown, with no navigation, so the screen stays open.
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.registration_card_error_impossible_to_upload);
        }
    }

    class PhotoSubscriber extends PhotoCaptureSubscriber {

        @Override
        public void onNext(File object) {
            // The captured file goes straight to onImageReceived.
            onImageReceived((File) object);
        }

        PhotoSubscriber(MelvatiaView view) {
            super(view);
        }

        @Override
        public void onImageReceived(File file) {
            // Runs the base handling first, then shows the loader before starting the upload so
            // UploadSubscriber can hide it on either outcome.
            super.onImageReceived(file);
            getView().showLoader();
            service.uploadPhoto(vehicleId, file, new UploadSubscriber());
        }
    }
}
