/*
 * Emits a plain back navigation to the given state resolver.
 */
package app.sync

import app.context.StateResolver
import app.payment3.emitValue

class SyncCoroutine {
    suspend operator fun invoke(receiver: StateResolver) {
        receiver.emitValue(NavigatedBack.INSTANCE)
    }
}
