package com.melvatia.android.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.events.RentalEventHandler;
import com.melvatia.android.events.rental.RentalEvent;
import com.melvatia.android.events.rental.RentalIdEvent;
import com.melvatia.android.events.rental.RentalTypeEvent;
import com.melvatia.android.dialogs.AcceptRentalDialog;
import com.melvatia.android.dialogs.CancelRentalDialog;
import com.melvatia.android.models.Rental;
import com.melvatia.android.models.Vehicle;
import com.melvatia.android.network.responses.AcceptRentalDemandResponse;
import com.melvatia.android.network.responses.CancelRentalDemandResponse;
import com.melvatia.android.ui.helpers.RentalTextFormatter;
import com.melvatia.android.withframework.screens.navigation.Henson;
import com.meldeno.android.framework.util2.ToastUtils;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * Base screen for one rental's details. Subclasses supply the handshake setup, the cancel toast
 * text and the activity that back navigation returns to.
 */
public abstract class AbsRentalDetailsActivity extends BaseActivity {

    protected Rental rental;
    protected boolean accepted = false;
    protected String phoneNumber, email;
    /**
     * Views handed to showRequestInProgress by loadRental(). onCreate fills it from legacyType
     * and rentalMode; the scroll view is always mapped to true.
     */
    protected HashMap<View, Boolean> visibilityMap2 = new HashMap<>();

    /**
     * These three fields are filled from intent extras by the extra injector. Each stays null when
     * its extra is absent.
     */
    Integer rentalId;
    Rental.Type legacyType;
    RentalDemandListener rentalMode;
    @BindView(R.id.scroll)
    ScrollView mScrollView;
    @BindView(R.id.box_type_layout)
    LinearLayout mBoxTypeLayout;
    @BindView(R.id.box_type_text)
    TextView mBoxTypeText;
    @BindView(R.id.thumbnail)
    ImageView mThumbnailView;
    @BindView(R.id.vehicle_name)
    TextView mVehicleNameView;
    @BindView(R.id.seats_doors_count)
    TextView mSeatsDoorsCountView;
    @BindView(R.id.category)
    TextView mCategoryView;
    @BindView(R.id.date)
    TextView mDateView;
    @BindView(R.id.start_address_caption)
    TextView mStartAddressCaption;
    @BindView(R.id.start_address)
    TextView mStartAddressView;
    @BindView(R.id.end_address_layout)
    LinearLayout mEndAddressLayout;
    @BindView(R.id.end_address_caption)
    TextView mEndAddressCaption;
    @BindView(R.id.end_address)
    TextView mEndAddressView;
    @BindView(R.id.pricing_type_layout)
    LinearLayout mPricingTypeLayout;
    @BindView(R.id.pricing_type_text)
    TextView mPricingTypeView;
    @BindView(R.id.action_buttons)
    LinearLayout mActionButtonsLayout;
    @BindView(R.id.button_accept)
    Button mAcceptButton;
    @BindView(R.id.divider_buttons_accept_edit)
    View mButtonsAcceptEditDivider;
    @BindView(R.id.divider_buttons_edit_refuse)
    View mButtonsEditRefuseDivider;
    @BindView(R.id.button_refuse)
    Button mRefuseButton;
    @BindView(R.id.additional_infos_layout)
    LinearLayout mAdditionalInfosLayout;
    @BindView(R.id.additional_infos_text)
    TextView mAdditionalInfosText;
    @BindView(R.id.documents_layout)
    LinearLayout mDocumentsLayout;
    @BindView(R.id.contact_details_layout)
    LinearLayout mContactDetailsLayout;
    @BindView(R.id.contact_x_text)
    TextView mContactXText;
    @BindView(R.id.phone_number)
    TextView mPhoneNumberView;
    @BindView(R.id.email_address)
    TextView mEmailAddressView;
    @BindView(R.id.rental_handshake_button)
    View mRentalHandshakeButton;
    @BindView(R.id.rental_handshake_button_label)
    TextView mRentalHandshakeButtonLabel;

