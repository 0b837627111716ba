/*
 * Handles a tickets tap by reporting a competition.tickets.tap analytics event, then emitting
 * navigation that carries the current stage's tickets.
 */
package competition4

import app.context.StateResolver
import app.orbit.emitValue

internal class TicketsTapHandler(
    private val viewModel: CompetitionViewModel
) {
    suspend fun handle(scope: StateResolver) {
        // Analytics: tickets button tapped
        val competition = viewModel.competitionAnalytics.competition
        val tapEvent = competition.createEvent("competition.tickets.tap", null)
        competition.addParameter(tapEvent, "__project", "acmeride.feature.competition")
        competition.addParameter(tapEvent, "__version", 2)
        competition.addParameter(tapEvent, "__codegen_version", "0.0.1")
        competition.eventConsumer(tapEvent)
        // The analytics event is already sent by this point. A null stage makes error() throw
        // IllegalStateException, and a state that is not a CompetitionState fails the cast, so no
        // navigation is emitted in either case.
        val currentStage = (scope.resolve() as CompetitionState).stage ?: error("Competition stage is null")
        scope.emitValue(NavigatedToTickets(currentStage.tickets))
    }
}
