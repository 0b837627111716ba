package app.competition.results

import app.payment3.CoroutineFlowUtils

suspend fun loadResultsCoroutine(self: CompetitionAwaitingResultsViewModel) {
    // Each container the source yields is handled by handleResultCoroutine.
    CoroutineFlowUtils.collectFromSource(self, executeBroadcastBlock = true, blockReferenceArgument = { containerHolder ->
        handleResultCoroutine(containerHolder, self)
    })
}
