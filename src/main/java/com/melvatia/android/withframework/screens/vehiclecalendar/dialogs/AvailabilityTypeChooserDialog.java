/*
 * A bottom sheet offering three availability choices, each of whose buttons forwards to the
 * presenter of the hosting activity. setAutomatic must be called before the view is created,
 * because onCreateView reads the flag once to show or hide the automatic button. The presenter is
 * fetched in onStart through two casts, so the host must be a BaseActivity2 whose presenter is a
 * VehicleCalendarContract.Presenter, or onStart throws ClassCastException.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.dialogs;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarContract;
import com.meldeno.android.framework.BaseActivity2;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

public class AvailabilityTypeChooserDialog extends BottomSheetDialogFragment {

    private boolean automatic = false;
    @BindView(R.id.button_automatic_rental)
    Button automaticRentalButton;

    /**
     * Stays null until onStart() runs, and is fetched again on every start.
     */
    private VehicleCalendarContract.Presenter listener;

    @Override
    public void onStart() {
        super.onStart();
        listener = (VehicleCalendarContract.Presenter) ((BaseActivity2) getActivity()).getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_availability_chooser, container, false);
        ButterKnife.bind(this, v);

        // The flag lives only in this field, not in the fragment arguments, so an instance rebuilt
        // through the default constructor starts with false.
        if (automatic)
            ViewVisibilityAnimator.showIfHidden(automaticRentalButton);
        else
            ViewVisibilityAnimator.hideIfVisible(automaticRentalButton);

        return v;
    }

    /**
     * Click handlers use the listener set in onStart().
     */
    @OnClick(R.id.button_automatic_rental)
    public void onAutomaticRentalButtonClicked() {
        // The listener is null before onStart(), so a click must come only after the dialog has
        // started.
        listener.onAutomaticRentalClicked();
    }

    @OnClick(R.id.button_on_demand_rental)
    public void onOnDemandRentalButtonClicked() {
        listener.onOnDemandRentalClicked();
    }

    @OnClick(R.id.button_not_available)
    public void onNotAvailableButtonClicked() {
        listener.onNotAvailableClicked();
    }

    public void setAutomatic(boolean automatic) {
        this.automatic = automatic;
    }
}
