package coremap

import app.dispatch5.ServiceHolder
import com.google.android.gms.maps.SupportMapFragment

/** A screen's map fragment, with the map service (the app's context) that it was made for. */
class MapContainer(val fragment: SupportMapFragment, val service: ServiceHolder)
