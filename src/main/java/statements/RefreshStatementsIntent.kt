package statements

import app.context.StateResolver
import app.payment3.collect
import app.payment3.reduce

/**
 * Reduces with [reduction], then starts loading in a new intent.
 */
suspend fun refreshStatements(
    pending: StatementsViewModel,
    state: StateResolver,
    reduction: Boolean,
) {
    state.reduce(app.tickets.filters.openFromLoyalty(reduction))
    // Loading starts in a separate intent once the reduction above has been applied.
    pending.collect(false, pending.startLoading())
}
