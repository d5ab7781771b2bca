/*
 * Shows search results as markers on a Google map above a horizontally paging card list, and
 * reports user actions as Rx streams. The map arrives asynchronously: until onMapReady runs,
 * results are only stored and camera requests are parked in pendingLocation. onMapReady then
 * builds the CameraController, MarkerManager and scroll listener and draws the stored results.
 * Drawing clears the map, hands the results to the adapter, adds a marker for each result's first
 * address tagged with its adapter position, fits the camera to those markers and highlights the
 * first card's marker. Marker taps and card paging stay in sync through that tag and the
 * address-to-marker map.
 */
package com.melvatia.android.withframework.screens.search.views.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;
import com.meldeno.android.framework.location.GeoLocation;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class SearchResultsMapView extends RelativeLayout implements OnMapReadyCallback {


    /**
     * A list owned by this view and refilled in place, so the results stay available until the map
     * is ready to draw them.
     */
    private List<RecyclerViewItem> searchResults;
    private Observable<Pair<VehicleAddress, SearchResult>> searchResultsClicksSubject;
    /**
     * The same instance is given to MarkerManager, which looks markers up by a result's first
     * address.
     */
    private Map<VehicleAddress, Marker> markersByAddress;
    private GoogleMap map;
    private CameraController cameraController;
    /**
     * Bounds of the last drawn markers, which the camera idle listener compares against; null
     * until a result with an address has been drawn.
     */
    private LatLngBounds visibleBounds;
    private SearchResultsMapListAdapter listAdapter;
    private MarkerManager markerManager;
    private MarkerScrollListener scrollListener;

    private LinearLayoutManager layoutManager;
    /**
     * Emits null values (the type is Void) when the user moves the map center outside the result
     * bounds.
     */
    private PublishSubject<Void> mapScrolledOutsideSubject = PublishSubject.create();
    private PublishSubject<GeoLocation> searchHereClickSubject = PublishSubject.create();
    /**
     * Holds a camera target requested before the map was ready; only onMapReady reads it.
     */
    private LatLng pendingLocation;

    @BindDimen(R.dimen.search_results_map_bounds_padding)
    int mapPadding;
    @BindView(R.id.search_results_list)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.search_here_button)
    Button searchHereButton;
    @BindView(R.id.search_result_no_result_message_container)
    View noResultMessage;


    public SearchResultsMapView(Activity activity) {
        super(activity);
        initView();
    }

    //<editor-fold desc="Private methods">


    private void initView() {
        // Inflating and binding must come before setupRecyclerView, which uses the bound
        // RecyclerView.
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_results_map, this, true);
        ButterKnife.bind(this);
        searchResults = new ArrayList<>();
        markersByAddress = new HashMap<>();

        // The map is only requested when an Activity is found in the context chain; without one,
        // onMapReady never runs and the view keeps its pre-map state.
        Activity searchActivity = getActivity();
        if (searchActivity != null) {
            //Map
            MapFragment mapFragment = (MapFragment) searchActivity.getFragmentManager().findFragmentById(R.id.map);
            // onMapReady runs later, so every map-dependent field is still null when initView
            // returns.
            mapFragment.getMapAsync(this);
        }
        setupRecyclerView();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity turns up, and returns null once the chain
     * reaches a context that is not a wrapper.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        searchResultRecyclerView.setLayoutManager(layoutManager);
        // Paging touch slop together with the PagerSnapHelper below moves the list one card at a
        // time, so the first completely visible position names the current card.
        searchResultRecyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);

        final int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_medium_new);
        //add decoration to card elements
        searchResultRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only horizontal offsets are added, so adjacent cards end up twice the spacing
                // apart.
                outRect.left = spacing;
                outRect.right = spacing;
            }
        });

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(searchResultRecyclerView);
        listAdapter = new SearchResultsMapListAdapter(getContext());
        searchResultRecyclerView.setAdapter(listAdapter);
        // Results without an address are dropped, and the rest are paired with their first
        // address, which is the same key the markers are stored under.
        searchResultsClicksSubject = listAdapter.getSelections()
                .filter(searchResult -> !searchResult.addresses().isEmpty())
                .map(searchResult -> new Pair<>(searchResult.addresses().get(0), searchResult));
    }
    //</editor-fold>


    //<editor-fold desc="View actions">
    public void setPaddingTop(int paddingTop) {
        setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), getPaddingBottom());
    }

    /**
     * If the map is ready, markers are redrawn now; otherwise onMapReady draws them from this
     * list.
     */
    public void setSearchResults(List<RecyclerViewItem> searchResults) {
        this.searchResults.clear();
        this.searchResults.addAll(searchResults);
        if (map != null) {
            refreshMarkers();
        }
    }

    public void setNoSearchResultMessageVisible(boolean isVisible) {
        if (isVisible) {
            ViewVisibilityAnimator.showIfHidden(noResultMessage);
            ViewVisibilityAnimator.hideIfVisible(searchResultRecyclerView);
        } else {
            ViewVisibilityAnimator.showIfHidden(searchResultRecyclerView);
            ViewVisibilityAnimator.hideIfVisible(noResultMessage);
        }
    }
    //</editor-fold>


    private void refreshMarkers() {
        if (map != null) {
            // Clearing removes every existing marker before the new ones are added, so earlier
            // results leave no pins behind.
            map.clear();
            // The adapter must be updated first, because addMarkersAndFitBounds walks the
            // adapter's items to assign marker tags.
            listAdapter.setItems(searchResults);
            if (!searchResults.isEmpty()) {
                addMarkersAndFitBounds(map);
                selectFirstResultMarker();
            }
        } else {
            Timber.w("Trying to display markers on a null map. Skipped.");
        }
    }

    private void addMarkersAndFitBounds(GoogleMap map) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // Advances for every item, so it matches the adapter position. The value is stored as the
        // marker tag.
        int markerIndex = 0;
        // Guards the bounds build, since a LatLngBounds builder with no points cannot build; this
        // happens when no result has an address.
        boolean hasPoints = false;
        for (RecyclerViewItem searchResult : listAdapter.getItems()) {
            if (searchResult.getRecyclerViewItemType() == RecyclerViewItem.ItemType.SEARCH_RESULT) {
                if (!((SearchResult)searchResult).addresses().isEmpty()) {
                    VehicleAddress address = ((SearchResult)searchResult).addresses().get(0);
                    LatLng addressLatLng = new LatLng(address.fakeLocation().getLatitude(), address.fakeLocation().getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(addressLatLng);
                    if (((SearchResult)searchResult).isSimilarResult().isPresent() && ((SearchResult)searchResult).isSimilarResult().get()) {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin_similar));
                    } else {
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin));
                    }
                    boundsBuilder.include(addressLatLng);
                    hasPoints = true;
                    Marker marker = map.addMarker(markerOptions);
                    marker.setTag(markerIndex);
                    markersByAddress.put(address, marker);
                }
            }
            // Incremented for every item, results or not: for one non-result item followed by
            // results A and B, the markers get tags 1 and 2, which are their adapter positions.
            markerIndex++;
        }

        if (hasPoints) {
            visibleBounds = boundsBuilder.build();
            // The camera fit only happens once onMapReady has created the controller.
            if (cameraController != null) {
                cameraController.showBounds(visibleBounds, mapPadding);
            }
        }
    }

    private void selectFirstResultMarker() {
        // Only the first list item is considered; if it is not a search result with an address, no
        // marker is highlighted.
        if (searchResults.get(0).getRecyclerViewItemType() == RecyclerViewItem.ItemType.SEARCH_RESULT) {
            SearchResult firstSearchResult = (SearchResult) searchResults.get(0);
            if (firstSearchResult.addresses() != null && !firstSearchResult.addresses().isEmpty()) {
                VehicleAddress address = firstSearchResult.addresses().get(0);
                Marker marker = markersByAddress.get(address);
                // The tag is the adapter position stored when the marker was added.
                markerManager.highlightMarker((int) marker.getTag());
            }
        }
    }

    public Observable<Pair<VehicleAddress, SearchResult>> getSearchResultsClicks() {
        return searchResultsClicksSubject.asObservable();
    }

    public Observable<Void> getMapScrolledOutsideResultsEvents() {
        return mapScrolledOutsideSubject.asObservable();
    }

    public Observable<GeoLocation> getSearchHereClickEvents() {
        return searchHereClickSubject.asObservable();
    }


    @OnClick(R.id.search_here_button)
    void onSearchHereClick() {
        if (map != null) {
            Timber.d("Search here button clicked");
            // The current map center is reported as the location to search.
            LatLng target = map.getCameraPosition().target;
            GeoLocation center = new GeoLocation(target.latitude, target.longitude);
            searchHereClickSubject.onNext(center);
        } else {
            Timber.i("Search here button clicked while map is null");
        }
    }

    public void setSearchHereButtonVisibility(boolean visible) {
        if (visible) {
            ViewVisibilityAnimator.showIfHidden(searchHereButton);
        } else {
            ViewVisibilityAnimator.hideIfVisible(searchHereButton);
        }
    }

    private class CameraIdleListener implements GoogleMap.OnCameraIdleListener {

        @Override
        public void onCameraIdle() {
            // Ignored while a CameraController animation is flagged, so the event fires only when
            // the map settles with its center outside the last result bounds.
            if (cameraController != null && !cameraController.isAnimating()) {
                if (visibleBounds != null && map != null) {
                    if (!visibleBounds.contains(map.getCameraPosition().target)) {
                        mapScrolledOutsideSubject.onNext(null);
                    }
                }
            }
        }
    }

    private class MarkerClickListener implements GoogleMap.OnMarkerClickListener {

        @Override
        public boolean onMarkerClick(Marker marker) {
            //setDefaultIcon to current marker before transitioning
            int curPos = layoutManager.findFirstCompletelyVisibleItemPosition();
            // The previously selected card's marker is reset before the tapped marker is
            // highlighted.
            markerManager.resetMarkerIcon(curPos);

            markerManager.highlightMarker((int) marker.getTag());
            // The tag is the adapter position, so the list scrolls to the tapped result's card.
            searchResultRecyclerView.smoothScrollToPosition((int) marker.getTag());
            if (cameraController != null) {
                cameraController.moveToLocation(marker.getPosition().latitude, marker.getPosition().longitude);
            }
            // Returning true consumes the click, so the map skips its default marker behaviour of
            // centering the camera and opening the info window.
            return true;
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The controller and map must be set before the listeners are registered and before
        // refreshMarkers uses them.
        cameraController = new CameraController(map);
        this.map = map;

        map.setOnMarkerClickListener(new MarkerClickListener());
        map.setOnCameraIdleListener(new CameraIdleListener());

        // markerManager must exist before refreshMarkers, which highlights the first marker
        // through it.
        markerManager = new MarkerManager(markersByAddress, listAdapter, cameraController);
        scrollListener = new MarkerScrollListener(layoutManager, markerManager);
        searchResultRecyclerView.addOnScrollListener(scrollListener);

        refreshMarkers();

        // A parked location is applied only if the bounds fit did not start an animation;
        // otherwise pendingLocation is left in place.
        if (!cameraController.isAnimating() && pendingLocation != null) {
            cameraController.animateToLocation(pendingLocation.latitude, pendingLocation.longitude);
            pendingLocation = null;
        }
    }


    public void moveCameraTo(double latitude, double longitude) {
        // Before the map is ready, each new request overwrites the previously parked one.
        if (map == null || cameraController == null) {
            pendingLocation = new LatLng(latitude, longitude);
        } else {
            cameraController.animateToLocation(latitude, longitude);
        }
    }
}
