package events

import android.os.Bundle

/**
 * Logs one analytics event from its parameters.
 */
interface EventLogger {
    fun logEvent(bundle: Bundle?)
}
