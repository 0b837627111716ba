/*
 * Emits ClearSelectionEvent unconditionally; the handler holds no state of its own.
 */
package address

import app.context.StateResolver
import app.payment3.emitValue

class DefaultAddressHandler {
    suspend fun handle(receiver: StateResolver) {
        receiver.emitValue(ClearSelectionEvent.INSTANCE)
    }
}
