/*
 * Records a tickets tap for a finished competition, then reads the current state and emits a
 * navigation to the tickets screen. It passes along all tickets and the subset that won.
 */
package app.competition.finished

import app.context.StateResolver
import app.payment3.emitValue
import ru.tinkoff.statist.events.jumptaxi.feature.competition.FinishedStatus
import ru.tinkoff.statist.events.jumptaxi.feature.competition.trackTicketsTap

internal class ShowFinishedStage(val viewModel: CompetitionFinishedViewModel) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        viewModel.competitionAnalytics.competition.trackTicketsTap(
            FinishedStatus.FINISHED
        )
        val resolvedState = resolver.resolve() as CompetitionFinishedState
        // A missing stage throws IllegalStateException here, so the navigation below is never
        // emitted.
        val stage = resolvedState.stage ?: error("Competition stage can not be null")

        val participants = stage.tickets
        val winners = stage.winners

        // Tickets that also appear among the winners
        val participantsWithWinners = participants.intersect(winners.toSet()).toList()

        // The winning list keeps ticket order and drops duplicates. For example, tickets [3, 5, 7]
        // and winners [7, 3] give [3, 7].
        emitValue(resolver, NavigatedToTickets(participants, participantsWithWinners))
    }
}
