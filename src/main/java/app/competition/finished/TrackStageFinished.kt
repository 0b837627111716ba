/*
 * Handles the confirm action on the finished screen. It records an OK tap with FINISHED status,
 * then emits the close navigation event. The resolver is unused.
 */
package app.competition.finished

import app.context.StateResolver
import ru.tinkoff.statist.events.jumptaxi.feature.competition.FinishedStatus
import ru.tinkoff.statist.events.jumptaxi.feature.competition.trackOkTap

internal class TrackStageFinished(val viewModel: CompetitionFinishedViewModel) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        viewModel.competitionAnalytics.competition.trackOkTap(
            FinishedStatus.FINISHED
        )
        viewModel.closeNavigationEventReceiver.emit()
    }
}
