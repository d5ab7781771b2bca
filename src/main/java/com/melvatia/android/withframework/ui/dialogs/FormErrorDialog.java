/*
 * Builds the error dialog for an incomplete form, with an OK primary button whose listener
 * dismisses that same dialog through DialogDismisser.
 */
package com.melvatia.android.withframework.ui.dialogs;

import android.content.Context;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;

public class FormErrorDialog
{

    public static android.support.v7.app.AlertDialog createIncompleteFormDialog(Context context)
    {
        CustomAlertDialog dialog = CustomAlertDialog.createError(context, R.string.dialog_error_form_incomplete_title, R.string.dialog_error_form_incomplete_message);
        dialog.setPrimaryText(android.R.string.ok);
        dialog.setPrimaryListener(DialogDismisser.forDialog(dialog));
        return dialog;
    }
}
