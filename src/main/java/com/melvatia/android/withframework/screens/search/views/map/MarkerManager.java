/*
 * Keeps map markers in step with the horizontal result list. For a given adapter position it takes
 * that item's first address, looks up the marker stored for it in the address-to-marker map, and
 * then swaps the marker's icon or moves the camera to it. The map is the same instance the owning
 * view fills while drawing markers, so positions only resolve once markers have been added. Items
 * that are not search results and results without addresses are skipped silently, and an address
 * with no marker is skipped with a warning log.
 */
package com.melvatia.android.withframework.screens.search.views.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.melvatia.android.R;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.screens.search.views.list.RecyclerViewItem;

import java.util.Map;

class MarkerManager {
    private Map<VehicleAddress, Marker> markersByAddress;
    private SearchResultsMapListAdapter adapter;
    private CameraController cameraController;

    MarkerManager(Map<VehicleAddress, Marker> markersByAddress, SearchResultsMapListAdapter adapter, CameraController cameraController) {
        this.markersByAddress = markersByAddress;
        this.adapter = adapter;
        this.cameraController = cameraController;
    }

    /**
     * Restores the unselected icon, choosing the similar-result variant for results flagged as
     * similar.
     */
    void resetMarkerIcon(int position) {
        if (isSimilarResultAt(position)) {
            setMarkerIcon(position, R.drawable.ic_location_pin_similar);
        } else {
            setMarkerIcon(position, R.drawable.ic_location_pin);
        }
    }

    /**
     * Shows the selected icon; similar results get their own selected variant, so the two kinds
     * still look different when highlighted.
     */
    void highlightMarker(int position) {
        if (isSimilarResultAt(position)) {
            setMarkerIcon(position, R.drawable.ic_selected_similar);
        } else {
            setMarkerIcon(position, R.drawable.ic_location_pin_selected);
        }
    }

    /**
     * Only SEARCH_RESULT items can count as similar, and an absent flag counts as not similar, so
     * other item types and unset flags both give false.
     */
    private boolean isSimilarResultAt(int position) {
        RecyclerViewItem.ItemType recyclerViewItemType = adapter.getSearchResultAt(position).getRecyclerViewItemType();
        boolean isSimilar = false;
        if (recyclerViewItemType == RecyclerViewItem.ItemType.SEARCH_RESULT) {
            final SearchResult searchResultAt = (SearchResult) adapter.getSearchResultAt(position);
            if (searchResultAt.isSimilarResult().isPresent() && searchResultAt.isSimilarResult().get()) {
                isSimilar = true;
            }
        }
        return isSimilar;
    }

    private void setMarkerIcon(int position, int resId) {
        if (adapter.getSearchResultAt(position).getRecyclerViewItemType() == RecyclerViewItem.ItemType.SEARCH_RESULT) {
            final SearchResult searchResultAt = (SearchResult) adapter.getSearchResultAt(position);
            // Only the first address is looked up, because that is the only address a marker is
            // added for.
            if (!searchResultAt.addresses().isEmpty()) {
                VehicleAddress address = searchResultAt.addresses().get(0);
                Marker marker = markersByAddress.get(address);
                if (marker != null) {
                    BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(resId);
                    // The icon is loaded from the drawable resource each time it is swapped.
                    marker.setIcon(descriptor);
                } else {
                    timber.log.Timber.w("Address not linked to a marker. Address[%s]", address);
                }
            }
        }
    }

    /**
     * Recenters on the item's marker at the current zoom through moveToLocation, which also raises
     * the animating flag, so the camera idle check does not treat this move as the user panning
     * away.
     */
    void moveCameraToMarker(int position) {
        if (adapter.getSearchResultAt(position).getRecyclerViewItemType() == RecyclerViewItem.ItemType.SEARCH_RESULT) {
            final SearchResult searchResultAt = (SearchResult) adapter.getSearchResultAt(position);
            if (!searchResultAt.addresses().isEmpty()) {
                VehicleAddress address = searchResultAt.addresses().get(0);
                Marker marker = markersByAddress.get(address);
                if (marker != null) {
                    cameraController.moveToLocation(marker.getPosition().latitude, marker.getPosition().longitude);
                } else {
                    timber.log.Timber.w("Address not linked to a marker. Address[%s]", address);
                }
            }
        }
    }
}
