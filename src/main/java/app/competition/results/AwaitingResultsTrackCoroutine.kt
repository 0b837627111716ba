/*
 * Handles the OK action on the awaiting-results screen by tracking an OK tap, then emitting a
 * close event.
 */
package app.competition.results

import ru.tinkoff.statist.events.jumptaxi.feature.competition.FinishedStatus
import ru.tinkoff.statist.events.jumptaxi.feature.competition.trackOkTap

suspend fun awaitingResultsTrackCoroutine(vm: CompetitionAwaitingResultsViewModel) {
    vm.analytics.competition.trackOkTap(FinishedStatus.AWAITING_RESULTS)
    // This is the same close event the close action emits; only the tracked tap differs.
    vm.closeNavigationEvents.emit()
}

/** The OK button, as an intent of the view model. */
fun launchAwaitingResultsTrack(vm: CompetitionAwaitingResultsViewModel) =
    app.payment3.CoroutineFlowUtils.intent(vm, false) { awaitingResultsTrackCoroutine(vm) }
