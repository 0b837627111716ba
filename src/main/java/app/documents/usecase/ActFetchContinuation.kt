package app.documents.usecase

import kotlinx.coroutines.withContext

suspend fun CacheRepository.fetchAct(actId: String): Result<Act?> =
    runOperation {
        // Both the stored lookup and the mapping run on dispatcherJob.
        withContext(dispatcherJob) {
            val from = localStore.fetchActById(actId)
            remoteSource.map(from.item)
        }
    }
