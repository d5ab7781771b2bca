/*
 * Wraps a GoogleMap so that each camera move here first stops any running animation and raises a
 * shared flag that stays true until that move's callback reports finish or cancel. Callers read
 * isAnimating to tell camera moves started here apart from moves the user makes. Fitting to bounds
 * also caps the zoom for the length of the fit, and its callback lifts the cap again.
 */
package com.melvatia.android.withframework.screens.search.views.map;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

final class CameraController {
    private final GoogleMap map;
    /**
     * Set just before each animation starts and cleared only by ClearAnimatingCallback and its
     * subclass.
     */
    private boolean animating;

    CameraController(GoogleMap map) {
        this.map = map;
    }

    void showBounds(LatLngBounds visibleBounds, int padding) {
        animateToBounds(visibleBounds, padding);
    }

    void animateToLocation(double lat, double lng) {
        // The camera animates to zoom level 15 centered on the point.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15);

        // Any earlier animation is stopped before the flag is raised for the new one.
        map.stopAnimation();
        animating = true;
        map.animateCamera(cameraUpdate, new ClearAnimatingCallback());
    }

    /**
     * Unlike animateToLocation, this recenters on the point and leaves the current zoom as it is.
     */
    void moveToLocation(double lat, double lng) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(lat, lng));
        map.stopAnimation();
        animating = true;
        map.animateCamera(cameraUpdate, new ClearAnimatingCallback());
    }

    boolean isAnimating() {
        return animating;
    }

    /**
     * Both outcomes clear the flag, so an interrupted animation does not leave isAnimating stuck
     * at true.
     */
    private class ClearAnimatingCallback implements GoogleMap.CancelableCallback {
        @Override
        public void onFinish() {
            clearAnimating();
        }

        @Override
        public void onCancel() {
            clearAnimating();
        }

        private void clearAnimating() {
            animating = false;
        }
    }

    // Zoom preference is set to 15 while fitting the bounds and to 20 once the animation ends
    private void animateToBounds(LatLngBounds visibleBounds, int padding) {
        map.setMaxZoomPreference(15);
        CameraUpdate bounds = CameraUpdateFactory.newLatLngBounds(visibleBounds, padding);

        map.stopAnimation();
        animating = true;
        map.animateCamera(bounds, new ZoomAfterAnimationCallback());
    }

    /**
     * Lifts the bounds-fit zoom cap on finish and on cancel alike; calling super first keeps the
     * animating flag in step.
     */
    private class ZoomAfterAnimationCallback extends ClearAnimatingCallback {
        @Override
        public void onFinish() {
            super.onFinish();
            restoreZoomPreference();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            restoreZoomPreference();
        }

        private void restoreZoomPreference() {
            map.setMaxZoomPreference(20);
        }
    }
}
