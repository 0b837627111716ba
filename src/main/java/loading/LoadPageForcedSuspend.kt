/*
 * Loads the page for the key given at construction through the cache's repository on
 * Dispatchers.IO, passing the stored forced flag.
 */
package loading

import cache.StageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPageForcedSuspend(
    private val cache: StageCache,
    private val key: String,
    private val forced: Boolean,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        cache.repository.loadPage(key, forced)
    }
}
