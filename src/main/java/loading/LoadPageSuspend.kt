/*
 * Fetches the page for the key given at construction through the cache repository's fetchPage,
 * running on Dispatchers.IO.
 */
package loading

import cache.StageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPageSuspend(
    private val cache: StageCache,
    private val key: String,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        return@withContext cache.repository.fetchPage(key)
    }
}
