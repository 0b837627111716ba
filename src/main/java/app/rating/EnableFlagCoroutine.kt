/*
 * Emits a back-navigation result of true to the given state resolver.
 */
package app.rating

import app.context.StateResolver
import app.payment3.emitValue

class EnableFlagCoroutine {
    suspend operator fun invoke(receiver: StateResolver) {
        receiver.emitValue(NavigatedBackWithResult(true))
    }
}
