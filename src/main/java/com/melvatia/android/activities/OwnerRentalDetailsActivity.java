/*
 * Shows a rental to its owner on the parent's screen. onCreate adapts the title, Accept and
 * dividers to the legacy type. populateRental fills the pricing text, additional info and the
 * driver's contact before the parent renders the rest. Accepting and refusing use the parent's
 * update and cancel calls, and the next screen is the owner dashboard.
 */
package com.melvatia.android.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.ownerdashboard.OwnerDashboardActivity;

public class OwnerRentalDetailsActivity extends AbsRentalDetailsActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // While the rental waits for the owner, the owner can accept, so Accept and both dividers
        // show. While it waits for the driver, only the edit/refuse divider appears.
        switch (legacyType) {
            case WAITING_FOR_OWNER:
                setTitle(R.string.waiting_for_your_answer);
                mAcceptButton.setVisibility(View.VISIBLE);
                mButtonsAcceptEditDivider.setVisibility(View.VISIBLE);
                mButtonsEditRefuseDivider.setVisibility(View.VISIBLE);
                break;
            case WAITING_FOR_DRIVER:
                setTitle(R.string.waiting_for_driver);
                mButtonsEditRefuseDivider.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        mContactXText.setText(R.string.need_to_contact_the_driver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the rental, unlike the driver screen, which skips the reload after
        // a permission request.
        loadRental();
    }

    @Override
    protected void populateRental() {
        setPricingTypeText();
        showAdditionalInfo();
        phoneNumber = rental.getDriverPhone();
        email = rental.getDriverEmail();
        // Contact details appear only when both phone and email are non-empty; otherwise the
        // layout keeps its current visibility.
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(email)) {
            mContactDetailsLayout.setVisibility(View.VISIBLE);
        }
        super.populateRental();
    }

    /**
     * Same mapping as the driver screen, but with owner-side strings.
     */
    private void setPricingTypeText() {
        if (rental.carsharing() == null) {
            switch (rental.getPricingType()) {
                case 0:
                    mPricingTypeView.setText(R.string.pricing_type_0_owner_text_full);
                    break;
                case 1:
                    mPricingTypeView.setText(R.string.pricing_type_1_owner_text_full);
                    break;
                default:
                    break;
            }
        } else {
            if (rental.carsharing()) {
                mPricingTypeView.setText(R.string.pricing_type_0_owner_text_full);
            } else {
                mPricingTypeView.setText(R.string.pricing_type_1_owner_text_full);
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
    protected int getCancelMessage() {
        return R.string.rental_demand_refused;
    }

    @Override
    protected Class getNextActivity() {
        return OwnerDashboardActivity.class;
    }
}
