package locationprovider.gms

import app.location.LocationResultFailure
import android.location.Location
import android.location.LocationListener
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import location.LocationRequest
import location.client.LocationClient
import ru.selvotec.feature_location_api.model.LocationPriority
import ru.selvotec.feature_location_api.provider.LocationProvider
import kotlin.coroutines.resume

/**
 * The device's location through Google Play services' location client, where the services are
 * installed: the last known reading, one current reading (none while the location is switched off,
 * as the settings client tells), and readings as they come.
 */
class GmsLocationProvider(
    private val locationClient: LocationClient,
    private val settingsClient: LocationClient,
    val requestFactory: Any,
) : LocationProvider.Provider() {

    override suspend fun getLastLocation(request: LocationRequest): Location? =
        locationClient.getLastLocation(priorityOf(request.priority))

    override suspend fun getLocation(request: LocationRequest): Location? {
        if (!settingsClient.isLocationEnabled()) return null
        return suspendCancellableCoroutine { continuation ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // One reading is enough: the updates stop with it.
                    locationClient.removeLocationUpdates(this)
                    if (continuation.isActive) continuation.resume(location)
                }
            }
            locationClient.requestLocationUpdates(priorityOf(request.priority), request.interval, listener, Looper.getMainLooper())
            continuation.invokeOnCancellation { locationClient.removeLocationUpdates(listener) }
        }
    }

    override fun subscriber(request: LocationRequest): Flow<Location> = callbackFlow {
        val listener = LocationListener { location -> trySend(location) }
        locationClient.requestLocationUpdates(priorityOf(request.priority), request.interval, listener, Looper.getMainLooper())
        // The updates run until the collector stops.
        awaitClose { locationClient.removeLocationUpdates(listener) }
    }

    /** The settings client can't show the system's dialog: a switched-off location can't be turned on here. */
    override suspend fun subscribeForLocationUpdates(request: LocationRequest): Any? =
        if (settingsClient.isLocationEnabled()) null else LocationResultFailure

    private fun priorityOf(priority: LocationPriority): Int = when (priority) {
        LocationPriority.PRIORITY_HIGH_ACCURACY -> LocationClient.PRIORITY_HIGH_ACCURACY
        LocationPriority.PRIORITY_BALANCED_POWER_ACCURACY -> LocationClient.PRIORITY_BALANCED_POWER_ACCURACY
        LocationPriority.PRIORITY_LOW_POWER -> LocationClient.PRIORITY_LOW_POWER
        LocationPriority.PRIORITY_PASSIVE -> LocationClient.PRIORITY_PASSIVE
    }
}
