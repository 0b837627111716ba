/*
 * Looks up the token through the primary service and returns that Result unchanged. A
 * HostIsNotMasterException failure also logs a warning through extra and runs the tertiary
 * handler, while other failures pass through silently.
 */
package app.push3

import app.dispatch5.ServiceHolder
import com.vk.push.core.base.exception.HostIsNotMasterException

suspend fun retryPushRegistration(dependencies: ServiceHolder, token: String): Result<Unit> {
    val result = dependencies.primary.fetchByKey(token)

    result.exceptionOrNull()?.let { error ->
        when (error) {
            is HostIsNotMasterException -> {
                dependencies.extra.warn("Register for pushes has failed, received HostIsNotMasterException")
                dependencies.tertiary.handler.run()
            }
            else -> Unit
        }
    }

    return result
}
