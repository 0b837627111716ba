package app.competition2

import app.common.result.Result
import app.common.result.Success
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Only switches the state to loading; nothing is loaded here.
 */
private suspend fun SimpleSyntax<CompetitionContainerState, CompetitionContainerSideEffect>.observeState() {
    reduce { showLoading() }
}

/**
 * Hands a loaded value to [onSuccess]; after a failed load the state lets the container be
 * refreshed.
 */
internal suspend fun <T> SimpleSyntax<CompetitionContainerState, CompetitionContainerSideEffect>.unwrap(
    result: Result<T>,
    onSuccess: suspend (T) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    if (result is Success<*>) onSuccess(result.value as T) else observeState()
}
