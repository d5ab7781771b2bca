/*
 * Driver's rental handshake screen: it scans QR codes with the camera and hands their text to the
 * presenter, which drives it back through applyUiState, startScanning, stopScanning,
 * showVerifyingCode, restartScanning and showConfirmationDialog. buildComponent and
 * injectComponent build a Dagger component from rentalId and inject presenter, and setUpPresenter
 * attaches it. The scanner border shows the state: a thin accent border while idle and a thick
 * pulsing one while a code is checked. The confirmation dialog gets the presenter as its listener,
 * so confirming finishes the screen.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.rentalhandshake.ConfirmationContract;
import com.melvatia.android.withframework.screens.rentalhandshake.ConfirmationMessageDialog;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.a.DaggerRentalHandshakeDriverComponent;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.a.RentalHandshakeDriverArgs;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.a.RentalHandshakeDriverComponent;
import com.melvatia.android.withframework.navigation.DimensionUtils;
import com.melvatia.android.withframework.navigation.Vibration;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.tbruyelle.rxpermissions.RxPermissions;

import timber.log.Timber;

import rx.Subscriber;

public final class RentalHandshakeDriverActivity extends MelvatiaBaseActivity<RentalHandshakeDriverContract.DriverPresenter, AppComponentScope> implements
        RentalHandshakeDriverContract.DriverView,
        ZXingScannerView.ResultHandler {

    /**
     * Set by RentalHandshakeDriverActivity$$ExtraInjector; buildComponent1 passes it to
     * RentalHandshakeDriverArgs, so it has to be set before the component is built.
     */
    Integer rentalId;

    /**
     * Assigned by DriverActivityMembersInjector and handed to the base class in setUpPresenter.
     */
    RentalHandshakeDriverPresenter presenter;

    @BindView(R.id.rental_handshake_driver_title)
    TextView titleTextView;
    @BindView(R.id.rental_handshake_driver_description)
    TextView descriptionTextView;
    @BindView(R.id.rental_handshake_driver_icon)
    ImageView lockerImageView;
    @BindView(R.id.rental_handshake_driver_scanner)
    ZXingScannerView scannerView;

    private ObjectAnimator scanAnimator;
    private RxPermissions permissions;

    /**
     * Chosen by showPrompt from applyUiState and read by showConfirmationDialog. The dialog therefore needs
     * a UI state to have been applied first.
     */
    private int confirmationTitleRes;
    private int confirmationContentRes;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast assumes the component passed in is the one buildComponent returned, a
        // RentalHandshakeDriverComponent; any other type would throw ClassCastException.
        injectDriverComponent((RentalHandshakeDriverComponent) component);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent applicationComponent,
                    ActivityHolder activityHolder) {
        return buildComponent1(applicationComponent, activityHolder);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // Limiting formats to QR_CODE narrows decoding; handleResult still checks the format of
        // each result.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        scannerView.setFormats(formats);
        // Decoded results arrive in handleResult on this activity.
        scannerView.setResultHandler(this);
        scannerView.setAutoFocus(true);
        // The idle border is applied before any scan, so the scanner starts with the 1 dp accent
        // border.
        applyIdleBorder();

        permissions = new RxPermissions(this);

        // Border alpha pulses 1 → 0 → 1, each leg lasting 1250 ms, with no end. It is started in
        // showVerifyingCode and cancelled in restartScanning.
        scanAnimator = ObjectAnimator.ofFloat(scannerView, "borderAlpha", 1.0f, 0.0f);
        scanAnimator.setDuration(1250);
        scanAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scanAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    protected RentalHandshakeDriverComponent buildComponent1(AppComponent applicationComponent,
                    ActivityHolder activityHolder) {
        // activityHolder goes to appModule, the app component is the framework dependency, and
        // rentalId becomes the arguments module.
        return DaggerRentalHandshakeDriverComponent.builder()
                .appModule(activityHolder)
                .frameworkComponent(applicationComponent)
                .argsModule(new RentalHandshakeDriverArgs(rentalId))
                .build();
    }

    protected void injectDriverComponent(RentalHandshakeDriverComponent component) {
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // setPresenter comes first, so getPresenter(), which the click, scan and dialog code cast,
        // returns this presenter.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_handshake_driver;
    }

    @Override
    public void applyUiState(UiState uiState) {
        // A null state is logged and leaves the texts, the icon and the stored confirmation ids as
        // they were.
        if (uiState == null) {
            Timber.e("The UI state is null : the wordings may not be correct");
            return;
        }

        // The opened locker is the default, and only the two close states switch it. Example:
        // CLOSE_BOXLESS falls to default, so showCloseBoxlessUi runs and iconRes becomes
        // ic_locker_closed. default covers CLOSE_BOXLESS, the only constant not named in a case.
        int iconRes = R.drawable.ic_locker_opened;
        switch (uiState) {
            case START_ACCESS:
                showStartAccessUi();
                break;
            case CLOSE_ACCESS:
                showCloseAccessUi();
                iconRes = R.drawable.ic_locker_closed;
                break;
            case START_BOXLESS:
                showStartBoxlessUi();
                break;
            default:
                showCloseBoxlessUi();
                iconRes = R.drawable.ic_locker_closed;
                break;
        }

        lockerImageView.setImageDrawable(ContextCompat.getDrawable(this, iconRes));
    }

    private void showStartAccessUi() {
        showPrompt(R.string.rental_handshake_driver_start_title,
                R.string.rental_handshake_driver_access_start_description,
                R.string.rental_handshake_confirmation_start_title,
                R.string.rental_handshake_driver_confirmation_start_content
        );
    }

    private void showCloseAccessUi() {
        showPrompt(R.string.rental_handshake_driver_close_title,
                R.string.rental_handshake_driver_access_close_description,
                R.string.rental_handshake_confirmation_close_title,
                R.string.rental_handshake_driver_confirmation_close_content
        );
    }

    /**
     * Boxless start shares the title and confirmation strings of access start; only the
     * description differs.
     */
    private void showStartBoxlessUi() {
        showPrompt(R.string.rental_handshake_driver_start_title,
                R.string.rental_handshake_driver_boxless_start_description,
                R.string.rental_handshake_confirmation_start_title,
                R.string.rental_handshake_driver_confirmation_start_content
        );
    }

    /**
     * The same holds for closing: only the boxless description differs from showCloseAccessUi.
     */
    private void showCloseBoxlessUi() {
        showPrompt(R.string.rental_handshake_driver_close_title,
                R.string.rental_handshake_driver_boxless_close_description,
                R.string.rental_handshake_confirmation_close_title,
                R.string.rental_handshake_driver_confirmation_close_content
        );
    }


    /**
     * Title and description are shown now; the confirmation pair is only stored, for
     * showConfirmationDialog to resolve later.
     */
    private void showPrompt(int titleRes, int descriptionRes, int confirmationTitleRes,
                    int confirmationContentRes) {
        titleTextView.setText(titleRes);
        descriptionTextView.setText(descriptionRes);
        this.confirmationTitleRes = confirmationTitleRes;
        this.confirmationContentRes = confirmationContentRes;
    }

    @Override
    public void showVerifyingCode() {
        // Switches to the thick topaz border and starts the endless alpha pulse, which stays on
        // until restartScanning cancels it; then calls Vibration.vibrate with 200.
        applyLoadingBorder();
        scanAnimator.start();
        Vibration.vibrate(this, 200);
    }

    @Override
    public void showConfirmationDialog() {
        // The stored ids are resolved to strings here, so the dialog receives text rather than
        // resource ids.
        ConfirmationMessageDialog dialog = ConfirmationMessageDialog.newInstance(getString(confirmationTitleRes),
                getString(confirmationContentRes)
        );
        // DriverPresenter extends ConfirmationListener, so the presenter set in setUpPresenter
        // passes this cast.
        dialog.setListener((ConfirmationContract.ConfirmationListener) getPresenter());
        // dialog.getTag() is still null before show, so the fragment is added without a tag.
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void startScanning() {
        // Camera permission is requested every time this runs. scannerView.startCamera() runs only when it
        // is granted; a refusal or an error shows the same message and leaves the scanner off.
        permissions.request(new String[]{Manifest.permission.CAMERA})
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // Do nothing
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(R.string.rental_handshake_camera_permissions_error);
                    }

                    // The Subscriber is raw, so onNext receives Object and casts it to Boolean,
                    // the grant result RxPermissions emits for the CAMERA request.
                    @Override
                    public void onNext(Object o) {
                        handlePermission((Boolean) o);
                    }

                    public void handlePermission(Boolean granted) {
                        if (granted) {
                            scannerView.startCamera();
                        } else {
                            showMessage(R.string.rental_handshake_camera_permissions_error);
                        }
                    }
                });
    }

    @Override
    public void handleResult(Result rawResult) {
        // Non-QR results are only logged; QR text goes to the presenter's onQrCodeScanned, which
        // stops the camera and verifies the token.
        if (BarcodeFormat.QR_CODE.equals(rawResult.getBarcodeFormat())) {
            Timber.d("Scanned QR Code result is [%s].", rawResult.getText());
            ((RentalHandshakeDriverContract.DriverPresenter) getPresenter()).onQrCodeScanned(rawResult.getText());
        } else {
            Timber.i("Scanned Code result is not a QR Code.");
        }
    }

    @Override
    public void stopScanning() {
        // Called by the presenter on pause and right after a QR code is read.
        scannerView.stopCamera();
    }

    /**
     * Runs after delay ms on a Handler bound to the calling thread's looper. It resets the border
     * to idle, calls scannerView.resumeCameraPreview with this handler, and stops the pulse.
     */
    @Override
    public void restartScanning(int delay) {
        new Handler().postDelayed(() -> {
            applyIdleBorder();
            scannerView.resumeCameraPreview(RentalHandshakeDriverActivity.this);
            scanAnimator.cancel();
        }, delay);
    }

    private void applyIdleBorder() {
        // 1 dp is converted to pixels for the screen density; applyLoadingBorder uses 6 dp and
        // kool_topaz instead of accent_yellow.
        scannerView.setBorderStrokeWidth(DimensionUtils.dpToPx(this, 1));
        scannerView.setBorderColor(ContextCompat.getColor(this, R.color.accent_yellow));
    }

    private void applyLoadingBorder() {
        scannerView.setBorderStrokeWidth(DimensionUtils.dpToPx(this, 6));
        scannerView.setBorderColor(ContextCompat.getColor(this, R.color.kool_topaz));
    }

    /**
     * The top-left button takes the same path as confirming the dialog: the presenter's
     * onConfirmed, which finishes the view.
     */
    @OnClick(R.id.rental_handshake_top_left_button)
    public void onTopLeftButtonClick() {
        ((RentalHandshakeDriverContract.DriverPresenter) getPresenter()).onConfirmed();
    }
}
