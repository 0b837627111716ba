/*
 * Wraps an exception in an event on the owner's exceptions stream, not the payment events.
 */
package app.privanex

suspend fun emitException(owner: ExceptionOwner, exception: Exception) {
    owner.exceptions.emit(ExceptionEvent(exception))
}
