/*
 * Stand-in for the coroutine extension of the runtime permission library (see
 * stubs/permissions/permissions/PermissionBuilder.kt).
 */
package extensions

import kotlinx.coroutines.suspendCancellableCoroutine
import permissions.PermissionBuilder
import permissions.PermissionStatus
import kotlin.coroutines.resume

/** Requests the permissions and suspends until their statuses come back. */
suspend fun PermissionBuilder.awaitResult(): List<PermissionStatus> = suspendCancellableCoroutine { continuation ->
    addListener { if (continuation.isActive) continuation.resume(it) }
    requestPermissions()
}
