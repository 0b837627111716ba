/*
 * Wraps the typed phone number and validity flag in a PhoneNumberReducer event.
 */
package app.auth

import app.context.StateResolver
import app.payment3.sendEvent

suspend fun StateResolver.phoneFieldCoroutine(it: String, enabled: Boolean) {
    sendEvent(PhoneNumberReducer(it, enabled))
}
