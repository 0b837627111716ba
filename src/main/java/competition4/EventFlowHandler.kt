/*
 * Sends START_EXCHANGE, reloads the stage through loadStage with a lambda returning false, then
 * sends RESET only after loadStage returns.
 */
package competition4

import app.context.StateResolver
import app.orbit.sendEvent

internal class EventFlowHandler(
    private val viewModel: CompetitionViewModel
) {
    suspend fun handle(scope: StateResolver) {
        scope.sendEvent(CompetitionReducer.START_EXCHANGE)
        with(viewModel) { scope.loadStage { false } }
        scope.sendEvent(CompetitionReducer.RESET)
    }
}
