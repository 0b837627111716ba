package auth2

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import update.UpdateChecker
import update.UpdateFound
import update.UpdateManager

/**
 * The Google Play store's in-app updates, through Play's update manager. The app picks it only
 * where Google Play services are available.
 */
class PlayAppUpdateManager(val appUpdateManager: AppUpdateManager) : UpdateManager, UpdateChecker {

    /**
     * Asks Play whether a newer version may be installed now ([immediate]) or in the background:
     * its version code when it may, else null. A failed request throws.
     */
    suspend fun checkForUpdate(immediate: Boolean): UpdateFound? {
        val info = suspendCancellableCoroutine<AppUpdateInfo> { continuation ->
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { continuation.resumeWithException(it) }
        }
        val type = if (immediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        return if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
            UpdateFound(info.availableVersionCode())
        } else {
            null
        }
    }
}
