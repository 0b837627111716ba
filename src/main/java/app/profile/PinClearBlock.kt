/*
 * Deletes the push token from all services, fetches the profile on the IO dispatcher, removes the
 * stored PIN and returns the fetched profile.
 */
package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Удаляет push-токен, загружает профиль и удаляет PIN.
 */
internal class PinClearBlock(private val session: ProfileViewModel) {

    suspend operator fun invoke(): Any? {
        session.pushServiceManager.deleteTokenFromAllServices()
        val result = withContext(Dispatchers.IO) {
            session.profileRepo.fetchProfile()
        }
        // The PIN is removed only if the fetch did not throw.
        session.securityStorage.removePin()
        return result
    }
}
