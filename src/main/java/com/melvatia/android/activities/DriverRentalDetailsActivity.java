/*
 * Shows a rental to its driver and runs the Koolkey panel, a sliding panel whose button sends the
 * driver's current location for this rental's vehicle. onCreate builds the LocationTracker, the
 * animation and the panel listener, and adapts the title and buttons to the legacy rental type.
 * populateRental decides whether the panel expands on its own. A button press waits 5000 ms and
 * then posts a MapMarkerEvent, or parks the request in koolkeyRequested until onLocationChanged
 * supplies lastLocation. The outcome arrives as an RfidAuthenticationResponse or as an error, and
 * either one restores the button.
 */
package com.melvatia.android.activities;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.VehicleTooFarDialog;
import com.melvatia.android.dialogs.custom.KoolkeyActivationDialog;
import com.melvatia.android.events.LocationRequestDenied;
import com.melvatia.android.events.map.MapMarkerEvent;
import com.melvatia.android.events.place.LocationEvent;
import com.melvatia.android.events.place.LocationRequestFailure;
import com.melvatia.android.ui.helpers.RentalTextFormatter;
import com.melvatia.android.models.MelvatiaError;
import com.melvatia.android.models.Rental;
import com.melvatia.android.models.Vehicle;
import com.melvatia.android.network.LocationTracker;
import com.melvatia.android.network.responses.RfidAuthenticationResponse;
import com.melvatia.android.ui.KoolkeyAnimation;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;
import com.meldeno.android.framework.util2.ToastUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.otto.Subscribe;

public class DriverRentalDetailsActivity extends AbsRentalDetailsActivity {

    /**
     * Set from the mShowKoolkey extra. When true, populateRental expands the panel by itself for
     * eligible rental states.
     */
    Boolean showKoolkey = false;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;

    @BindView(R.id.koolkey_word)
    TextView mKoolkeyWord;

    @BindView(R.id.koolkey_button)
    LinearLayout mKoolkeyButton;

    @BindView(R.id.koolkey_button_text)
    TextView mKoolkeyButtonText;

    @BindView(R.id.koolkey_progressbar)
    ProgressBar mKoolkeyProgressBar;

    @BindInt(android.R.integer.config_longAnimTime)
    int mLongAnimDuration;

    private KoolkeyAnimation koolkeyAnimation;
    private LocationTracker koolkeyController;

    /**
     * True while a button press is waiting for its first location. onLocationChanged then replays
     * the press and clears the flag.
     */
    private boolean koolkeyRequested = false;

    /**
     * The most recent location from the bus; it stays null until the first LocationEvent arrives.
     */
    private Location lastLocation;

    /**
     * Kept so that onPause can dismiss a too-far dialog that is still on screen.
     */
    private VehicleTooFarDialog vehicleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before the panel listener is attached, because the slide callbacks and
        // resetKoolkey use it.
        koolkeyController = new LocationTracker(this, getBus(), true);

        koolkeyAnimation = new KoolkeyAnimation(this);

        // Only the arrow view starts a drag, so touches elsewhere in the panel do not move it.
        mSlidingLayout.setDragView(R.id.koolkey_text_arrow);

        mSlidingLayout.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

