/*
 * Handles the close action on the finished screen. It records a close tap with FINISHED status,
 * then emits the same close navigation event as TrackStageFinished. The resolver is unused.
 */
package app.competition.finished

import app.context.StateResolver
import ru.tinkoff.statist.events.jumptaxi.feature.competition.FinishedStatus
import ru.tinkoff.statist.events.jumptaxi.feature.competition.trackCloseTap

internal class TrackStageFinishedSecondary(val viewModel: CompetitionFinishedViewModel) :
    suspend (StateResolver) -> Unit {
    override suspend fun invoke(resolver: StateResolver) {
        viewModel.competitionAnalytics.competition.trackCloseTap(
            FinishedStatus.FINISHED
        )
        viewModel.closeNavigationEventReceiver.emit()
    }
}
