/*
 * Starts fetchFirst and fetchSecond concurrently in the repository's viewModelScope and suspends
 * until both finish; if either fails, awaitAll rethrows that failure.
 */
package app.competition.loader

import app.context.StateResolver
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import androidx.lifecycle.viewModelScope

/** Запускает параллельно fetchFirst и fetchSecond и ждёт их завершения. */
class LoadAllSources(private val source: SyncRepository) {
    suspend operator fun invoke(input: StateResolver) {
        val scope = source.viewModelScope
        awaitAll(
            scope.async { source.fetchFirst(input) },
            scope.async { source.fetchSecond(input, false) },
        )
    }
}
