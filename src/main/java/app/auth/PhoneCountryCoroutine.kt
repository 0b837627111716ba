/*
 * Forwards a chosen phone country as an AuthStateReducer event, passing only its country argument.
 */
package app.auth

import app.context.StateResolver
import app.payment3.sendEvent
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry

suspend fun StateResolver.phoneCountryCoroutine(it: PhoneNumberCountry) {
    sendEvent(AuthStateReducer(country = it))
}
