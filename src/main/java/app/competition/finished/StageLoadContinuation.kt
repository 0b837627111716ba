/*
 * Ignores its argument and passes a new StageResultHandler to the view model's collect with true.
 */
package app.competition.finished

import app.payment3.collect

internal class StageLoadContinuation(val viewModel: CompetitionFinishedViewModel) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(resolver: Any?) {
        viewModel.collect(true, StageResultHandler(viewModel))
    }
}
