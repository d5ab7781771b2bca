/*
 * Turns typed text into place predictions for a RecyclerView in PlacePickerActivity. getFilter's
 * worker step calls fetchPredictions, which blocks on the Places autocomplete API and copies each
 * prediction into a PlacePrediction; publishResults then swaps the list in on the UI thread and
 * redraws. Tapping a row looks up its adapter position and hands a Place built from the
 * prediction's primary text, plus its place types, to activity.selectPlace. The predictions field
 * is shared by the filter, the click handler and the binding methods, and it may become null after
 * a failed fetch.
 */
package com.melvatia.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.melvatia.android.R;
import com.melvatia.android.activities.PlacePickerActivity;
import com.melvatia.android.models.Place;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlaceAutocompleteAdapter extends RecyclerView.Adapter<PlaceAutocompleteAdapter.ViewHolder> implements View.OnClickListener, Filterable {

    private PlacePickerActivity activity;
    private GoogleApiClient apiClient;

    private boolean restrictToAddresses;

    /**
     * Replaced wholesale by publishResults; it becomes null when a fetch fails or the client is
     * disconnected, which is why the readers below check for null.
     */
    private ArrayList<PlacePrediction> predictions = new ArrayList<>();

    public PlaceAutocompleteAdapter(PlacePickerActivity activity, GoogleApiClient apiClient, boolean restrictToAddresses) {
        this.activity = activity;

        this.apiClient = apiClient;
        this.restrictToAddresses = restrictToAddresses;
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_autocomplete, parent, false);
        // One adapter-wide listener serves every row; onClick works out which row was tapped from
        // the view's position.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    public void bindPlaceView(ViewHolder viewHolder, int position) {
        // Shows PlacePrediction.toString, which is the primary text.
        viewHolder.textView.setText(predictions.get(position).toString());
    }

    @Override
    public void onClick(View v) {
        // The index comes from the list returned by applyToolbarFont; the checks drop taps on rows
        // that are leaving or are beyond a list shortened by a newer filter result.
        int index = activity.applyToolbarFont().getChildAdapterPosition(v);
        if (index == RecyclerView.NO_POSITION || predictions == null || index >= predictions.size())
            return;
        PlacePrediction place = predictions.get(index);
        Place myPlace = new Place(Place.Type.AUTOCOMPLETE, place.toString());
        // Passes the prediction's place types along, so the activity can tell what kind of place
        // was chosen.
        activity.selectPlace(myPlace, place.placeTypes);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();

                // A null constraint leaves values null and count 0; publishResults then keeps the
                // old list and only redraws.
                if (constraint != null) {
                    ArrayList<PlacePrediction> fetched = fetchPredictions(constraint);

                    // A null from fetchPredictions is still published: values stays null and the
                    // next step stores that null in predictions.
                    if (fetched != null) {
                        filterResults.values = fetched;
                        filterResults.count = fetched.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. It replaces the predictions field with the results and
                // redraws.
                if (constraint != null)
                    predictions = (ArrayList<PlacePrediction>) results.values;
                // Always redraws, even when the constraint was null and the list is unchanged.
                notifyDataSetChanged();
            }
        };
    }

    private ArrayList<PlacePrediction> fetchPredictions(CharSequence constraint) {
        // Returns null, not an empty list, when the client is not connected.
        if (apiClient.isConnected()) {
            AutocompleteFilter.Builder autocompleteBuilder = new AutocompleteFilter.Builder();
            // Limits predictions to the country code FR; restrictToAddresses further narrows them
            // to addresses.
            autocompleteBuilder.setCountry("FR");

            if (restrictToAddresses)
                autocompleteBuilder.setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS);

            PendingResult<AutocompletePredictionBuffer> results =
                    Places.GeoDataApi.getAutocompletePredictions(apiClient, constraint.toString(),
                            null, autocompleteBuilder.build());

            // Wait for predictions, set the timeout.
            AutocompletePredictionBuffer autocompletePredictions = results
                    .await(60L, TimeUnit.SECONDS);

            Status status = autocompletePredictions.getStatus();
            if (!status.isSuccess()) {
                // The buffer must be released on both the failure path and the success path below,
                // which is why the data is copied into PlacePrediction objects first.
                autocompletePredictions.release();  // Release the buffer
                return null;
            }

            Iterator<AutocompletePrediction> iterator = autocompletePredictions.iterator();
            // Sized to the buffer's count, so the list never has to grow while it is being filled.
            ArrayList<PlacePrediction> resultList = new ArrayList<>(autocompletePredictions.getCount());
            while (iterator.hasNext()) {
                AutocompletePrediction prediction = iterator.next();

                PlacePrediction placePrediction = new PlacePrediction(prediction.getFullText(null),
                        prediction.getPlaceTypes(), prediction.getPrimaryText(null));

                resultList.add(placePrediction);
            }
            autocompletePredictions.release();  // Release the buffer

            return resultList;
        }
        return null;
    }

    public void clearPredictions() {
        // Skipping when the count is 0 also covers a null predictions field, which would otherwise
        // throw on clear.
        if (getItemCount() != 0) {
            predictions.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Treats the null left by a failed fetch as an empty list.
        return predictions == null ? 0 : predictions.size();
    }

    // Recycler stuff
    @Override
    public PlaceAutocompleteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PlaceAutocompleteAdapter.ViewHolder holder, int position) {
        bindPlaceView(holder, position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.place_icon)
        ImageView placeIcon;
        @BindView(R.id.autocomplete_text)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the prediction data after its buffer is released. Rows and selections both use
     * primaryText via toString.
     */
    class PlacePrediction {
        public CharSequence fullText;
        public List<Integer> placeTypes;
        public CharSequence primaryText;

        PlacePrediction(CharSequence fullText, List<Integer> placeTypes, CharSequence primaryText) {
            this.fullText = fullText;
            this.placeTypes = placeTypes;
            this.primaryText = primaryText;
        }

        @Override
        public String toString() {
            return primaryText.toString();
        }
    }

}
