/*
 * RecyclerView adapter for a list of address rows in the place picker. setAddresses replaces the
 * backing list and redraws every row. Each bound row wires its body and its clear icon to two
 * PublishSubjects, which callers observe through addressClicks() and clearClicks() to react to a
 * selection or a removal request.
 */
package com.melvatia.android.withframework.modules.placepicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Address;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class AddressesSuggestionsAdapter extends RecyclerView.Adapter<AddressesSuggestionsAdapter.AutoCompletedPlacesViewHolder> {

    private List<Address> historyAddresses = new ArrayList<>();
    private List<Address> suggestedAddresses = new ArrayList<>();

    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context context;

    /**
     * These subjects emit only to subscribers present at the moment of a click; nothing is
     * buffered for later subscribers.
     */
    private PublishSubject<Address> addressClicks;
    private PublishSubject<Address> clearClicks;

    public AddressesSuggestionsAdapter(Context context) {
        this.context = context;

        addressClicks = PublishSubject.create();
        clearClicks = PublishSubject.create();
    }

    public void setAddresses(List<Address> addresses) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list are not seen until setAddresses is called again.
        suggestedAddresses.clear();
        suggestedAddresses.addAll(addresses);
        notifyDataSetChanged();
    }


    @Override
    public AutoCompletedPlacesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so that layout params are resolved.
        View root = inflater.inflate(R.layout.list_item_places, parent, false);
        return new AutoCompletedPlacesViewHolder(root);
    }

    @Override
    public void onBindViewHolder(AutoCompletedPlacesViewHolder holder, int position) {

        if (position < suggestedAddresses.size()) {
            Address address = suggestedAddresses.get(position);
            // Rows within the address list get the history icon, hide the secondary address text
            // and show the clear icon, which emits on clearClicks.
            holder.icon.setImageResource(R.drawable.ic_history_24dp);
            // The name is set when this check passes. Otherwise the text is cleared.
            if (address.formattedAddress().isPresent()) {
                holder.name.setText(address.formattedAddress().get());
            } else {
                holder.name.setText("");
            }
            ViewVisibilityAnimator.hideIfVisible(holder.address);
            ViewVisibilityAnimator.showIfHidden(holder.clearIcon);
            // Listeners are replaced on every bind because holders are recycled. Each lambda
            // captures the address for this position, so a click reports the row's current item.
            holder.mainLayout.setOnClickListener(v -> addressClicks.onNext(address));
            holder.clearIcon.setOnClickListener(v -> clearClicks.onNext(address));
        } else {

            int position_ = position - suggestedAddresses.size() - 1;

            Address address = suggestedAddresses.get(position_);
            holder.icon.setImageResource(R.drawable.ic_grade_24dp);
            ViewVisibilityAnimator.hideIfVisible(holder.address);

            if (address.formattedAddress().isPresent()) {
                holder.address.setText( address.formattedAddress().get());
            }

            holder.mainLayout.setOnClickListener(v -> addressClicks.onNext(address));
            holder.clearIcon.setOnClickListener(v -> clearClicks.onNext(address));
            ViewVisibilityAnimator.hideIfVisible(holder.clearIcon);

        }
    }

    @Override
    public int getItemCount() {
        return suggestedAddresses.size() + historyAddresses.size();
    }

    public Observable<Address> addressClicks() {
        // asObservable hides the subject, so callers can subscribe but cannot emit.
        return addressClicks.asObservable();
    }

    public Observable<Address> clearClicks() {
        return clearClicks.asObservable();
    }

    static class AutoCompletedPlacesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.main_layout)
        ViewGroup mainLayout;

        @BindView(R.id.place_icon)
        ImageView icon;

        @BindView(R.id.place_clear_icon)
        ImageView clearIcon;


        @BindView(R.id.place_name)
        TextView name;

        @BindView(R.id.place_address)
        TextView address;

        AutoCompletedPlacesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
