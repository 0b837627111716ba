package push.analytics

import ru.selvotec.core_push_impl.analytics.PushAnalytics.ErrorType
import ru.selvotec.core_push_impl.analytics.PushAnalytics.PushService

/**
 * Reports the failures of the push token steps: fetching or deleting the SDK token and sending
 * it to or deleting it from the server.
 */
interface PushAnalytics {
    fun reportError(pushService: PushService, errorType: ErrorType, errorText: String)
}
