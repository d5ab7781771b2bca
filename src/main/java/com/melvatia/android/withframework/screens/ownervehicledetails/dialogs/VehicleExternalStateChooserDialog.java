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

/**
 * Lets the user pick an external state and forwards it to the screen presenter. The host must be a
 * BaseActivity2 whose presenter implements OwnerVehicleDetailsContract.Presenter, or the cast
 * throws ClassCastException.
 */
public class VehicleExternalStateChooserDialog extends DialogFragment {

    private OwnerVehicleDetailsContract.Presenter listener;

    @Override
    public void onStart() {
        super.onStart();
        // The listener is assigned only here, so the click handlers rely on onStart() having run first.
        listener = (OwnerVehicleDetailsContract.Presenter) ((BaseActivity2) getActivity()).getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_selection_external_state, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @OnClick(R.id.external_state_selection_good)
    public void onGoodButtonClicked() {
        // Picking a state does not call dismiss(); in this class only the close handler does.
        listener.onExternalStateSelected(Vehicle.ExternalState.GOOD);
    }

    @OnClick(R.id.external_state_selection_medium)
    public void onMediumButtonClicked() {
        listener.onExternalStateSelected(Vehicle.ExternalState.MEDIUM);
    }

    @OnClick(R.id.external_state_selection_bad)
    public void onBadButtonClicked() {
        listener.onExternalStateSelected(Vehicle.ExternalState.BAD);
    }

    @OnClick(R.id.external_state_dialog_close_button)
    public void onCloseButtonClicked() {
        dismiss();
    }
}
