package app.acts

import app.documents.usecase.CacheRepository
import app.documents.usecase.fetchActsInfo
import app.identity2.ApiGateway
import app.model.ActsInfoModel
import cache.getOrPut
import kotlin.coroutines.Continuation

/**
 * How many acts are in each state, through the gateway's acts source: the cached counts, loaded
 * again from the server when [force] is set or nothing is cached yet.
 */
class ActsRequest(
    private val gateway: ApiGateway,
    private val force: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ActsInfoModel {
    override suspend fun invoke(): ActsInfoModel {
        val repository = gateway.delegate as CacheRepository
        return repository.cache.acts.getOrPut(force) { repository.fetchActsInfo() } as ActsInfoModel
    }
}
