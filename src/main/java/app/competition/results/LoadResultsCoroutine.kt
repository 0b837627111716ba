package app.competition.results

import app.payment3.CoroutineFlowUtils

suspend fun loadResultsCoroutine(self: CompetitionAwaitingResultsViewModel) {
    // Each container the source yields is handled by handleResultCoroutine.
    CoroutineFlowUtils.collectFromSource(self, true) { handleResultCoroutine(this, self) }
}

/** The view model's start, as its container runs it: loads the results. */
class LoadResultsCoroutine(private val self: CompetitionAwaitingResultsViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(syntax: Any?) = loadResultsCoroutine(self)
}
