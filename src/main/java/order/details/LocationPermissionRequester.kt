package order.details

import activityresults.PermissionRequest
import androidx.fragment.app.f0_2
import permissionresults.awaitPermissionsWith
import permissions.request

class LocationPermissionRequester(
    private val fragment: f0_2,
    private val callback: (List<*>) -> Unit,
) {

    suspend operator fun invoke() {
        // Suspends until the permission result arrives, then hands the result list to the callback
        // unchanged.
        val awaitPermissions = requestLocationPermission().awaitPermissionsWith()
        callback(awaitPermissions)
    }

    private fun requestLocationPermission(): PermissionRequest {
        // Only fine location is asked for.
        return request(
            fragment,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        ).build()
    }
}
