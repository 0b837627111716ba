/*
 * Records a "competition.details.tap" analytics event with the same fixed parameters as the back
 * tap, then emits NavigatedToConditions carrying this competition's id through the resolver, which
 * the back action leaves unused.
 */
package competition4

import app.context.StateResolver
import app.payment3.emitValue

internal data class TrackDetailsTapAction(private val viewModel: CompetitionViewModel) {

    suspend operator fun invoke(resolver: StateResolver) {
        val competition = viewModel.competitionAnalytics.competition
        val event = competition.createEvent("competition.details.tap", null)
        competition.addParameter(event, "__project", "sampleapp.feature.competition")
        competition.addParameter(event, "__version", 2)
        competition.addParameter(event, "__codegen_version", "0.0.1")
        competition.eventConsumer(event)
        resolver.emitValue(NavigatedToConditions(viewModel.competitionId))
    }
}
