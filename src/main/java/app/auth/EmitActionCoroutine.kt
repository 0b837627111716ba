/*
 * Emits the STEP_THREE navigation target immediately, reading no state.
 */
package app.auth

import app.context.StateResolver
import app.payment3.emitValue

suspend fun StateResolver.emitActionCoroutine() {
    emitValue(NavigationTarget.STEP_THREE)
}
