package auth2

import update.UpdateChecker

/**
 * Checks Google Play for a newer version of the app. Google Play's in-app update service is not
 * part of this build (no device store under the host), so no update is ever found.
 */
class PlayAppUpdateManager : UpdateChecker {
    @Suppress("UNUSED_PARAMETER")
    suspend fun checkForUpdate(immediate: Boolean): Any? = null
}
