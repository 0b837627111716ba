// Stand-in for Google Maps' CameraUpdate (play-services-maps, not shipped here): a move of the
// map's camera, made by CameraUpdateFactory and taken by GoogleMap.moveCamera and animateCamera.
package com.google.android.gms.maps;

public final class CameraUpdate {
    interface Move {
        void applyTo(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
