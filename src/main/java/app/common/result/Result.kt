package app.common.result

/**
 * The outcome of a request or a load: Success with its value, Failure with its error, or Empty
 * when there was nothing to give.
 */
interface Result<out T>
