/*
 * Emits RefreshRequestedIntent through emitFilters on the given state resolver.
 */
package statements

import app.context.StateResolver
import app.payment3.emitFilters

suspend fun openStatement(state: StateResolver) {
    state.emitFilters(RefreshRequestedIntent)
}
