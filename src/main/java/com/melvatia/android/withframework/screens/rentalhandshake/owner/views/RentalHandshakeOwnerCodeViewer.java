/*
 * Custom RelativeLayout that shows the owner's handshake code screen. It inflates its layout and
 * binds views and colors in the constructor, then acts as a passive display driven by a presenter.
 * Clicks on the footer, the SMS button, the top-left button and the contact link each go to one
 * presenter callback. The presenter calls back into the setters to render the QR code, vehicle
 * data, odometer, footer status, SMS feedback animation and start-or-close wording. setPresenter
 * must run before any click arrives.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.melvatia.android.R;
import com.melvatia.android.withframework.navigation.QrCodes;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerContract;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import timber.log.Timber;

public final class RentalHandshakeOwnerCodeViewer extends RelativeLayout {

    private RentalHandshakeOwnerContract.Presenter presenter;

    @BindView(R.id.rental_handshake_qrcode)
    ImageView codeImageView;

    @BindView(R.id.rental_handshake_code_viewer_vehicle_brand)
    TextView vehicleBrandTextView;

    @BindView(R.id.rental_handshake_code_viewer_vehicle_model)
    TextView vehicleModelTextView;

    @BindView(R.id.rental_handshake_code_viewer_odometer)
    TextView odometerTextView;

    @BindView(R.id.rental_handshake_code_viewer_odometer_layout)
    ViewGroup odometerLayout;

    @BindView(R.id.rental_handshake_code_viewer_registration_card)
    TextView registrationCardTextView;

    @BindView(R.id.rental_handshake_code_viewer_footer)
    ViewGroup footerView;

    @BindView(R.id.rental_handshake_code_viewer_footer_label)
    TextView footerViewTextView;

    @BindView(R.id.rental_handshake_code_viewer_footer_refresh_icon)
    ImageView footerViewRefreshIcon;

    @BindView(R.id.rental_handshake_code_viewer_sms_description)
    ViewGroup smsButtonDescription;

    @BindView(R.id.rental_handshake_code_viewer_sms_button_title)
    View smsButtonTitleView;

    @BindView(R.id.rental_handshake_code_viewer_sms_button_text)
    TextView smsButtonTextView;

    @BindView(R.id.rental_handshake_code_viewer_sms_confirmation)
    View smsConfirmation;

    @BindView(R.id.rental_handshake_code_viewer_problem_label)
    TextView problemLabelTextView;

    @BindView(R.id.rental_handshake_code_viewer_description)
    TextView descriptionTextView;

    /**
     * Foreground and background colors passed to the QR code generator; they are filled in during
     * binding.
     */
    @BindColor(R.color.dark_grey)
    int darkQrCodeColor;

    @BindColor(R.color.white)
    int lightQrCodeColor;

    public RentalHandshakeOwnerCodeViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before binding, because binding looks up child views by id inside
        // this layout.
        inflate(getContext(), R.layout.view_rental_handshake_code_viewer, this);
        ButterKnife.bind(this);
    }

    public void setPresenter(RentalHandshakeOwnerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.rental_handshake_code_viewer_footer)
    public void onFooterViewClick() {
        presenter.onStatusCheckRequested();
    }

    @OnClick(R.id.rental_handshake_send_sms_button_layout)
    public void onSendSmsButtonClick() {
        presenter.onSmsRequested();
    }

    @OnClick(R.id.rental_handshake_top_left_button)
    public void onTopLeftButtonClick() {
        presenter.onBackToFormRequested();
    }

    @OnClick(R.id.rental_handshake_code_viewer_problem_contact_us)
    public void onContactUsClick() {
        presenter.onContactUsRequested();
    }

    /**
     * The bitmap is sized from the image view's current height and width, which are 0 until the
     * view has been laid out, so this belongs after layout. Encoding errors propagate to the
     * caller as WriterException.
     */
    public void showQrCode(String qrCode) throws WriterException {
        ImageView iv = codeImageView;
        Bitmap qrCodeImage = QrCodes.generateQrCode(qrCode, iv.getHeight(), iv.getWidth(), darkQrCodeColor, lightQrCodeColor);
        iv.setImageBitmap(qrCodeImage);
    }

    public void setVehicleBrandAndModel(String brand, String model) {
        vehicleBrandTextView.setText(brand);
        vehicleModelTextView.setText(model);
    }

    /**
     * The odometer row is revealed before its text is set. The int is passed as a format argument
     * to the string resource, so 1500 is inserted wherever that resource's placeholder sits.
     */
    public void setOdometer(int odometer) {
        ViewVisibilityAnimator.showIfHidden(odometerLayout);
        odometerTextView.setText(getContext().getString(R.string.rental_handshake_code_viewer_odometer_field, odometer));
    }

    public void hideOdometer() {
        ViewVisibilityAnimator.hideIfVisible(odometerLayout);
    }

    public void setRegistrationCard(String registrationCard) {
        registrationCardTextView.setText(registrationCard);
    }

    /**
     * Shows the confirmation status as one modification of the footer view.
     */
    public void showConfirmationFooter() {
        // Background, label, text color and icon change together; nothing in this class restores
        // the previous footer look.
        footerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.kool_topaz));
        footerViewTextView.setText(getContext().getString(R.string.rental_handshake_confirmation_from_driver_message));
        footerViewTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        footerViewRefreshIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_white_check));
    }

    /**
     * Cross-fades the SMS description out and the confirmation in, then reverses. Measured from
     * the call, the description reaches alpha 0 at 500 ms and the confirmation reaches 1 at 1000
     * ms. The reverse starts at 1500 ms, so the confirmation is gone at 2000 ms and the
     * description is back at 2500 ms.
     */
    public void animateSmsConfirmation() {
        smsButtonDescription.animate().alpha(0.0f).setDuration(500).start();
        smsConfirmation.animate().alpha(1.0f).setDuration(1000).start();

        // The no-argument Handler uses the calling thread's Looper, so this method must run on a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(() -> {
                    smsButtonDescription.animate().alpha(1.0f).setDuration(1000).start();
                    smsConfirmation.animate().alpha(0.0f).setDuration(500).start();
                },
                1500);
    }

    public void setUIContext(RentalHandshakeOwnerContract.View2.UiContext state) {
        // A null state is only logged; execution continues into the else branch and shows the
        // close wording.
        if (state == null) {
            Timber.e("The UI state is null : the wordings may not be correct");
        }

        // Calling equals on the constant keeps a null state from throwing; every value other than
        // START, null included, selects the close texts.
        if (RentalHandshakeOwnerContract.View2.UiContext.START.equals(state)) {
            smsButtonTextView.setText(R.string.rental_handshake_code_viewer_start_sms_label_bottom);
            problemLabelTextView.setText(R.string.rental_handshake_code_viewer_start_problem_label);
            descriptionTextView.setText(R.string.rental_handshake_code_viewer_start_description);
        } else {
            smsButtonTextView.setText(R.string.rental_handshake_code_viewer_close_sms_label_bottom);
            problemLabelTextView.setText(R.string.rental_handshake_code_viewer_close_problem_label);
            descriptionTextView.setText(R.string.rental_handshake_code_viewer_close_description);
        }
    }
}
