/*
 * Sends a click analytics event for the SDK notification that opened an activity. The intent
 * extras are checked by clickCheck and turned into an id by notificationID, both on the main
 * dispatcher. The id is then passed to compareAndSet on the id storage, and only a true result
 * sends ClickSDKNotificationEvent; otherwise a skip is logged. The class exposes this handler as a
 * coroutine block.
 */
package app.push3

import android.app.Activity
import com.vk.push.core.analytics.event.ClickSDKNotificationEvent
import com.vk.push.core.utils.compareAndSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun handleClickSdkNotification(
    activity: Activity,
    dependencies: PushDependencies
) {
    // A missing intent or missing extras end the handler silently, with no log line, and a null
    // action becomes an empty string for the event.
    val intent = activity.intent ?: return
    val extras = intent.extras ?: return
    val action = intent.action ?: ""

    // A false clickCheck also returns silently, unlike the null-id case below, which logs a skip.
    if (!withContext(Dispatchers.Main) { clickCheck(extras) }) {
        return
    }

    val notificationId = withContext(Dispatchers.Main) {
        notificationID(extras)
    }

    if (notificationId == null) {
        dependencies.logger.info("clickSDKNotificationEvent skipped")
        return
    }

    val storage = dependencies.notificationIdRepository.storage
    // The boolean from compareAndSet, called with the storage key, the id and 0, alone decides
    // whether the event is sent or a skip is logged.
    val isSavedId = storage.dataStore.compareAndSet(storage.key, notificationId, 0)
    if (isSavedId) {
        val event = ClickSDKNotificationEvent.create(action)
        dependencies.analyticsSender.send(event)
    } else {
        dependencies.logger.info("clickSDKNotificationEvent skipped")
    }
}

/**
 * The click handling above as the coroutine block that the SDK's activity callback launches on
 * its scope (its completion argument is unused).
 */
class ClickSdkNotificationHandler(
    private val activity: Activity,
    private val dependencies: PushDependencies,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        // Wraps the handler call in a suspend lambda and starts it directly on the given
        // continuation, returning its result or the suspension marker; the scope argument goes
        // unused.
        val block: suspend () -> Unit = { handleClickSdkNotification(activity, dependencies) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
