/*
 * Reloads vacations, then reduces the collected items into state after a beforeLoad reduction,
 * unless syncing is disabled.
 */
package app.vacation

import app.context.StateResolver
import ticket.creation.StateReducer
import app.orbit.reduce

class VacationSyncLambda(private val viewModel: VacationViewModel) {
    suspend fun run(resolver: StateResolver) {
        // When disabled, state is left untouched, beforeLoad included.
        if (viewModel.syncDisabled) return
        resolver.reduce(VacationReducers.beforeLoad)
        viewModel.loadVacations()
        // collectItems is called only after loadVacations returns.
        val items = viewModel.collectItems()
        resolver.reduce(StateReducer(items, 14))
    }
}
