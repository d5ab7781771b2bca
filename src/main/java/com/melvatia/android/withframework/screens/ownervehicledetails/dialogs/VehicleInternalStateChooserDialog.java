/*
 * Dialog for choosing a vehicle's internal state. onCreateView inflates the layout and binds it
 * with ButterKnife, whose binding routes the three state buttons and the close button to the
 * handlers below. onStart() fetches the hosting activity's presenter, and each state button
 * reports GOOD, MEDIUM or BAD to it through onInternalStateSelected.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.meldeno.android.framework.BaseActivity2;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsContract;

public class VehicleInternalStateChooserDialog extends DialogFragment {

    /**
     * The host must be a BaseActivity2. A non-null presenter that is not an
     * OwnerVehicleDetailsContract.Presenter makes the cast in onStart() throw ClassCastException.
     */
    private OwnerVehicleDetailsContract.Presenter listener;

    @Override
    public void onStart() {
        super.onStart();
        // Set only here; button clicks depend on onStart() having run before them.
        listener = (OwnerVehicleDetailsContract.Presenter) ((BaseActivity2) getActivity()).getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment adds the returned view itself;
        // container only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_selection_internal_state, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @OnClick(R.id.internal_state_selection_good)
    public void onGoodButtonClicked() {
        // The dialog stays open after a selection as far as this class goes; dismiss() is called only
        // on close.
        listener.onInternalStateSelected(Vehicle.InternalState.GOOD);
    }

    @OnClick(R.id.internal_state_selection_medium)
    public void onMediumButtonClicked() {
        listener.onInternalStateSelected(Vehicle.InternalState.MEDIUM);
    }

    @OnClick(R.id.internal_state_selection_bad)
    public void onBadButtonClicked() {
        listener.onInternalStateSelected(Vehicle.InternalState.BAD);
    }

    @OnClick(R.id.internal_state_dialog_close_button)
    public void onCloseButtonClicked() {
        // The only path in this class that closes the dialog.
        dismiss();
    }
}
