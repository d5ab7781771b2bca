package com.melvatia.android.withframework.screens.driverdetails.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.driverdetails.DriverDetailsPresenterImpl;

/**
 * Shown once the driver's phone number is verified. Its only action forwards the search-button tap
 * to the hosting activity's presenter, which opens the search screen.
 */
public class DriverRegistrationSuccessDialog extends DialogFragment {
    private DriverDetailsPresenterImpl listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Melvatia);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host must be a MelvatiaBaseActivity whose presenter is a DriverDetailsPresenterImpl.
        MelvatiaBaseActivity activity = (MelvatiaBaseActivity) getActivity();

        listener = (DriverDetailsPresenterImpl) activity.getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_driver_registration_success, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.driver_registration_success_search_button)
    public void onSearchButtonClicked() {
        listener.openSearchScreen();
    }
}
