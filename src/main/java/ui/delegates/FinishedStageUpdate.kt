package ui.delegates

import app.competition.finished.CompetitionFinishedState
import app.competition.finished.CompetitionFinishedViewModel
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_competition.domain.model.CompetitionFinishedStageModel

/**
 * The finished screen's state for a loaded stage: the user's winning tickets, all winning tickets,
 * and the image and title of a win (some of the user's tickets won) or of no win.
 */
class FinishedStageUpdate(
    private val viewModel: CompetitionFinishedViewModel,
    private val hasWinningChance: Boolean,
    private val stage: CompetitionFinishedStageModel,
    private val userWinningTickets: List<String>,
) : (Any?) -> Any? {
    override fun invoke(context: Any?): Any = CompetitionFinishedState(
        stage,
        userWinningTickets,
        stage.winners,
        if (hasWinningChance) R.drawable.ic_competition_finished_win else R.drawable.ic_competition_finished_lose,
        StringResource.IntResource(
            emptyList(),
            if (hasWinningChance) R.string.competition_finished_win_title else R.string.competition_finished_lose_title,
        ),
    )
}
