/*
 * Shows vehicle addresses as buttons in a RecyclerView and reports which one the user tapped.
 * setAddresses replaces the list and, when the adapter was built with includeAllOption, appends an
 * extra entry with id -1. Taps go from each button's click listener into one shared PublishSubject
 * exposed by addressSelections, and the extra entry arrives there as null. Text and listener are
 * set again on every bind, so a recycled row reports the address at its current position.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AddressRecyclerViewAdapter extends RecyclerView.Adapter<AddressRecyclerViewAdapter.AddressRecyclerViewAdapterViewHolder> {
    private Context context;
    private List<VehicleAddress> addresses;
    /**
     * Fixed at construction; decides whether setAddresses appends the all-addresses entry.
     */
    private boolean includeAllOption;

    public AddressRecyclerViewAdapter(Context context, boolean includeAllOption) {
        this.context = context;
        this.addresses = new ArrayList<>();
        this.includeAllOption = includeAllOption;
    }

    public static class AddressRecyclerViewAdapterViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.button)
        Button button;

        public AddressRecyclerViewAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public AddressRecyclerViewAdapterViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_address_selection, parent, false);
        return new AddressRecyclerViewAdapterViewHolder(view);
    }

    /**
     * Shared by all rows; a PublishSubject only forwards taps made after a subscriber has
     * subscribed, so earlier taps are not seen.
     */
    private final rx.subjects.PublishSubject<VehicleAddress> selectionSubject = rx.subjects.PublishSubject.create();

    public void onBindViewHolder(AddressRecyclerViewAdapterViewHolder holder, int position) {

        final VehicleAddress address = addresses.get(position);

        holder.button.setText(address.name());

        holder.button.setOnClickListener(view -> {
            // The "all addresses" entry (id -1) is emitted as null
            if (address.id() == -1) {
                selectionSubject.onNext(null);
            } else {
                selectionSubject.onNext(address);
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setAddresses(List<VehicleAddress> addresses) {
        // Copies the given items into the adapter's own list rather than keeping the caller's
        // list, so later changes to it are not shown.
        this.addresses.clear();
        this.addresses.addAll(addresses);
        // The extra entry goes last, after the given addresses; with an empty input the list then
        // holds just this one item.
        if (includeAllOption) {
            VehicleAddress.VehicleAddressBuilder builder = VehicleAddress.builder().setId(-1).setName(context.getString(R.string.calendar_vehicle_availability_all_addresses)).setAddress(context.getString(R.string.calendar_vehicle_availability_all_addresses)).setFakeLocation(new GeoLocation(0.0, 0.0));
            this.addresses.add(builder.build());

        }
        notifyDataSetChanged();
    }

    public Observable<VehicleAddress> addressSelections() {
        return selectionSubject.asObservable();
    }
}
