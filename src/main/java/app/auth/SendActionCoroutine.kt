/*
 * Emits the STEP_TWO navigation target immediately, reading no state.
 */
package app.auth

import app.context.StateResolver
import app.payment3.emitValue

suspend fun StateResolver.sendActionCoroutine() {
    emitValue(NavigationTarget.STEP_TWO)
}
