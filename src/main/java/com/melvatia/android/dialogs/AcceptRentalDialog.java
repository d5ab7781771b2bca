/*
 * Confirmation alert tied to an AbsRentalDetailsActivity: the negative button dismisses the
 * dialog, and the positive button calls the activity's acceptDemand.
 */
package com.melvatia.android.dialogs;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.melvatia.android.R;
import com.melvatia.android.activities.AbsRentalDetailsActivity;

public class AcceptRentalDialog extends AlertDialog {

	/**
	 * The activity is both the dialog's context and the target of the positive action, so a single
	 * reference covers both.
	 */
	public AcceptRentalDialog(final AbsRentalDetailsActivity activity) {
		super(activity);
		setTitle(R.string.accept_rental_demand);
		setMessage(activity.getString(R.string.accept_rental_demand_explanation));

		setButton(BUTTON_NEGATIVE, activity.getString(R.string.cancel),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface di, final int i) {
						dismiss();
					}
				});

		setButton(BUTTON_POSITIVE, activity.getString(R.string.accept),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface di, final int i) {
						activity.acceptDemand();
					}
				});
	}
}
