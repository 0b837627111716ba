/*
 * Loads the entry for the key given at construction from the cache's repository, running the call
 * on Dispatchers.IO.
 */
package loading

import cache.StageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadEntrySuspend(
    private val cache: StageCache,
    private val key: String,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        return@withContext cache.repository.loadEntry(key)
    }
}
