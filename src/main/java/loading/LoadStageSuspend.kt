package loading

import cache.StageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stages.Stage

class LoadStageSuspend(
    private val cache: StageCache,
    private val key: String,
) {

    // The page is loaded without forcing and must be a concrete stage.
    suspend operator fun invoke(): Stage = withContext(Dispatchers.IO) {
        // The cast runs after leaving IO. A null or non-Stage page throws IllegalStateException.
        return@withContext cache.repository.loadPage(key, false)
    } as? Stage ?: error("Specific stage expected")
}
