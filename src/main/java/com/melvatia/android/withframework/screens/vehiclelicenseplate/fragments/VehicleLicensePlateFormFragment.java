/*
 * Lets the user type a license plate, submit it to the shared presenter, and see either a default
 * state or an error state. onViewCreated resets the form and installs input filters. resetForm
 * restores the default icon, texts, editable field and submit button. showErrorState disables the
 * field and swaps the submit button for the two unknown-plate buttons, whose clicks go to
 * onCallSupportDialog and onDetailsDismissed. Both state methods use the bound view fields, so
 * they only work while the views are bound.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.ui.helpers.ViewFadeUtils;
import com.melvatia.android.withframework.screens.MelvatiaBaseFragment;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateContract;
import com.melvatia.android.withframework.ui.SpannableUtils;

public class VehicleLicensePlateFormFragment extends MelvatiaBaseFragment<VehicleLicensePlateContract.Presenter> {

    @BindView(R.id.vehicle_license_plate_submit_button) Button submitButton;
    @BindView(R.id.vehicle_info_plate_textview) EditText licensePlateEditText;
    @BindView(R.id.title) TextView titleTextView;
    @BindView(R.id.message) TextView messageTextView;
    @BindView(R.id.icon) ImageView iconImageView;
    @BindView(R.id.unknown_license_plate_buttons) ViewGroup unknownLicensePlateButtons;

    public static VehicleLicensePlateFormFragment newInstance() {
        return new VehicleLicensePlateFormFragment();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // resetForm dereferences the bound view fields, so those fields must already be set when
        // this line runs.
        resetForm();

        // rejects any input containing characters other than letters and digits
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))) {
                    return "";
                }
            }
            return null;
        };
        // Filters run in array order, so input is checked first and only accepted text is
        // upper-cased by AllCaps, which turns "ab12" into "AB12".
        licensePlateEditText.setFilters(new InputFilter[] {filter, new InputFilter.AllCaps()});
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_vehicle_eligibility_info_form;
    }

    @OnClick(R.id.vehicle_license_plate_submit_button)
    public void onSubmit() {
        getPresenter().lookupPlate();
    }

    public String getLicensePlateText() {
        Editable editable = licensePlateEditText.getText();
        // Returns an empty string instead of null when the field has no Editable.
        return editable != null ? editable.toString() : "";
    }

    public void resetForm() {
        // clear any errors that are there
        iconImageView.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_vehicle_license_plate));
        titleTextView.setText(R.string.vehicle_eligibility_info_title_default);

        // show default message state
        String messagePart1 = getString(R.string.vehicle_eligibility_info_message_default_part1);
        String messagePart2 = getString(R.string.vehicle_eligibility_info_message_default_part2);
        CharSequence messageText = SpannableUtils.buildColoredText(getContext(), messagePart1, messagePart2, true);
        messageTextView.setText(messageText, TextView.BufferType.SPANNABLE);

        // Clear the text field and make it editable again
        licensePlateEditText.setText(null);
        licensePlateEditText.setEnabled(true);

        // show correct buttons
        ViewFadeUtils.hide(unknownLicensePlateButtons);
        ViewFadeUtils.show(submitButton);
    }

    /**
     * Unlike resetForm, this keeps the typed plate in the field but disables editing and leaves
     * the unknown-plate buttons as the visible actions. resetForm is what returns the form to its
     * default state.
     */
    public void showErrorState() {
        titleTextView.setText(R.string.vehicle_eligibility_info_title_error);
        messageTextView.setText(R.string.vehicle_eligibility_info_message_error);
        iconImageView.setImageDrawable(android.support.v4.content.ContextCompat.getDrawable(getContext(), R.drawable.ic_vehicle_license_plate_error));
        licensePlateEditText.setEnabled(false);

        ViewFadeUtils.hide(submitButton);
        ViewFadeUtils.show(unknownLicensePlateButtons);
    }

    @OnClick(R.id.vehicle_license_plate_this_is_mine_button)
    public void onThisIsMyLicensePlateButtonClicked() {
        getPresenter().onCallSupportDialog();
    }

    @OnClick(R.id.vehicle_license_plate_try_another_one)
    public void onTryAnotherLicensePlateButtonClicked() {
        getPresenter().onDetailsDismissed();
    }
}
