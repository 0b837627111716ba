/*
 * Handles the tickets button by tracking a tickets tap, reading the current screen state and
 * emitting a navigation to that stage's tickets.
 */
package app.competition.results

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import ru.tinkoff.statist.events.jumptaxi.feature.competition.FinishedStatus
import ru.tinkoff.statist.events.jumptaxi.feature.competition.trackTicketsTap

suspend fun stageRequestCoroutine(
    stateContainer: StateResolver,
    vm: CompetitionAwaitingResultsViewModel,
) {
    vm.analytics.competition.trackTicketsTap(FinishedStatus.AWAITING_RESULTS)
    val state =
        stateContainer.resolve() as CompetitionAwaitingResultsState
    // A null stage throws IllegalStateException after the tap has already been tracked, so no
    // navigation is emitted.
    val stage = state.stage
        ?: throw IllegalStateException("stage can not be null")
    CoroutineFlowUtils.emitValue(
        stateContainer,
        NavigatedToTickets(
            stage.tickets
        )
    )
}

/** The watch-tickets button, as an intent of the view model. */
fun launchStageRequest(vm: CompetitionAwaitingResultsViewModel) =
    CoroutineFlowUtils.intent(vm, false) { stageRequestCoroutine(this, vm) }
