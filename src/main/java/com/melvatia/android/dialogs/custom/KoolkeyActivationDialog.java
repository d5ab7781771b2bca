/*
 * Shows one of three layouts chosen from a rental's Koolkey status and drives activation through
 * an Otto Bus. The dialog binds its views and registers on the bus when shown, and unregisters
 * when dismissed, so its @Subscribe handlers only receive events while it is visible. Tapping
 * activate swaps the button for the progress bar and posts a DataEvents. A
 * SetKoolkeyStatusResponse or a MelvatiaError then closes the dialog, while a LocationEvents or a
 * RefreshEvents restores the buttons. On every dismissal the activity receives the activated flag
 * through handleKoolkeyResult.
 */
package com.melvatia.android.dialogs.custom;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.analytics.HitBuilders;
import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.R;
import com.melvatia.android.activities.DriverRentalDetailsActivity;
import com.melvatia.android.events2.DataEvents;
import com.melvatia.android.events2.LocationEvents;
import com.melvatia.android.events2.RefreshEvents;
import com.melvatia.android.models.MelvatiaError;
import com.melvatia.android.models.Rental;
import com.melvatia.android.network.responses.SetKoolkeyStatusResponse;
import com.meldeno.android.framework.util2.ToastUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class KoolkeyActivationDialog extends AlertDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    @BindView(R.id.button_dismiss)
    Button mDismissButton;

    @BindView(R.id.button_activate)
    Button mAcceptButton;

    @BindView(R.id.koolkey_activation_progressbar)
    ProgressBar mProgressBar;

    private Bus bus;
    private DriverRentalDetailsActivity activity;
    /**
     * Starts true and is set false only by a SetKoolkeyStatusResponse, and its value at dismissal
     * is what the activity receives.
     */
    private boolean activated = true;

    protected KoolkeyActivationDialog(DriverRentalDetailsActivity activity, Rental.KoolkeyStatus status, Bus bus) {
        super(activity, R.style.KoolkeyActivationDialog);

        this.activity = activity;
        this.bus = bus;
        this.setOnShowListener(this);
        this.setOnDismissListener(this);

        // tablets are treated as incompatible devices
        if(activity.getResources().getBoolean(R.bool.is_tablet)) {
            // Overwriting the parameter makes the switch below pick the not-possible layout
            // whatever status was passed.
            status = Rental.KoolkeyStatus.DEVICE_NOT_COMPATIBLE;
        }

        int layout = -1;
        // A null status throws NullPointerException here, and only the three listed statuses
        // select a layout.
        switch(status) {
            case NOT_ACTIVATED:
                layout = R.layout.layout_koolkey_not_activated;
                break;
            case ACTIVATED_ON_ANOTHER_DEVICE:
                layout = R.layout.layout_koolkey_activated_on_another_device;
                break;
            case DEVICE_NOT_COMPATIBLE:
                layout = R.layout.layout_koolkey_activation_not_possible;
                break;
        }

        LinearLayout content = (LinearLayout) LayoutInflater.from(activity).inflate(layout, null);
        this.setView(content);
    }

    public static KoolkeyActivationDialog create(DriverRentalDetailsActivity activity, Rental.KoolkeyStatus status, Bus bus) {
        return new KoolkeyActivationDialog(activity, status, bus);
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Binding waits for show because AlertDialog creates its content views only while being
        // shown, and until then the @BindView fields are null.
        ButterKnife.bind(this);
        bus.register(this);
    }

    @OnClick(R.id.button_dismiss)
    public void onDismissButtonClicked() {
        dismiss();
    }

    @Optional
    @OnClick(R.id.button_activate)
    public void onAcceptButtonClicked() {
        // Blocks cancel and the dismiss button while the request is pending, until a failure event
        // calls setBusy(false) or a response closes the dialog.
        setBusy(true);
        bus.post(new DataEvents());

        // GA Event
        MelvatiaApplication ka = (MelvatiaApplication) getContext().getApplicationContext();
        ka.getTracker(MelvatiaApplication.TrackerId.APP_TRACKER).send(
                new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("KoolKey Activation")
                        .build());
    }

    @Subscribe
    public void onSetKoolkeyStatusResponse(SetKoolkeyStatusResponse response) {
        ToastUtils.show(getContext(), R.string.koolkey_activated);
        activated = false;
        dismiss();
    }

    @Subscribe
    public void onRequestError(MelvatiaError e) {
        // An error closes the dialog without changing the flag, so the activity is told true.
        dismiss();
    }

    @Subscribe
    public void onNetworkFailure(LocationEvents events) {
        setBusy(false);
    }

    @Subscribe
    public void onUnknownFailure(RefreshEvents events) {
        setBusy(false);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Unregisters before notifying the activity, so no further bus event reaches a closed
        // dialog.
        bus.unregister(this);
        activity.handleKoolkeyResult(activated);
    }

    /**
     * Needs the views bound in onShow; busy hides the activate button and shows the progress bar,
     * and not busy reverses both.
     */
    private void setBusy(boolean busy) {
        setCancelable(!busy);
        mDismissButton.setEnabled(!busy);
        if(busy) {
            mAcceptButton.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mAcceptButton.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
