/*
 * Fetches a result by key through the mapper and passes its value or its exception to the
 * callback.
 */
package push.availability

import tasks.ResultCallback

internal suspend fun ButtonClickListener.fetchRequestCoroutine(textWatcher: ResultCallback, key: String) {
    val result = mapper.fetchByKey(key)
    if (result.isSuccess) textWatcher.onSuccess(result.getOrNull())
    result.exceptionOrNull()?.let { textWatcher.onError(it) }
}
