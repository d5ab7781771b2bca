/*
 * Confirmation alert tied to an AbsRentalDetailsActivity whose title depends on the stored user
 * type. Its yes button calls the activity's refuseDemand and its no button dismisses the dialog.
 */
package com.melvatia.android.dialogs;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.melvatia.android.R;
import com.melvatia.android.activities.AbsRentalDetailsActivity;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.storage.UserPreferences;

public class CancelRentalDialog extends AlertDialog {

	public CancelRentalDialog(final AbsRentalDetailsActivity activity) {
		super(activity);
		// The user type is read once, at construction, from UserPreferences.
		User.UserType type = UserPreferences.getInstance(activity).getUserType();
		// Only DRIVER gets the cancel title. Any other type gets the refuse title, and so does
		// null, because equals is called on the constant. The message is the same in both cases.
		if (User.UserType.DRIVER.equals(type)) {
			setTitle(R.string.cancel_rental_demand);
		} else {
			setTitle(R.string.refuse_rental_demand);
		}
		setMessage(activity.getString(R.string.refuse_rental_demand_explanation));

		setButton(BUTTON_NEGATIVE, activity.getString(R.string.no),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface di, final int i) {
						dismiss();
					}
				});

		setButton(BUTTON_POSITIVE, activity.getString(R.string.yes),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface di, final int i) {
						activity.refuseDemand();
					}
				});
	}
}