                // A slide from a non-expanded state while the word is fully opaque counts as the
                // user opening the panel. If the Koolkey is ACTIVATED, this first triggers a
                // location settings check, and then the arrow hint hides. Any other slide restores
                // the views and re-enables touch, which onPanelExpanded may have turned off.
                if (mSlidingLayout.getPanelState() != SlidingUpPanelLayout.PanelState.EXPANDED && slideOffset > 0.0f && mKoolkeyWord.getAlpha() == 1) {
                    if (rental.getKoolkeyStatus() == Rental.KoolkeyStatus.ACTIVATED) {
                        koolkeyController.checkLocationSettings();
                    }
                    koolkeyAnimation.hideTextArrow();
                } else {
                    koolkeyAnimation.resetViews();
                    if (!mSlidingLayout.isTouchEnabled()) {
                        mSlidingLayout.setTouchEnabled(true);
                    }
                }
            }

            @Override
            public void onPanelCollapsed(View panel) {
                // Collapsing and hiding both stop location tracking through resetKoolkey.
                resetKoolkey();
            }

            @Override
            public void onPanelExpanded(View panel) {
                koolkeyAnimation.startReveal();
                // When the Koolkey is not yet ACTIVATED, the panel is locked and the button
                // disabled, and after 1600 ms the activation dialog opens unless the activity is
                // finishing. handleKoolkeyResult(false) re-enables both.
                if (rental.getKoolkeyStatus() != Rental.KoolkeyStatus.ACTIVATED) {
                    mSlidingLayout.setTouchEnabled(false);
                    mKoolkeyButton.setEnabled(false);
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                KoolkeyActivationDialog.create(DriverRentalDetailsActivity.this, rental.getKoolkeyStatus(), getBus()).show();
                            }
                        }
                    }, 1600);
                }
            }

            @Override
            public void onPanelAnchored(View panel) {
            }

            @Override
            public void onPanelHidden(View panel) {

                resetKoolkey();
            }
        });

        // legacyType comes from the parent. For both waiting states the refuse button reads
        // Cancel, and only when the driver must answer are Accept and its divider shown.
        switch (legacyType) {
            case WAITING_FOR_OWNER:
                setTitle(R.string.waiting_for_owner);
                mRefuseButton.setText(R.string.cancel);
                break;
            case WAITING_FOR_DRIVER:
                setTitle(R.string.waiting_for_your_answer);
                mRefuseButton.setText(R.string.cancel);
                mAcceptButton.setVisibility(View.VISIBLE);
                mButtonsAcceptEditDivider.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        mContactXText.setText(R.string.need_to_contact_the_owner);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 7331 are forwarded, so results of other requests never
        // reach the tracker.
        if (requestCode == 7331) {
            koolkeyController.onSettingsResult(resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only for request code 22.
        if (requestCode == 22) {
            koolkeyController.onPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A resume that follows a permission request only clears the tracker's flag; any other
        // resume reloads the rental.
        if (!koolkeyController.isPermissionRequested()) {
            loadRental();
        } else {
            koolkeyController.resetPermissionRequest();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The panel is hidden and tracking stopped on pause, unless a permission request is
        // pending, so that answering the permission prompt leaves the panel as it was.
        if (!koolkeyController.isPermissionRequested()) {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            resetKoolkey();
        }
        if (vehicleDialog != null) {
            vehicleDialog.dismiss();

        }

    }

    /**
     * Restores the arrow hint and disconnects the tracker. It runs on panel collapse, on panel
     * hide and on pause.
     */
    protected void resetKoolkey() {
        koolkeyAnimation.showTextArrow();
        if (koolkeyController != null) {
            koolkeyController.disconnect();
        }

    }

    @Subscribe
    public void onLocationChanged(LocationEvent event) {
        lastLocation = event.location;
        // A press that found no location is replayed here. Because the flag is still true during
        // the call, the replay skips the button setup the first press already did and only
        // schedules the send, another 5000 ms later.
        if (koolkeyRequested) {
            onKoolkeyButtonClicked();
            koolkeyRequested = false;
        }
    }

    @Subscribe
    public void onLocationRequestDenied(LocationRequestDenied event) {
        showErrorMessage(R.string.koolkey_location_needed);
    }


    @Subscribe
    public void onLocationRequestFailure(LocationRequestFailure event) {
        // Logs the failure with the rental id when known and falls back to a generic message
        // otherwise.
        String logMessage = rentalId != null ? getString(R.string.driver_rental_details_rental_id, rentalId) : getString(R.string.driver_rental_details_rental_unknown);
        timber.log.Timber.e(logMessage);
        showErrorMessage(R.string.location_request_failure);
    }

    /**
     * Collapsing an open panel also fires onPanelCollapsed, which disconnects the tracker before
     * the toast appears.
     */
    protected void showErrorMessage(int messageId) {
        mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        ToastUtils.show(this, messageId);
    }

    @Override
    protected void populateRental() {
        RentalTextFormatter.showBoxExplanation(this, rental.getBoxType(), mBoxTypeLayout, mBoxTypeText);
        setPricingTypeText();
        // Additional info is shown only for confirmed rentals.
        if (legacyType == Rental.Type.CONFIRMED) {
            showAdditionalInfo();
        }
        // The owner's contact is stored before super.populateRental runs.
        phoneNumber = rental.getOwnerPhone();
        email = rental.getOwnerEmail();
        super.populateRental();

        // The panel is managed only for CLASSIC boxes whose Koolkey was found. Rentals waiting for
        // the driver, at check-in or at check-out expand when showKoolkey is set; in-progress
        // rentals also need rental.fixkey(). Every other status leaves the panel untouched.
        if (rental.getBoxType() == Vehicle.BoxType.CLASSIC && rental.getKoolkeyStatus() != Rental.KoolkeyStatus.NOT_FOUND) {
            switch (rental.getStatus()) {
                case WAIT_FOR_DRIVER:
                case CHECK_IN:
                case CHECK_OUT:
                    if (showKoolkey) {
                        expandPanelDelayed();
                    } else {
                        mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    break;
                case IN_PROGRESS:
                    if (rental.fixkey() && showKoolkey) {
                        expandPanelDelayed();
                    } else {
                        mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    break;
            }
        }
    }

    /**
     * A non-null carsharing flag overrides the pricing type: true selects the type 0 text and
     * false the type 1 text. With no flag, pricing types other than 0 and 1 leave the view
     * unchanged.
     */
    private void setPricingTypeText() {
        if (rental.carsharing() == null) {
            switch (rental.getPricingType()) {
                case 0:
                    mPricingTypeView.setText(R.string.pricing_type_0_driver_text_full);
                    break;
                case 1:
                    mPricingTypeView.setText(R.string.pricing_type_1_driver_text_full);
                    break;
                default:
                    break;
            }
        } else {
            if (rental.carsharing()) {
                mPricingTypeView.setText(R.string.pricing_type_0_driver_text_full);
            } else {
                mPricingTypeView.setText(R.string.pricing_type_1_driver_text_full);
            }
        }
    }

    @Override
    protected void acceptRental() {
        sendRentalUpdate();
    }

    @Override
    protected void refuseRental() {
        sendRentalCancel();
    }

    @Override
    protected Class getNextActivity() {
        return DriverDashboardActivity.class;
    }

    /**
     * Expands the panel after config_longAnimTime milliseconds, posted on a Handler bound to the
     * calling thread's looper.
     */
    private void expandPanelDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            }
        }, mLongAnimDuration);
    }

    @OnClick(R.id.koolkey_button)
    public void onKoolkeyButtonClicked() {
        // A replayed press skips this setup: disabling and pulsing the button, swapping its label
        // for the spinner, and revealing customer service.
        if (!koolkeyRequested) {
            mKoolkeyButton.setEnabled(false);
            koolkeyAnimation.pulseButton();
            mKoolkeyButtonText.setVisibility(View.GONE);
            mKoolkeyProgressBar.setVisibility(View.VISIBLE);
            koolkeyAnimation.showCustomerService();
        }
        Handler handler = new Handler();
        // After 5000 ms the latest location, if there is one, is logged and posted as a
        // MapMarkerEvent for this rental's vehicle; if there is none, the request waits in
        // koolkeyRequested. The button stays disabled until a response or an error calls
        // resetKoolkeyButton.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lastLocation != null) {
                    LatLng rentalLocation = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                    String logMessage = getString(R.string.driver_rental_details_location_accuracy_message, rental.getId(), rentalLocation, lastLocation.getAccuracy());

                    timber.log.Timber.i(logMessage);
                    timber.log.Timber.d(logMessage);

                    getBus().post(new MapMarkerEvent(rental.getVehicleId(), rental.getId(), rentalLocation));
                } else {
                    // no location yet: retried once the next location arrives
                    koolkeyRequested = true;
                }
            }
        }, 5000);
    }

    @OnClick(R.id.button_customer_service)
    public void onCustomerServiceButtonClicked() {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + getString(R.string.customer_service_phone_number)));
        // On a device with no dialer, startActivity throws ActivityNotFoundException and the press
        // has no effect.
        try {
            startActivity(callIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            // no dialer available
        }
    }

    @Subscribe
    public void onRfidAuthenticationResponse(RfidAuthenticationResponse event) {
        // Every response re-enables the button. If the location is accepted, the panel collapses
        // and the toast text depends on isSent(); otherwise a dialog shows the vehicle's reported
        // position.
        resetKoolkeyButton();
        if (event.isLocationOk()) {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            ToastUtils.show(this, event.isSent() ? R.string.this_action_can_take_a_few_seconds : R.string.previous_action_in_progress);
        } else {

            vehicleDialog = new VehicleTooFarDialog(this, rental.getVehicleName(), new LatLng(event.getVehicleLatitude(), event.getVehicleLongitude()));
            vehicleDialog.show();
        }
    }

    @Override
    protected void showErrorMessage(String errorMessage) {
        // While the Koolkey button is disabled, an error becomes a toast and the button is
        // restored; otherwise the parent's handling applies.
        if (!mKoolkeyButton.isEnabled()) {
            ToastUtils.show(this, errorMessage);
            resetKoolkeyButton();
        } else {
            super.showErrorMessage(errorMessage);
        }
    }

    @Override
    protected void showErrorToast(MelvatiaError error) {
        // Same rule as showErrorMessage(String), here for a MelvatiaError.
        if (!mKoolkeyButton.isEnabled()) {
            ToastUtils.show(this, error.getStringResId());
            resetKoolkeyButton();
        } else {
            super.showErrorToast(error);
        }
    }

    /**
     * Undoes the button setup from onKoolkeyButtonClicked and leaves koolkeyRequested as it is.
     */
    protected void resetKoolkeyButton() {
        mKoolkeyButton.setEnabled(true);
        mKoolkeyButtonText.setVisibility(View.VISIBLE);
        mKoolkeyProgressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getCancelMessage() {
        return R.string.rental_demand_cancelled;
    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded panel instead of leaving the screen.
        if (mSlidingLayout != null && mSlidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            koolkeyAnimation.resetViews();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With true, it acts as a back press after one long animation duration, which collapses the
     * panel if it is expanded. With false, it checks location settings, re-enables the panel and
     * the button, and marks the rental object's Koolkey ACTIVATED, so the next expansion skips the
     * dialog.
     */
    public void handleKoolkeyResult(boolean activated) {
        if (activated) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                }
            }, mLongAnimDuration);
        } else {
            koolkeyController.checkLocationSettings();
            mSlidingLayout.setTouchEnabled(true);
            mKoolkeyButton.setEnabled(true);
            rental.setKoolkeyStatus(Rental.KoolkeyStatus.ACTIVATED);
        }
    }
}
