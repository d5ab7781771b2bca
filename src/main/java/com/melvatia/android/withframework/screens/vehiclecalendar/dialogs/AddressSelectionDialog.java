/*
 * A dialog that lists vehicle addresses in a RecyclerView and passes the adapter's selection
 * events on to callers. newInstance stores whether the adapter should add a dummy entry, and
 * onCreateView reads that flag, builds the adapter and pipes its selections into a PublishSubject
 * that getSelectedAddresses exposes. setAddresses forwards to that adapter, so it works only after
 * onCreateView has run.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.screens.vehiclecalendar.adapters.AddressRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class AddressSelectionDialog extends DialogFragment {

    @BindView(R.id.location_list)
    RecyclerView locationRecyclerView;

    private List<Subscription> subscriptions;
    private AddressRecyclerViewAdapter adapter;

    /**
     * Created in the constructor, so callers can subscribe before the view exists. A
     * PublishSubject delivers only selections made after the subscription.
     */
    private rx.subjects.PublishSubject<VehicleAddress> selectionSubject;

    public AddressSelectionDialog() {
        subscriptions = new ArrayList<Subscription>();
        selectionSubject = rx.subjects.PublishSubject.create();
    }

    public static AddressSelectionDialog newInstance(boolean addDummyEntry) {

        Bundle b = new Bundle();
        b.putBoolean("melvatia.addressSelectionDialog.dummyEntry", addDummyEntry);

        AddressSelectionDialog f = new AddressSelectionDialog();
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_address_selection, container, false);
        ButterKnife.bind(this, v);

        // Reads false if the key is absent. getArguments() is null for an instance not made
        // through newInstance, and this line then throws.
        boolean addDummyEntry = getArguments().getBoolean("melvatia.addressSelectionDialog.dummyEntry", false);
        locationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new AddressRecyclerViewAdapter(getContext(), addDummyEntry);
        locationRecyclerView.setAdapter(adapter);

        // The subscription is kept so onDestroyView() can cancel it.
        subscriptions.add(adapter.addressSelections().subscribe(selectionSubject));

        // Removes the title bar when the dialog has a window.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);

        return v;
    }

    public Observable<VehicleAddress> getSelectedAddresses() {
        // asObservable hides the subject, so callers can listen but cannot push values into it.
        return selectionSubject.asObservable();
    }

    public void setAddresses(List<VehicleAddress> addresses) {
        adapter.setAddresses(addresses);
    }

    /**
     * After the superclass's onDestroyView(), cancels every subscription made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Subscription subscription : subscriptions)
            subscription.unsubscribe();
    }
}
