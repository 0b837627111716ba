package coremap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/** Hands the map of [container]'s fragment, once it is ready, to [onReady] as a [MapWrapper]. */
class MapReadyCallback(val container: MapContainer, private val onReady: (MapWrapper) -> Unit) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        onReady(MapWrapper(map))
    }
}
