/*
 * Simple alert built from fixed title and message strings, with one close button that dismisses
 * it.
 */
package com.melvatia.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.melvatia.android.R;

public class HowItWorksDialog extends AlertDialog {

	/**
	 * The constructor is protected, so code outside this package and its subclasses obtains
	 * instances through create().
	 */
	protected HowItWorksDialog(final Context context) {
		super(context);
		setTitle(R.string.how_does_it_work);
		setMessage(context.getString(R.string.box_light_long_explanation));
		setButton(BUTTON_POSITIVE, context.getString(R.string.close),
				new OnClickListener() {

					@Override
					public void onClick(final DialogInterface di, final int i) {
						dismiss();
					}
				});
	}

	public static HowItWorksDialog create(final Context context) {
		return new HowItWorksDialog(context);
	}
}
