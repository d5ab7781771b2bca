// Stand-in for Google Play services maps (com.google.android.gms.maps, not served here): a camera
// move, turning the current camera position into the next one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    interface Move {
        CameraPosition applyTo(CameraPosition current);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition applyTo(CameraPosition current) {
        return move.applyTo(current);
    }
}
