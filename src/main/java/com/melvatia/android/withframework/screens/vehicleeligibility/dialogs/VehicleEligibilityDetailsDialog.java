package com.melvatia.android.withframework.screens.vehicleeligibility.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.melvatia.android.R;

/**
 * Opened from the "change" link of the eligibility form title. It tells which vehicle details the
 * form asks for and that answering again checks another vehicle; OK only closes it.
 */
public class VehicleEligibilityDetailsDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.vehicle_eligibility_details_title)
                .setMessage(R.string.vehicle_eligibility_details_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
