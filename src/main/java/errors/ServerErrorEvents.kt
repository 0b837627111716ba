package errors

/*
 * The error events of a server answer's error type, and the other names under which screens
 * take an effect.
 */

/** The server refused the request as too many in a row. */
object TooManyRequestsOccurred : KeyFileStorage

/** The server ended the session. */
object SessionExpiredOccurred : KeyFileStorage

/** The server failed with an error of no known type. */
object UnknownServerErrorOccurred : KeyFileStorage

typealias ErrorEffect = AddressEffect

typealias AppEffect = AddressEffect
