/*
 * Reports to a ResultCallback whether the push hosts are available, logging the outcome, and adds
 * a StateListener helper that forwards a state change by key.
 */
package push.availability

import listener.StateListener
import ru.rustore.sdk.pushclient.messaging.exception.RuStorePushClientException
import state.StateData
import tasks.ResultCallback

internal suspend fun PushAvailabilityChecker.checkPushAvailabilityCoroutine(validator: ResultCallback) {
    if (hostsCheck.invoke()) {
        logger.info("Push is available")
        Result.success(Unit)
    } else {
        logger.info("Push is unavailable")
        val hostAppNotInstalledException = RuStorePushClientException.HostAppNotInstalledException(
            "Push is unavailable, need to install host app"
        )
        Result.failure(hostAppNotInstalledException)
    }.apply {
        // On success validator.onSuccess gets Unit, and on failure onError gets the
        // HostAppNotInstalledException, so exactly one callback fires.
        onSuccess { validator.onSuccess(it) }
        exceptionOrNull()?.let { validator.onError(it) }
    }
}

suspend fun StateListener.notifyStateChanged(data: StateData) {
    onStateChanged(data.key, true)
}
