/*
 * Factory methods for vehicle eligibility dialogs: one success dialog, plus error dialogs for the
 * mileage limit, the age limit, both limits, or the horse power limit. Each error dialog's message
 * comes from context.getString, which inserts the passed values into the format resource, and is
 * then handed to setHtmlMessage. None of these methods sets a primary listener, so callers attach
 * their own.
 */
package com.melvatia.android.withframework.ui.dialogs;

import android.content.Context;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;

public final class EligibilityDialogs
{
    public static CustomAlertDialog createEligibleDialog(Context context)
    {
        CustomAlertDialog dialog = CustomAlertDialog.createSuccess(context,
                R.string.vehicle_eligibility_eligible_dialog_title,
                R.string.vehicle_eligibility_eligible_dialog_content);
        dialog.setPrimaryText(R.string.vehicle_eligibility_eligible_dialog_button);
        // Only the success dialog is made non-cancelable here; the error dialogs keep whatever
        // default CustomAlertDialog has.
        dialog.setCancelable(false);
        return dialog;
    }

    public static CustomAlertDialog createKmIneligibleDialog(Context context, String kmLimit)
    {
        // kmLimit is a String and is inserted as-is, so any number formatting or unit must already
        // be in it.
        String message = context.getString(R.string.vehicle_eligibility_ineligible_dialog_km_content, kmLimit);

        CustomAlertDialog dialog = CustomAlertDialog.createError(context,
                R.string.vehicle_eligibility_ineligible_dialog_km_title,
                R.string.vehicle_eligibility_ineligible_dialog_km_content);
        dialog.setHtmlMessage(message);
        dialog.setPrimaryText(R.string.vehicle_eligibility_ineligible_dialog_km_button);
        return dialog;
    }

    public static CustomAlertDialog createAgeIneligibleDialog(Context context, String age)
    {
        String message = context.getString(R.string.vehicle_eligibility_ineligible_dialog_age_content, age);

        CustomAlertDialog dialog = CustomAlertDialog.createError(context,
                R.string.vehicle_eligibility_ineligible_dialog_age_title,
                R.string.vehicle_eligibility_ineligible_dialog_age_content);
        dialog.setHtmlMessage(message);
        dialog.setPrimaryText(R.string.vehicle_eligibility_ineligible_dialog_age_button);
        return dialog;
    }

    public static CustomAlertDialog createBothIneligibleDialog(Context context, String kmLimit, String age)
    {
        // The both-limits format takes two arguments in this order: kmLimit first, then age.
        String message = context.getString(R.string.vehicle_eligibility_ineligible_dialog_both_content, kmLimit, age);

        CustomAlertDialog dialog = CustomAlertDialog.createError(context,
                R.string.vehicle_eligibility_ineligible_dialog_both_title,
                R.string.vehicle_eligibility_ineligible_dialog_both_content);
        dialog.setHtmlMessage(message);
        dialog.setPrimaryText(R.string.vehicle_eligibility_ineligible_dialog_both_button);
        return dialog;
    }

    public static CustomAlertDialog createHorsePowerIneligibleDialog(Context context, int limit)
    {
        CustomAlertDialog dialog = CustomAlertDialog.createError(context,
                R.string.vehicle_eligibility_ineligible_dialog_horse_power_title,
                R.string.vehicle_eligibility_ineligible_dialog_horse_power_content);
        // limit is an int, so the format's placeholder must accept an integer argument, such as
        // %d.
        dialog.setHtmlMessage(context.getString(R.string.vehicle_eligibility_ineligible_dialog_horse_power_content, limit));
        dialog.setPrimaryText(R.string.vehicle_eligibility_ineligible_dialog_horse_power_button);
        return dialog;
    }
}
