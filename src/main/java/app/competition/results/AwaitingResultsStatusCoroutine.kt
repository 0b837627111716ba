/*
 * Handles the close action on the awaiting-results screen by recording an analytics close tap for
 * that status, then emitting a close navigation event.
 */
package app.competition.results

import ru.tinkoff.statist.events.jumptaxi.feature.competition.FinishedStatus
import ru.tinkoff.statist.events.jumptaxi.feature.competition.trackCloseTap

suspend fun awaitingResultsStatusCoroutine(vm: CompetitionAwaitingResultsViewModel) {
    vm.analytics.competition.trackCloseTap(FinishedStatus.AWAITING_RESULTS)
    // Runs only after the close tap has been tracked.
    vm.closeNavigationEvents.emit()
}

/** System or toolbar back, as an intent of the view model. */
fun launchAwaitingResultsStatus(vm: CompetitionAwaitingResultsViewModel) =
    app.payment3.CoroutineFlowUtils.intent(vm, false) { awaitingResultsStatusCoroutine(vm) }
