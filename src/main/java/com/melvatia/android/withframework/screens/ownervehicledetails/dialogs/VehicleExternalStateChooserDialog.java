package com.melvatia.android.withframework.screens.ownervehicledetails.dialogs;

import android.os.Bundle;
import android.support.v4.app.g;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.meldeno.android.framework.BaseActivity;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsContract;

/**
 * Lets the user pick an external state and forwards it to the screen presenter. The host must be a
 * BaseActivity whose presenter implements OwnerVehicleDetailsContract.Presenter, or the cast
 * throws ClassCastException.
 */
public class VehicleExternalStateChooserDialog extends g {

    private OwnerVehicleDetailsContract.Presenter listener;

    @Override
    public void f() {
        super.f();
        // The listener is assigned only here, so the click handlers rely on f() having run first.
        listener = (OwnerVehicleDetailsContract.Presenter) ((BaseActivity) n()).getPresenter();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_selection_external_state, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @OnClick(R.id.external_state_selection_good)
    public void onGoodButtonClicked() {
        // Picking a state does not call b(); in this class only the close handler does.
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
        b();
    }
}
