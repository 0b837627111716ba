/*
 * Emits an AddressStateFlow for the query, unless the query is blank or whitespace-only.
 */
package effects

import app.context.StateResolver
import app.mvi.emitValue

internal class StatementSearchLoader(private val query: String) {

    suspend fun load(ctx: StateResolver) {
        if (query.isBlank()) return
        ctx.emitValue(AddressStateFlow(query))
    }
}
