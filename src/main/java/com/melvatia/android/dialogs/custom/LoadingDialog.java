/*
 * Shows a non-cancelable progress layout whose caption comes from the given string resource id.
 */
package com.melvatia.android.dialogs.custom;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvatia.android.R;

public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context, int textId) {
        super(context);
        // Back presses and outside taps cannot close it, so the owner must call dismiss.
        this.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflater.inflate(R.layout.dialog_loading, null);

        ((TextView) v.findViewById(R.id.dialog_progressbar_text)).setText(textId);

        this.setView(v);
    }
}
