/*
 * Waits 300 milliseconds, then emits the STEP_ONE navigation target.
 */
package app.auth

import app.context.StateResolver
import app.payment3.emitValue
import kotlinx.coroutines.delay

suspend fun StateResolver.delayedActionCoroutine() {
    delay(300)
    emitValue(NavigationTarget.STEP_ONE)
}
