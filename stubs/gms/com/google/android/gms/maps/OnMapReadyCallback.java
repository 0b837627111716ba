// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps, not shipped here): is given the
// map once its fragment has drawn it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
