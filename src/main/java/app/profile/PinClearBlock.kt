package app.profile

import app.coroutines2.DispatcherHolder
import kotlinx.coroutines.withContext

/**
 * Удаляет push-токен, загружает профиль и удаляет PIN.
 */
internal class PinClearBlock(private val session: ProfileViewModel) {

    suspend operator fun invoke(): Any? {
        session.pushService.deleteTokenFromAllServices()
        val result = withContext(DispatcherHolder.io) {
            session.profileRepo.fetchProfile()
        }
        // Runs only after the fetch completes; if the fetch throws, the PIN stays stored.
        session.securityStorage.removePin()
        return result
    }
}
