package app.competition.finished

import app.context.StateResolver
import app.payment3.collect

/**
 * Hands stage loading to StageResultHandler through the view model's collectInScope.
 */
internal class StageLoadContinuation(val viewModel: CompetitionFinishedViewModel) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        viewModel.collect(true, StageResultHandler(viewModel))
    }
}
