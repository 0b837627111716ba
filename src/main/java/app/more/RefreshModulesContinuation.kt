/*
 * Reads the module list through the repository's cache, with a new LoadModulesContinuation as the
 * loading source and forceRefresh as the refresh flag.
 */
package app.more

import app.cache5.get
import kotlinx.coroutines.CoroutineScope

internal class RefreshModulesContinuation(
    private val repository: MoreModulesRepository,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Any? {
        return repository.localCache.cachedValue.get(
            refresh = forceRefresh,
            source = LoadModulesContinuation(repository)::invoke
        )
    }
}
