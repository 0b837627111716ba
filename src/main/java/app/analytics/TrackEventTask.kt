/*
 * Merges the common analytics parameters with the event's own parameters. It then builds a
 * timestamped record and inserts it through the store database's dispatcher, suspending the caller
 * until the insert completes. Image download is also exposed as a suspend extension on the loader.
 */
package app.analytics

import analyticsstore.AnalyticsRecord
import com.vk.push.common.analytics.BaseAnalyticsEvent
import dispatchers.DefaultCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import notification.NotificationImageLoader
import reactive.CallableTask
import reactive.DispatchedTask
import subscriptions.subscribe

internal suspend fun ClientAnalyticsSender.trackEvent(event: BaseAnalyticsEvent) {
    val commonParams = commonParamsProvider.provide()
    val resultParams = commonParams + event.getParams()

    // The continuation is resumed only from the completion lambda passed to subscribe, so the
    // caller stays suspended until the insert reports completion.
    return suspendCancellableCoroutine<Unit> { continuation ->
        val store = eventStore
        // The record's timestamp is wall-clock milliseconds, taken when the coroutine suspends.
        val record = AnalyticsRecord(System.currentTimeMillis(), event.getEventName(), resultParams)
        val database = store.database
        // Записываем событие через диспетчер хранилища и ждём завершения.
        subscribe(
            DispatchedTask(DispatchedTask(CallableTask { database.insert(record) }, database.dispatcher)),
            DefaultCallbacks.empty
        ) { continuation.resume(Unit) }
    }
}

internal suspend fun NotificationImageLoader.downloadImage(url: String) = imageDownloader.download(url)
