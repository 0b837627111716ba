/*
 * Loads the acts summary through cache.acts on dispatcherJob, with fetchActsInfo as loader and
 * force passed on, wrapped by runOperation.
 */
package app.documents.usecase

import app.cache.loadCached
import app.model.ActsInfoModel
import kotlinx.coroutines.withContext

internal suspend fun CacheRepository.syncActs(force: Boolean): Result<ActsInfoModel> =
    runOperation {
        withContext(dispatcherJob) {
            cache.acts.loadCached(force) {
                fetchActsInfo()
            }
        }
    }
