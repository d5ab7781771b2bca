/*
 * A dialog fragment with a single next button, styled with the app theme. onCreateView inflates
 * the layout and binds it through ButterKnife, which routes button clicks to onNextButtonClicked.
 * onStart fetches the host activity's presenter as listener, and a click asks that presenter to
 * loadOwnerDetails, so the listener exists only once the fragment has started.
 */
package com.melvatia.android.withframework.screens.ownerdetails.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsPresenter;

public class VehicleVisibilityIntroDialog extends DialogFragment {
    private OwnerDetailsPresenter listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog itself is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Melvatia);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host must be a MelvatiaBaseActivity whose presenter is an OwnerDetailsPresenter, or
        // these casts throw ClassCastException.
        MelvatiaBaseActivity activity = (MelvatiaBaseActivity)getActivity();

        // The presenter is read again on every start, so a recreated host activity supplies its
        // current presenter.
        listener = (OwnerDetailsPresenter)activity.getPresenter();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_vehicle_visibility_intro, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.next_button)
    public void onNextButtonClicked() {
        listener.loadOwnerDetails();
    }
}
