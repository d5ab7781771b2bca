/*
 * Hosts the owner side of the rental handshake: a form and a code viewer that slide horizontally,
 * driven by an injected presenter through the View2 interface. The rentalId extra feeds the DI
 * module in buildComponent, and injection supplies the presenter that setUpPresenter attaches and
 * onCreate hands to both child views. Showing a QR code slides the viewer in from the right and
 * the form out to the left, and slideBackToForm or the back key reverses that. While resumed, a
 * receiver forwards confirmation broadcasts to the presenter, and a delayed confirmation dialog is
 * kept in a Runnable that outlives a pause and is posted again on resume.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewPropertyAnimator;

import butterknife.BindView;

import com.google.zxing.WriterException;
import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.navigation.CustomerServiceDialer;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.rentalhandshake.ConfirmationContract;
import com.melvatia.android.withframework.screens.rentalhandshake.ConfirmationMessageDialog;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.di.RentalHandshakeOwnerComponent;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.di.RentalHandshakeOwnerComponentBuilder;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.di.RentalHandshakeOwnerModule;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.views.RentalHandshakeOwnerCodeViewer;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.views.RentalHandshakeOwnerForm;
import com.melvatia.android.withframework.storage.RentalActionIntents;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;

import timber.log.Timber;

public final class RentalHandshakeOwnerActivity extends MelvatiaBaseActivity<RentalHandshakeOwnerContract.Presenter, AppComponentScope> implements RentalHandshakeOwnerContract.View2 {

    /**
     * Filled by RentalHandshakeOwnerActivityInjector from its provider; setUpPresenter reads it,
     * so injection has to happen before that call.
     */
    RentalHandshakeOwnerPresenter presenter;
    @BindView(R.id.rental_handshake_form) RentalHandshakeOwnerForm rentalHandshakeOwnerForm;
    @BindView(R.id.rental_handshake_code_viewer) RentalHandshakeOwnerCodeViewer rentalHandshakeOwnerCodeViewer;
    /**
     * Set by the Dart extra injector from the required rentalId extra and passed to the DI module
     * in buildComponent; if the component were built before the extras were injected, the module
     * would receive null.
     */
    Integer rentalId;
    /**
     * Both stay 0 until setUiContext runs. showConfirmationDialog resolves them, so it depends on
     * setUiContext having been called first.
     */
    int titleRes;
    int contentRes;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so broadcasts reach
     * the presenter only while the activity is resumed.
     */
    private RentalIdReceiver rentalIdReceiver;
    /**
     * Bound to the Looper of the creating thread; it runs the delayed confirmation dialog.
     */
    private final Handler handler = new Handler();
    /**
     * Set by showConfirmationDialog and cleared when that runnable runs; onResume posts it again
     * if a pause removed it first.
     */
    private Runnable pendingConfirmationDialog;

    @Override
    protected RentalHandshakeOwnerComponent buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return RentalHandshakeOwnerComponentBuilder.builder()
                .activityHolder(activityHolder)
                .appComponent(appComponent)
                .module(new RentalHandshakeOwnerModule(rentalId))
                .build();
    }

    @Override
    protected void injectComponent(AppComponentScope activityScope) {
        // The cast expects the scope that buildComponent returns; any other AppComponentScope
        // implementation fails with ClassCastException.
        injectComponent((RentalHandshakeOwnerComponent) activityScope);
    }

    protected void injectComponent(RentalHandshakeOwnerComponent rentalHandshakeOwnerComponent) {
        rentalHandshakeOwnerComponent.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_handshake_owner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rentalIdReceiver = new RentalIdReceiver();
        // Both child views receive the presenter from the base getter, cast to the contract type,
        // so their callbacks reach the same object the activity works with.
        rentalHandshakeOwnerForm.setPresenter((RentalHandshakeOwnerContract.Presenter) getPresenter());
        rentalHandshakeOwnerCodeViewer.setPresenter((RentalHandshakeOwnerContract.Presenter) getPresenter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(rentalIdReceiver, RentalActionIntents.confirmationFilter());
        if (pendingConfirmationDialog != null) {
            // Posted with no delay, so the original delay is not applied again after a pause.
            handler.post(pendingConfirmationDialog);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(rentalIdReceiver);
        // A dialog still waiting for its delay is shown on the next resume instead of after the
        // state is saved.
        handler.removeCallbacks(pendingConfirmationDialog);
    }

    @Override
    public void showBoxlessForm() {
        // This and showAccessForm both return to the form. They differ only in which form state is
        // shown afterwards.
        slideBackToForm();
        rentalHandshakeOwnerForm.showBoxlessState();
    }

    @Override
    public void showAccessForm() {
        slideBackToForm();
        rentalHandshakeOwnerForm.showAccessState();
    }

    @Override
    public void showQrCodeWithOdometer(String url, String vehicleBrand, String vehicleModel, String registrationCard, Integer odometer) {
        hideKeyboard(true);
        startSlideAnimations(url, vehicleBrand, vehicleModel, registrationCard, odometer);
    }

    @Override
    public void showQrCode(String url, String vehicleBrand, String vehicleModel,  String registrationCard) {
        hideKeyboard(true);
        // A null odometer makes the viewer listener call hideOdometer instead of setOdometer.
        showQrCodeWithOdometer(url, vehicleBrand, vehicleModel, registrationCard, null);
    }

    private ViewPropertyAnimator codeViewerSlideIn() {
        // Target 0 is the viewer's laid-out position; the slide starts from its current offset,
        // such as the full width left by slideBackToForm.
        return rentalHandshakeOwnerCodeViewer.animate()
                .translationX(0)
                .setDuration(500);
    }

    private ViewPropertyAnimator formSlideOut() {
        // Moves the form one full width to the left; for example, a 1080-pixel-wide form ends at
        // -1080.
        return rentalHandshakeOwnerForm.animate()
                .translationX(-rentalHandshakeOwnerForm.getWidth())
                .setDuration(500);
    }

    private AnimatorListenerAdapter createCodeViewerListener(
            final String url,
            final String vehicleBrand,
            final String vehicleModel,
            final String registrationCard,
            final Integer odometer
    ) {
        // The viewer is filled at the start of the slide so its content moves in with it. If any
        // of these calls throws WriterException, the remaining calls are skipped, the error is logged and
        // recorded, and a generic message is shown, but the viewer stays visible.
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                rentalHandshakeOwnerCodeViewer.setVisibility(View.VISIBLE);
                try {
                    rentalHandshakeOwnerCodeViewer.showQrCode(url);
                    rentalHandshakeOwnerCodeViewer.setVehicleBrandAndModel(vehicleBrand, vehicleModel);
                    rentalHandshakeOwnerCodeViewer.setRegistrationCard(registrationCard);
                    // With a null odometer the odometer line is hidden, so a viewer that showed
                    // one earlier does not keep the old value.
                    if (odometer != null) {
                        rentalHandshakeOwnerCodeViewer.setOdometer(odometer);
                    } else {
                        rentalHandshakeOwnerCodeViewer.hideOdometer();
                    }
                } catch (WriterException e) {
                    Timber.e(e, "Impossible to generate QR Code");
                    CrashlyticsAnalytics.getInstance().recordException(e);
                    showMessage(R.string.unknown_error);
                }
            }
        };
    }

    private AnimatorListenerAdapter createFormHideListener() {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden once it is off screen, so the form stops drawing and receiving touches
                // while the viewer is shown.
                rentalHandshakeOwnerForm.setVisibility(View.INVISIBLE);
            }
        };
    }

    @Override
    public void callCustomerService() {
        CustomerServiceDialer.callCustomerService(this);
    }

    @Override
    public void showOdometerError() {
        CustomAlertDialog.createError(this,
                R.string.rental_handshake_odometer_error_title,
                R.string.rental_handshake_odometer_error_message)
                .setPrimaryText(android.R.string.ok)
                .show();
    }

    @Override
    public void setUiContext(UiContext uiContext) {
        rentalHandshakeOwnerForm.setUIContext(uiContext);
        rentalHandshakeOwnerCodeViewer.setUIContext(uiContext);
        // Any value other than START, CLOSE and null included, selects the close title and
        // content.
        if (UiContext.START == uiContext) {
            titleRes = R.string.rental_handshake_confirmation_start_title;
            contentRes = R.string.rental_handshake_owner_confirmation_start_content;
        } else {
            titleRes = R.string.rental_handshake_confirmation_close_title;
            contentRes = R.string.rental_handshake_owner_confirmation_close_content;
        }
    }

    @Override
    public void showSmsConfirmation() {
        rentalHandshakeOwnerCodeViewer.animateSmsConfirmation();
    }

    private void slideBackToForm() {
        // View.animate() returns the same ViewPropertyAnimator for a view, so a listener set here
        // replaces the one set in startSlideAnimations and the reverse; that is why each path sets
        // its own listener.
        rentalHandshakeOwnerForm
                .animate()
                .translationX(0)
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        rentalHandshakeOwnerForm.setVisibility(View.VISIBLE);
                    }
                });
        rentalHandshakeOwnerCodeViewer
                .animate()
                .translationX(rentalHandshakeOwnerCodeViewer.getWidth())
                .setDuration(500)
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rentalHandshakeOwnerCodeViewer.setVisibility(View.INVISIBLE);
                // Resets the offset to the current width so the next codeViewerSlideIn starts just
                // past the right edge.
                rentalHandshakeOwnerCodeViewer.setTranslationX(rentalHandshakeOwnerCodeViewer.getWidth());
            }
        });
    }

    private void startSlideAnimations(
            String qrCode,
            String vehicleBrand,
            String vehicleModel,
            String registrationCard,
            Integer odometer
    ) {
        // Both 500 ms slides run together: the viewer is filled in its start callback and the form
        // is hidden in its end callback.
        codeViewerSlideIn()
                .setListener(createCodeViewerListener(qrCode, vehicleBrand, vehicleModel, registrationCard, odometer));
        formSlideOut()
                .setListener(createFormHideListener());
    }

    @Override
    public void disableForm() {
        // Toggles the odometer field alone; the submit button has its own enable and disable
        // calls.
        rentalHandshakeOwnerForm.disableOdometerField();
    }

    @Override
    public void enableForm() {
        rentalHandshakeOwnerForm.enableOdometerField();
    }

    @Override
    public Integer getOdometer() {
        return rentalHandshakeOwnerForm.getOdometer();
    }

    @Override
    public void enableSubmit() {
        rentalHandshakeOwnerForm.enableSubmit();
    }

    @Override
    public void disableSubmit() {
        rentalHandshakeOwnerForm.disableSubmit();
    }

    @Override
    public void showConfirmationDialog(int delay) {
        rentalHandshakeOwnerCodeViewer.showConfirmationFooter();
        // The footer shows at once and the dialog appears after the given delay in milliseconds.
        // The handler uses the Looper of the thread that created the activity.
        pendingConfirmationDialog = () -> {
            // Cleared before the dialog is shown so a later onResume does not post it again.
            pendingConfirmationDialog = null;
            ConfirmationMessageDialog dialog = ConfirmationMessageDialog.newInstance(getString(titleRes), getString(contentRes));
            // The presenter also serves as the dialog's listener; the cast holds because Presenter
            // extends ConfirmationListener.
            dialog.setListener((ConfirmationContract.ConfirmationListener) getPresenter());
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        };
        // Example: a delay of 1500 shows the dialog 1.5 seconds later unless onPause removes it
        // first.
        handler.postDelayed(pendingConfirmationDialog, delay);
    }

    @Override
    public void onBackPressed() {
        // While the code viewer is visible, back returns to the form; once slideBackToForm has
        // hidden the viewer, back leaves the activity.
        if (rentalHandshakeOwnerCodeViewer.getVisibility() == View.VISIBLE) {
            slideBackToForm();
        } else {
            super.onBackPressed();
        }
    }

    private class RentalIdReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extracted id goes to the presenter unchanged, so onRentalIdReceived must cope
            // with whatever extractId returns.
            Integer rentalId = RentalActionIntents.extractId(intent);
            ((RentalHandshakeOwnerContract.Presenter) getPresenter()).onRentalIdReceived(rentalId);
        }
    }
}
