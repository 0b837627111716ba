package app.competition2

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_competition.presentation.container.CompetitionContainerState

/**
 * Only switches the state to loading; nothing is loaded here.
 */
private suspend fun SimpleSyntax<CompetitionContainerState, CompetitionContainerSideEffect>.observeState() {
    reduce { showLoading() }
}
