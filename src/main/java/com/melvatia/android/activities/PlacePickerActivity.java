/*
 * Lets the user pick a place and returns it to the caller in the "extra_place" result. The list
 * starts with suggested places, switches to Places autocomplete predictions once the input has
 * three or more characters, and goes back to suggestions when the input is emptied. Complete place
 * types finish at once. Typed text, autocomplete picks and favorites without a city go to
 * showRequestInProgress as a PlaceEvent, and the outcome comes back through the bus subscribers as
 * a Place or an ExitEvent.
 */
package com.melvatia.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Places;
import com.melvatia.android.R;
import com.melvatia.android.adapters.PlaceAutocompleteAdapter;
import com.melvatia.android.adapters.SuggestedPlacesAdapter;
import com.melvatia.android.events.place.ExitEvent;
import com.melvatia.android.events.place.PlaceEvent;
import com.melvatia.android.events.AddressEventHandler;
import com.melvatia.android.models.Place;
import com.melvatia.android.ui.ListDividerDecoration;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.meldeno.android.framework.util2.ToastUtils;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class PlacePickerActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.place_input)
    AutoCompleteTextView mPlaceInput;

    @BindView(R.id.place_clear_icon)
    ImageView mPlaceClearIcon;

    @BindView(R.id.shadow_pre_lollipop)
    View mDividerPreLollipop;

    @BindView(R.id.places_list)
    RecyclerView mRecyclerView;

    /**
     * These defaults remain when an extra is missing, since the extra injector overwrites a field
     * only with a non-null extra. With the empty default address, the input starts blank and the
     * clear icon stays hidden.
     */
    Integer vehicleId = -1;

    Boolean showAroundMe = true;

    Boolean limitToAddress = false;

    String address = "";

    private PlaceAutocompleteAdapter placeAutocompleteAdapter;
    private SuggestedPlacesAdapter suggestedPlacesAdapter;
    private InputMethodManager inputMethodManager;

    /**
     * Set last in onCreate. Until then onAfterTextChanged ignores edits, because setText(address)
     * fires the watcher before the list has an adapter and getAdapter() would return null.
     */
    private boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_place_picker);

        initSubscriber(AddressEventHandler.class);
        // Default result, so finishing without a chosen place reports cancellation.
        setResult(RESULT_CANCELED);

        mPlaceInput.setText(address);
        mPlaceInput.requestFocus();
        if (!TextUtils.isEmpty(address)) {
            mPlaceClearIcon.setVisibility(View.VISIBLE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mDividerPreLollipop.setVisibility(View.VISIBLE);
        }

        // enableAutoManage ties connect and disconnect to this activity's lifecycle and sends
        // failures to onConnectionFailed; the client is then used by the autocomplete adapter.
        GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0 /* clientId */, this)
                .addApi(Places.GEO_DATA_API)
                .build();

        if (limitToAddress)
            mPlaceInput.setHint(R.string.address_only);

        suggestedPlacesAdapter = new SuggestedPlacesAdapter(this, getBus(), vehicleId, showAroundMe);
        mRecyclerView.setAdapter(suggestedPlacesAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new ListDividerDecoration(this, 72));
        placeAutocompleteAdapter = new PlaceAutocompleteAdapter(this, mGoogleApiClient, limitToAddress);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        initialized = true;
    }

    public RecyclerView applyToolbarFont() {
        return mRecyclerView;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @OnClick(R.id.back_arrow)
    public void onBackArrowClicked() {
        finish();
    }

    @OnTextChanged(value = R.id.place_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterTextChanged(Editable text) {
        if (!initialized) {
            return;
        }

        // Typing "ab" leaves the suggestions in place, or clears the predictions if autocomplete
        // is showing. Typing "abc" swaps in autocomplete once and filters by "abc". Deleting
        // everything returns to suggestions and hides the clear icon.
        int length = text.length();
        if (0 == length) {
            mRecyclerView.setAdapter(suggestedPlacesAdapter);
            mPlaceClearIcon.setVisibility(View.GONE);
        } else if (length >= 3) {
            if (!(mRecyclerView.getAdapter().equals(placeAutocompleteAdapter))) {
                mRecyclerView.setAdapter(placeAutocompleteAdapter);
                if (mRecyclerView.getVisibility() == View.VISIBLE)
                    mPlaceClearIcon.setVisibility(View.VISIBLE);
            }
            placeAutocompleteAdapter.getFilter().filter(text.toString());
        } else if (mRecyclerView.getAdapter().equals(placeAutocompleteAdapter)) {
            placeAutocompleteAdapter.clearPredictions();
        }
    }

    @OnEditorAction(R.id.place_input)
    public boolean onEditorAction(AutoCompleteTextView view, int actionId, KeyEvent keyEvent) {
        // Any editor action submits the raw text as a NONE place with a null type list. The owner
        // check is therefore skipped and selectPlace takes the request path; returning true
        // consumes the action.
        selectPlace(new Place(Place.Type.NONE, view.getText().toString()), null);
        return true;
    }

    @OnClick(R.id.place_clear_icon)
    public void clearPlaceInput() {
        mPlaceInput.setText(null);
    }

    public void selectPlace(Place place, List<Integer> types) {
        // getting user's preferences
        UserPreferences userPreferences = UserPreferences.getInstance(this);

        // checking whether user is owner and if user provided full address
        if (User.UserType.OWNER.equals(userPreferences.getUserType()) && types != null) {
            // For owners only, a type list that contains 1007 but not 1021 is rejected with a
            // toast and nothing is selected.
            if (types.contains(1007) && !types.contains(1021)) {
                ToastUtils.show(this, R.string.address_not_precise_enough);
                return;
            }
        }

        // A FAVORITE with a city, or any type other than AUTOCOMPLETE and NONE, is returned
        // directly. A FAVORITE without a city takes the else branch.
        if (place.getType() != Place.Type.AUTOCOMPLETE && place.getType() != Place.Type.NONE && (place.getType() != Place.Type.FAVORITE || place.getCity() != null)) {
            sendPlaceToParentActivity(place);
        } else {
            mPlaceInput.setText(place.getUserInput());
            inputMethodManager.hideSoftInputFromWindow(mPlaceInput.getWindowToken(), 0);
            HashMap<View, Boolean> views = new HashMap<>();
            views.put(mRecyclerView, true);
            showRequestInProgress(new PlaceEvent(place), views);
        }
    }

    @Subscribe
    public void sendPlaceToParentActivity(Place place) {
        // Also the bus subscriber for Place: the place goes back under "extra_place" with
        // RESULT_OK, and the picker closes.
        Intent result = new Intent();
        result.putExtra("extra_place", place);
        setResult(RESULT_OK, result);
        finish();
    }

    @Subscribe
    public void onNoGeocodeResults(ExitEvent event) {
        ToastUtils.show(this, R.string.address_not_precise_enough);
        inputMethodManager.showSoftInput(mPlaceInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
