/*
 * Loads the requisites with forceRefresh set, without checking the current loading state.
 */
package requisites2

import app.context.StateResolver

internal class RefreshRequisites(
    private val viewModel: RequisitesViewModel,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(intent: StateResolver) = loadRequisites(viewModel, intent, forceRefresh = true)
}
