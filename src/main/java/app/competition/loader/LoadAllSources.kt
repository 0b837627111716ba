package app.competition.loader

import app.context.StateResolver
import com.bumptech.glide.c_2
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Запускает параллельно fetchFirst и fetchSecond и ждёт их завершения. */
class LoadAllSources(private val source: SyncRepository) {
    suspend operator fun invoke(input: StateResolver) {
        val scope = c_2.E(source)
        // If either fetch throws, awaitAll rethrows that failure and invoke fails with it.
        awaitAll(
            scope.async { source.fetchFirst(input) },
            scope.async { source.fetchSecond(input, false) },
        )
    }
}
