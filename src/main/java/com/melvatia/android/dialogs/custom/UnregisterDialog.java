/*
 * Shows a non-cancelable loading dialog that registers on an Otto Bus and then posts an
 * EmptyEvents. An UnregisterDeviceResponse dismisses it, finishes the activity's affinity and
 * opens LoginActivity. A LocationEvents dismisses it with a network error toast.
 */
package com.melvatia.android.dialogs.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.melvatia.android.R;
import com.melvatia.android.events2.LocationEvents;
import com.melvatia.android.events.empty.EmptyEvents;
import com.melvatia.android.network.responses.UnregisterDeviceResponse;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.meldeno.android.framework.util2.ToastUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class UnregisterDialog extends LoadingDialog {

    private Activity activity;
    private Bus bus;

    public UnregisterDialog(Activity activity, int loadingTextId, Bus bus) {
        super(activity, loadingTextId);
        this.activity = activity;
        this.bus = bus;

        // Registers before the post below, so a reply delivered during the post still finds this
        // subscriber; the null listener call installs the unregistering wrapper.
        bus.register(this);
        setOnDismissListener(null);

        bus.post(new EmptyEvents());
    }

    public static UnregisterDialog create(Activity activity, int loadingTextId, Bus bus) {
        return new UnregisterDialog(activity, loadingTextId, bus);
    }

    /**
     * Dismissing the dialog unregisters it from the bus before the given listener is called.
     */
    @Override
    public void setOnDismissListener(final DialogInterface.OnDismissListener listener) {
        // Every listener set here, including null, is wrapped, so the dialog unregisters from the
        // bus on each dismissal even if a caller later replaces the listener.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bus.unregister(UnregisterDialog.this);
                if (listener != null) listener.onDismiss(dialog);
            }
        });
    }

    @Subscribe
    public void UnregisterDeviceResponse(UnregisterDeviceResponse response) {
        dismiss();
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, and the login screen then starts from the dialog's context.
        if (activity != null) activity.finishAffinity();
        Intent i = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(i);
    }

    @Subscribe
    public void onNetworkFailure(LocationEvents events) {
        dismiss();
        ToastUtils.show(getContext(), R.string.network_error);
    }
}
