package errormapping

import app.common.error.ErrorResult

/**
 * Maps what a server call threw to the error that a failed result carries (API error, connection,
 * server, circuit breaker or internal failure); null when there is nothing to report, as for a
 * cancelled call.
 */
interface ResponseAdapter {
    fun mapException(e: Throwable): ErrorResult?
}
