/*
 * Adapts CustomAlertDialog's primary-click callback so that it dismisses the one dialog given to
 * forDialog. The private constructor leaves that factory as the only way to create one.
 */
package com.melvatia.android.withframework.ui.dialogs;

import com.melvatia.android.dialogs.CustomAlertDialog;

final class DialogDismisser implements CustomAlertDialog.PrimaryClickListener
{

    private final CustomAlertDialog dialog;


    private DialogDismisser(CustomAlertDialog d)
    {
        this.dialog = d;
    }

    static CustomAlertDialog.PrimaryClickListener forDialog(CustomAlertDialog d)
    {

        return new DialogDismisser(d);
    }

    @Override
    public void onPrimaryClick()
    {
        dialog.dismiss();
    }
}
