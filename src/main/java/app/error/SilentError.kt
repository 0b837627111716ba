package app.error

import app.core.Failure

/**
 * A failure that the screens show nothing for.
 */
object SilentError : Failure()
