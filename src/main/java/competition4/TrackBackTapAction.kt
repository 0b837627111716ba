/*
 * Records a "competition.back.tap" analytics event with fixed project, version and codegen
 * parameters, hands it to the event consumer, then emits on closeNavigationEventReceiver; the
 * resolver argument goes unused.
 */
package competition4

import app.context.StateResolver

internal data class TrackBackTapAction(private val viewModel: CompetitionViewModel) {

    suspend operator fun invoke(resolver: StateResolver) {
        val competition = viewModel.competitionAnalytics.competition
        val event = competition.createEvent("competition.back.tap", null)
        competition.addParameter(event, "__project", "sampleapp.feature.competition")
        competition.addParameter(event, "__version", 2)
        competition.addParameter(event, "__codegen_version", "0.0.1")
        competition.eventConsumer(event)
        viewModel.closeNavigationEventReceiver.emit()
    }
}
