package coremap

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

/** The Google map that a screen shows, with the steps that its screens take on it. */
class MapWrapper(val map: GoogleMap) {
    fun zoomIn() = map.moveCamera(CameraUpdateFactory.zoomIn())

    fun zoomOut() = map.moveCamera(CameraUpdateFactory.zoomOut())

    fun clear() = map.clear()

    /** A marker at [position]; [tag] tells which item it stands for (null: the user). */
    fun addMarker(position: LatLng, tag: Any?) {
        map.addMarker(MarkerOptions().position(position))?.tag = tag
    }

    /** Moves the camera so that all [positions] are seen on a map of the given size in pixels. */
    fun showAll(positions: List<LatLng>, width: Int, height: Int, padding: Int) {
        when {
            positions.isEmpty() -> return
            positions.size == 1 -> map.moveCamera(CameraUpdateFactory.newLatLngZoom(positions[0], 15f))
            else -> {
                val bounds = LatLngBounds.builder().apply { positions.forEach { include(it) } }.build()
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
            }
        }
    }
}
