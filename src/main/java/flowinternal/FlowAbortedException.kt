package flowinternal

import java.util.concurrent.CancellationException

/**
 * Thrown by a collector to stop collection early (after the first value, for example). [owner] is
 * the collector that threw it, so that only its own abort is swallowed.
 */
class FlowAbortedException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    // Thrown for control flow only: no stack trace is needed.
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
