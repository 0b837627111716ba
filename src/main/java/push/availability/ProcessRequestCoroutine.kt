/*
 * Runs the bridge's suspend call with the given string and passes its value or its exception to
 * the callback.
 */
package push.availability

import tasks.ResultCallback

internal suspend fun ButtonClickListener.processRequestCoroutine(validator: ResultCallback, responseCallback: String) {
    val result = bridge.runSuspend(responseCallback)
    if (result.isSuccess) validator.onSuccess(result.getOrNull())
    result.exceptionOrNull()?.let { validator.onError(it) }
}
