/*
 * Stand-in for the runtime permission library that the app names `permissions` (its coroutine
 * extension under `extensions`), which no registry serves under that name. Only the members that
 * the app calls, written from those calls, on AndroidX's activity result API.
 */
package permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

/** What a permission came to after a request. */
enum class PermissionStatus { GRANTED, SHOULD_SHOW_RATIONALE, PERMANENTLY_DENIED }

/** The request for [permissions] from [fragment], built by [permissionRequest]. */
class PermissionRequestBuilder internal constructor(private val fragment: Fragment, private val permissions: Array<out String>) {
    fun build(): PermissionBuilder = PermissionBuilder(fragment, permissions)
}

/**
 * A built permission request: [requestPermissions] asks the system for the permissions that are
 * not granted yet and hands their statuses to the listeners that are waiting then.
 */
class PermissionBuilder internal constructor(private val fragment: Fragment, private val permissions: Array<out String>) {
    private val listeners = mutableListOf<(List<PermissionStatus>) -> Unit>()

    internal fun addListener(listener: (List<PermissionStatus>) -> Unit) {
        listeners += listener
    }

    fun requestPermissions() {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            deliver(permissions.map { PermissionStatus.GRANTED })
            return
        }
        val registry = fragment.requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register("permissions#${keys.incrementAndGet()}", ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            launcher?.unregister()
            deliver(permissions.map { permission ->
                when {
                    granted[permission] == true -> PermissionStatus.GRANTED
                    fragment.shouldShowRequestPermissionRationale(permission) -> PermissionStatus.SHOULD_SHOW_RATIONALE
                    else -> PermissionStatus.PERMANENTLY_DENIED
                }
            })
        }
        launcher.launch(arrayOf(*permissions))
    }

    private fun deliver(result: List<PermissionStatus>) {
        val waiting = listeners.toList()
        listeners.clear()
        waiting.forEach { it(result) }
    }

    private companion object {
        val keys = AtomicInteger()
    }
}

/** A request for [permissions] from [fragment]. */
fun permissionRequest(fragment: Fragment, vararg permissions: String): PermissionRequestBuilder =
    PermissionRequestBuilder(fragment, permissions)

/** Every permission was granted. */
fun isGranted(result: List<PermissionStatus>): Boolean = result.all { it == PermissionStatus.GRANTED }

/** Some permission was denied, and the system asks the app to explain why it needs it. */
fun shouldShowRationale(result: List<PermissionStatus>): Boolean = result.any { it == PermissionStatus.SHOULD_SHOW_RATIONALE }

/** Some permission was denied for good: the system no longer asks the user. */
fun isPermanentlyDenied(result: List<PermissionStatus>): Boolean = result.any { it == PermissionStatus.PERMANENTLY_DENIED }
