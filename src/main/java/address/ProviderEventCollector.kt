/*
 * Emits the WaitLocationUpdates effect and touches no state.
 */
package address

import app.context.StateResolver
import app.payment3.emitEffect

internal class ProviderEventCollector() {
    suspend operator fun invoke(context: StateResolver) {
        context.emitEffect(WaitLocationUpdates)
    }
}
