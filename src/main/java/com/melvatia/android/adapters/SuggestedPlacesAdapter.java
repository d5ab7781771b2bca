/*
 * Lists suggested places in PlacePickerActivity: an optional "around me" row added at
 * construction, followed by any places delivered later through the event bus. The constructor
 * registers on the bus and, for logged-in users, posts a request event; onNewPlacesLoaded appends
 * whatever PlaceListEvent brings. Binding picks an icon, the address visibility and the row height
 * from the place type. Tapping a row selects it, and the clear icon removes it after posting a
 * TitleEvent.
 */
package com.melvatia.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;
import com.melvatia.android.activities.PlacePickerActivity;
import com.melvatia.android.events.list.PlaceListEvent;
import com.melvatia.android.events.list.RentalListEvents;
import com.melvatia.android.events.list.TitleEvent;
import com.melvatia.android.events.map.IndexEvent;
import com.melvatia.android.models.Place;
import com.melvatia.android.network.LocationTracker;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class SuggestedPlacesAdapter extends RecyclerView.Adapter<SuggestedPlacesAdapter.ViewHolder> implements View.OnClickListener {
    private PlacePickerActivity activity;

    private ArrayList<Place> places = new ArrayList<>();
    private Bus bus;

    /**
     * Example: a driver with showCurrent true and location on gets the "around me" row and posts
     * RentalListEvents. A logged-in non-driver with index 3 gets no current-location row and posts
     * IndexEvent(3). A logged-out user posts nothing.
     */
    public SuggestedPlacesAdapter(PlacePickerActivity activity, Bus bus, int index, boolean showCurrent) {
        this.activity = activity;

        this.bus = bus;
        // Registration comes before the posts below, so a PlaceListEvent sent in response can
        // reach onNewPlacesLoaded.
        this.bus.register(this);

        UserPreferences userPreferences = UserPreferences.getInstance(activity);
        boolean userIsDriver = User.UserType.DRIVER.equals(userPreferences.getUserType());
        boolean userIsLogged = userPreferences.isLoggedIn();

        // Add current location
        if ((userIsDriver || !userIsLogged) && showCurrent && LocationTracker.isLocationEnabled(this.activity))
            places.add(new Place(Place.Type.CURRENT_LOCATION, activity.getString(R.string.around_me)));

        // Request more suggested places for logged-in users
        if (userIsLogged) {
            if (userIsDriver)
                this.bus.post(new RentalListEvents());
            else if (index != -1)
                this.bus.post(new IndexEvent(index));
        }
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_places, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * Address and clear icon are reset to hidden on each bind because holders are recycled; the
     * switch below shows them again only for the types that need them.
     */
    public void bindPlaceView(ViewHolder holder, final int position) {
        final Place place = places.get(position);
        holder.name.setText(place.getUserInput());
        holder.address.setVisibility(View.GONE);
        holder.clearIcon.setVisibility(View.INVISIBLE);
        holder.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String placeName = place.getUserInput();
                bus.post(new TitleEvent(placeName));
                // position was captured when the row was bound. notifyDataSetChanged rebinds every
                // row, so each listener then gets the row's new position.
                places.remove(position);
                notifyDataSetChanged();
            }
        });

        // Rows stay at wrap-content height unless a favorite shows a second address line.
        int height = RecyclerView.LayoutParams.WRAP_CONTENT;

        LinearLayout rationalLayout = (LinearLayout) holder.clearIcon.getParent();

        switch (place.getType()) {
            case CURRENT_LOCATION:
                holder.icon.setImageResource(R.drawable.ic_my_location_24dp);
                break;
            case RECENT_QUERY:
                holder.icon.setImageResource(R.drawable.ic_history_24dp);
                holder.clearIcon.setVisibility(View.VISIBLE);
                break;
            case FAVORITE:
                holder.icon.setImageResource(R.drawable.ic_grade_24dp);

                // Example: a favorite typed as "Home" whose formatted address differs shows that
                // address and uses the height_two_line_list height. When the two strings are
                // equal, the row stays single-line.
                if (!place.getFormattedAddress().equals(place.getUserInput())) {
                    holder.address.setVisibility(View.VISIBLE);
                    holder.address.setText(place.getFormattedAddress());
                    height = (int) activity.getResources().getDimension(R.dimen.height_two_line_list);
                }
                break;
        }

        // Fresh params are applied on each bind, so a recycled two-line row shrinks back to
        // wrap-content.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
        rationalLayout.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        int index = activity.applyToolbarFont().getChildAdapterPosition(v);
        Place place = places.get(index);
        // Suggested places pass no place types, unlike autocomplete picks.
        activity.selectPlace(place, null);
    }

    @Subscribe
    public void onNewPlacesLoaded(PlaceListEvent event) {
        // Appends to the existing rows, so the "around me" row stays first.
        places.addAll(event.places);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    // Recycler stuff
    @Override
    public SuggestedPlacesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SuggestedPlacesAdapter.ViewHolder holder, int position) {
        bindPlaceView(holder, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.place_icon)
        ImageView icon;
        @BindView(R.id.place_name)
        TextView name;
        @BindView(R.id.place_address)
        TextView address;
        @BindView(R.id.place_clear_icon)
        ImageView clearIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