    public enum RentalDemandListener {
        RENTAL, RENTAL_DEMAND
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_rental_details);
        initSubscriber(RentalEventHandler.class);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        visibilityMap2.put(mScrollView, true);
        // legacyType must be non-null here, because a switch on a null enum throws
        // NullPointerException. Types not listed add nothing beyond the scroll view.
        switch (legacyType) {
            case WAITING_FOR_OWNER:
            case WAITING_FOR_DRIVER:
                visibilityMap2.put(mActionButtonsLayout, true);
                break;
            case CONFIRMED:
                // A missing mode is treated like RENTAL. Only then are contact details and
                // documents added for a confirmed rental.
                if (rentalMode == null || RentalDemandListener.RENTAL.equals(rentalMode)) {
                    visibilityMap2.put(mContactDetailsLayout, true);
                    visibilityMap2.put(mDocumentsLayout, true);
                }
                break;
        }
        // Bus subscriber forwarding rental responses to this activity
        getBus().register(new Object() {
            @Subscribe
            public void onRentalResponse(Rental rental) {
                updateRental(rental);
            }

            @Subscribe
            public void onRentalDemandAccepted(AcceptRentalDemandResponse response) {
                onRentalDemandAccepted2(response);
            }

            @Subscribe
            public void onRentalDemandCancelled(CancelRentalDemandResponse response) {
                onRentalDemandCancelled2(response);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handshake button is hidden on every resume. It only reappears when
        // updateHandshakeButton() runs on fresh rental data.
        ViewVisibilityAnimator.hideIfVisible(mRentalHandshakeButton);
        if (legacyType == Rental.Type.CONFIRMED)
            setTitle(R.string.rental);
    }

    protected void setupStartHandshake() {}

    protected void setupCloseHandshake() {}

    protected abstract int getCancelMessage();

    protected abstract Class getNextActivity();

    protected abstract void acceptRental();

    protected abstract void refuseRental();

    public void acceptDemand() { acceptRental(); }

    public void refuseDemand() { refuseRental(); }

    /**
     * Sets the activity title from the rental status, so rental must be non-null. IN_PROGRESS with
     * fixkey() true gets the same end title as CHECK_OUT and LOCKING; any unlisted status falls
     * back to the generic title.
     */
    public void applyToolbarFont() {
        int textResId;
        switch (rental.getStatus()) {
            case PENDING:
            case WAITING_FOR_DRIVER_CERTIFICATION:
                textResId = R.string.rental_upcoming;
                break;
            case CHECK_IN:
            case WAIT_FOR_DRIVER:
                textResId = R.string.rental_start;
                break;
            case IN_PROGRESS:
                if (rental.fixkey()) {
                    textResId = R.string.rental_end;
                    break;
                }
                textResId = R.string.rental_in_progress;
                break;
            case CHECK_OUT:
            case LOCKING:
                textResId = R.string.rental_end;
                break;
            case CLOSED:
                textResId = R.string.rental_closed;
                break;
            case CANCELED:
                textResId = R.string.rental_canceled;
                break;
            case ABORTED:
                textResId = R.string.rental_aborted;
                break;
            default:
                textResId = R.string.rental;
        }
        setTitle(textResId);
    }

    protected void loadRental() {
        showRequestInProgress(new RentalTypeEvent(rentalId, legacyType, rentalMode), visibilityMap2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After a demand was accepted, Up goes to getNextActivity() instead of the default
                // handling. Otherwise the default handling applies.
                if (accepted) {
                    navigateBack();
                    return true;
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (accepted) {
            navigateBack();
        } else
            super.onBackPressed();
    }

    public void updateRental(Rental rental) {
        this.rental = rental;
        // finish() does not return from this method, so the binding below still runs for a rental
        // with a null status.
        if (this.rental.getStatus() == null)
            finish();
        populateRental();
        if (legacyType == Rental.Type.CONFIRMED) {
            applyToolbarFont();
        }
    }

    protected void populateRental() {
        Picasso.with(this)
                .load(rental.getVehicleThumbnailUrl())
                .placeholder(R.drawable.ic_placeholder)
                .into(mThumbnailView);
        mVehicleNameView.setText(rental.getVehicleName());
        String seatsDoors = RentalTextFormatter.seatsAndDoorsText(
                this, rental.getVehicleSeatsCount(), rental.getVehicleDoorsCount());
        mSeatsDoorsCountView.setText(seatsDoors);
        mCategoryView.setText(Vehicle.getCategoryName(this, rental.getVehicleCategory()));
        mDateView.setText(RentalTextFormatter.formatDateRange(
                this, rental.getStartTime(), rental.getEndTime(), true));
        mStartAddressView.setText(rental.getStartAddress());
        // getEndAddress() must be non-null, since equals is called on it. Only a differing end
        // address shows the separate end section; otherwise one combined caption is used.
        if (!rental.getEndAddress().equals(rental.getStartAddress())) {
            mEndAddressView.setText(rental.getEndAddress());
            mEndAddressLayout.setVisibility(View.VISIBLE);
            String startAddressCaption = RentalTextFormatter.withApproximateCaption(
                    this, rental.getStatus(), rental.getBoxType(), getString(R.string.pickup_place));
            String endAddressCaption = RentalTextFormatter.withApproximateCaption(
                    this, rental.getStatus(), rental.getBoxType(), mEndAddressCaption.getText().toString());
            mStartAddressCaption.setText(startAddressCaption);
            mEndAddressCaption.setText(endAddressCaption);
        } else {
            String captionText = RentalTextFormatter.withApproximateCaption(
                    this, rental.getStatus(), rental.getBoxType(), getString(R.string.pickup_and_return_place));
            mStartAddressCaption.setText(captionText);
        }
        // Hidden only for ELECTRIQUE. Nothing here makes this layout visible again.
        if (rental.getVehicleCategory() == Vehicle.Category.ELECTRIQUE)
            mPricingTypeLayout.setVisibility(View.GONE);
        mPhoneNumberView.setText(phoneNumber);
        mEmailAddressView.setText(email);
        updateHandshakeButton();
    }

    private void updateHandshakeButton() {
        // For CLASSIC box types the button is left in whatever state it is in, which is hidden
        // after onResume.
        if (rental.getBoxType() != Vehicle.BoxType.CLASSIC) {
            if (rental.getStatus() == Rental.Status.WAIT_FOR_DRIVER) {
                setupStartHandshake();
                ViewVisibilityAnimator.showIfHidden(mRentalHandshakeButton);
                mRentalHandshakeButtonLabel.setText(R.string.rental_details_start_rental_button_label);
            } else if (rental.getStatus() == Rental.Status.IN_PROGRESS) {
                setupCloseHandshake();
                ViewVisibilityAnimator.showIfHidden(mRentalHandshakeButton);
                mRentalHandshakeButtonLabel.setText(R.string.rental_details_close_rental_button_label);
            } else {
                ViewVisibilityAnimator.hideIfVisible(mRentalHandshakeButton);
            }
        }
    }

    protected void showAdditionalInfo() {
        String additionalInfo = rental.getStartAddressComplement();
        // The section is shown only for a non-empty complement and is never hidden here.
        if (!TextUtils.isEmpty(additionalInfo)) {
            mAdditionalInfosText.setText(RentalTextFormatter.wrapQuotes(additionalInfo));
            mAdditionalInfosLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.download_contract_layout)
    public void onContractLayoutClicked() {
        openDocument(rental.getContractUrl());
    }

    @OnClick(R.id.download_edl_layout)
    public void onEdlLayoutClicked() {
        openDocument(rental.getEdlUrl());
    }

    private void openDocument(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Checks for an app that can handle the URL before starting it, so a missing viewer shows
        // a toast instead of throwing.
        if (intent.resolveActivity(getPackageManager()) != null)
            startActivity(intent);
        else
            ToastUtils.showToast(this, R.string.pdf_reader_error);
    }

    @OnClick(R.id.contact_by_phone_layout)
    public void onContactByPhoneLayoutClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException ex) {
            // No app can handle the intent; ignored
        }
    }

    @OnClick(R.id.contact_by_email_layout)
    public void onContactByEmailLayoutClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mailto:" + email));
        String subject = getString(R.string.rental_contact_email_subject)
                + RentalTextFormatter.formatDateRange(this, rental.getStartTime(), rental.getEndTime(), false);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can handle the intent; ignored
        }
    }

    @OnClick(R.id.button_accept)
    public void onAcceptButtonClicked() {
        new AcceptRentalDialog(this).show();
    }

    /**
     * Stores the contract and EDL URLs from the response so the document taps open them. Setting
     * accepted makes Back and Up go to getNextActivity().
     */
    public void onRentalDemandAccepted2(AcceptRentalDemandResponse response) {
        ToastUtils.showToast(this, R.string.rental_demand_accepted);
        setTitle(R.string.rental_upcoming);
        if (mAdditionalInfosLayout.getVisibility() == View.GONE)
            showAdditionalInfo();
        rental.setContractUrl(response.getContractUrl());
        rental.setEdlUrl(response.getEdlUrl());
        mDocumentsLayout.setVisibility(View.VISIBLE);
        accepted = true;
    }

    @OnClick(R.id.button_refuse)
    public void onRefuseButtonClicked() {
        new CancelRentalDialog(this).show();
    }

    @OnClick(R.id.rental_handshake_button)
    public void onRentalHandshakeButtonClick() {
        // Chooses the owner or driver handshake screen by runtime class. Only the rental id extra
        // is passed.
        if (this instanceof OwnerRentalDetailsActivity)
            startActivity(Henson.with(this).rentalHandshakeOwner().rentalId(rentalId).build());
        else
            startActivity(Henson.with(this).rentalHandshakeDriver().rentalId(rentalId).build());
    }

    public void onRentalDemandCancelled2(CancelRentalDemandResponse response) {
        ToastUtils.showToast(this, getCancelMessage());
        navigateBack();
    }

    /**
     * Sends the rental's current addresses and times, with the views chosen by getVisibleViews().
     */
    public void sendRentalUpdate() {
        showRequestInProgress(new RentalEvent(
                rental.getId(),
                rental.getStartAddress(),
                rental.getEndAddress(),
                rental.getStartTime(),
                rental.getEndTime()), getVisibleViews());
    }

    public void sendRentalCancel() {
        showRequestInProgress(new RentalIdEvent(rental.getId()), getVisibleViews());
    }

    /**
     * Action buttons are mapped to false. Additional info and contact details are included only
     * while they are currently VISIBLE.
     */
    private HashMap<View, Boolean> getVisibleViews() {
        HashMap<View, Boolean> visibilityMap = new HashMap<>();
        visibilityMap.put(mActionButtonsLayout, false);
        if (mAdditionalInfosLayout.getVisibility() == View.VISIBLE)
            visibilityMap.put(mAdditionalInfosLayout, true);
        if (mContactDetailsLayout.getVisibility() == View.VISIBLE)
            visibilityMap.put(mContactDetailsLayout, true);
        return visibilityMap;
    }

    private void navigateBack() {
        Intent intent = new Intent(this, getNextActivity());
        // If that activity is already in the back stack, the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
