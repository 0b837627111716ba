/*
 * Asks for fine location permission for the given fragment and passes the list returned by
 * awaitPermissionsWith to the callback; invoke is a suspend function, so it must be called from a
 * coroutine.
 */
package order.details

import androidx.fragment.app.Fragment as f0_2
import extensions.awaitResult as awaitPermissionsWith
import permissions.PermissionBuilder as PermissionRequest
import permissions.permissionRequest as request

class LocationPermissionRequester(
    private val fragment: f0_2,
    private val callback: (List<*>) -> Unit,
) {

    suspend operator fun invoke() {
        val awaitPermissions = requestLocationPermission().awaitPermissionsWith()
        callback(awaitPermissions)
    }

    private fun requestLocationPermission(): PermissionRequest {
        return request(
            fragment,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        ).build()
    }
}
