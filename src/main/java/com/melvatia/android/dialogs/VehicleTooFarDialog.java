/*
 * Alert with fixed title and message strings and two buttons. The neutral button turns the given
 * position and label into a geo: URI and asks another app to view it, and the positive button
 * dismisses. The label and position are captured by the neutral listener and used only when it is
 * clicked.
 */
package com.melvatia.android.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.R;

public class VehicleTooFarDialog extends AlertDialog {

    public VehicleTooFarDialog(final Context context, final String label, final LatLng position) {
        super(context);
        setTitle(R.string.koolkey_vehicle_too_far);
        setMessage(context.getString(R.string.koolkey_vehicle_too_far_explanation));

        // Uri.encode leaves parentheses unescaped, so they are replaced by hand. For example, the
        // label A(B) becomes A%28B%29, which keeps a label from closing the bracketed part of the
        // query early.
        setButton(BUTTON_NEUTRAL, context.getString(R.string.vehicle_location),
                new OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface di, final int i) {
                        // Example: latitude 48.85, longitude 2.35 and label Car give
                        // geo:0,0?q=48.85,2.35(Car). The label is percent-encoded.
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse("geo:0,0" + "?q=" +
                                        position.latitude + "," + position.longitude + "("
                                        + Uri.encode(label).replace("(", "%28").replace(")", "%29") + ")"));
                        // startActivity throws ActivityNotFoundException when no installed app
                        // handles the URI. Catching it turns the click into a no-op instead of a
                        // crash.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app can show the location; nothing to open.
                        }
                    }
                });

        setButton(BUTTON_POSITIVE, context.getString(R.string.ok),
                new OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface di, final int i) {
                        dismiss();
                    }
                });
    }
}
