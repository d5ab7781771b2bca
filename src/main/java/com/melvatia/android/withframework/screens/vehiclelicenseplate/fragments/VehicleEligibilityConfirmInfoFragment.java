/*
 * Shows the vehicle details the user is asked to confirm and passes the answer to the shared
 * presenter: the confirm button triggers verifyPlate and the reject button triggers onCancel.
 * showTitle fills the heading and needs the view fields to be bound first, which its companion
 * binder does.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.fragments;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseFragment;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateContract;
import com.melvatia.android.withframework.ui.SpannableUtils;

public class VehicleEligibilityConfirmInfoFragment extends MelvatiaBaseFragment<VehicleLicensePlateContract.Presenter> {

    @BindView(R.id.title) TextView titleTextView;
    @BindView(R.id.vehicle_info_confirm_button) Button confirmButton;
    @BindView(R.id.vehicle_info_reject_button) Button rejectButton;

    public static VehicleEligibilityConfirmInfoFragment newInstance() {
        return new VehicleEligibilityConfirmInfoFragment();
    }

    /**
     * brand and name fill the second resource's format arguments in that order. The two parts are
     * joined by SpannableUtils.buildColoredText and set as SPANNABLE so that the spans are kept.
     */
    public void showTitle(String brand, String name) {
        String titleString = getString(R.string.vehicle_eligibility_info_confirm_title_part1);
        String nameString = getString(R.string.vehicle_eligibility_info_confirm_title_part2, new Object[] {brand, name});

        CharSequence titleAndNameText = SpannableUtils.buildColoredText(getContext(), titleString, nameString, true);
        titleTextView.setText(titleAndNameText, TextView.BufferType.SPANNABLE);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_vehicle_eligibility_info_confirm;
    }

    @OnClick(R.id.vehicle_info_confirm_button)
    public void onVehicleInfoConfirmedClick() {
        getPresenter().verifyPlate();
    }

    @OnClick(R.id.vehicle_info_reject_button)
    public void onVehicleInfoRejectedClick() {
        getPresenter().onCancel();
    }
}
