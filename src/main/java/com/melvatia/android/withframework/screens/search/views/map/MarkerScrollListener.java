/*
 * Links list paging to the map. When a scroll leaves the idle state, the marker of the card that
 * was fully visible is reset; when scrolling settles, the marker of the card that is now fully
 * visible is highlighted and the camera moves to it.
 */
package com.melvatia.android.withframework.screens.search.views.map;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class MarkerScrollListener extends RecyclerView.OnScrollListener {
    private MarkerManager markerManager;
    private LinearLayoutManager layoutManager;
    private boolean isIdle = false;

    MarkerScrollListener(LinearLayoutManager layoutManager, MarkerManager markerManager) {
        this.layoutManager = layoutManager;
        this.markerManager = markerManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            int curPos = layoutManager.findFirstCompletelyVisibleItemPosition();
            // -1 means no card is completely visible, and then no marker is touched.
            if (curPos != -1) {
                markerManager.resetMarkerIcon(curPos);
            }
            isIdle = false;
        } else {
            int curPos = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (curPos != -1) {
                markerManager.highlightMarker(curPos);
                markerManager.moveCameraToMarker(curPos);
            }
            isIdle = true;
        }
    }
}
