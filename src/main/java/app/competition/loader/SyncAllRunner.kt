/*
 * Both reducer events go through the same request, so anything observing it sees a refreshing
 * state until every load has finished.
 */
package app.competition.loader

import app.context.StateResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.payment3.CoroutineFlowUtils

/**
 *   Отправляет событие начала обновления, параллельно выполняет три загрузки и после их завершения отправляет событие окончания
 */

class SyncAllRunner(
    private val request: StateResolver,
    private val repository: SyncRepository
) {
    suspend fun run(scope: CoroutineScope) {
        CoroutineFlowUtils.sendEvent(request, LoadingStateReducer.REFRESHING_REDUCER)

        // The three loads are children of the caller's scope, not of run. If any load fails,
        // awaitAll throws, and the closing event below is never sent.
        listOf(
            scope.async { repository.refresh() },
            scope.async { repository.refreshState(request) },
            scope.async { repository.loadState(request, false) },
        ).awaitAll()

        CoroutineFlowUtils.sendEvent(
            request,
            LoadingStateReducer.LOADED_AFTER_REFRESH_REDUCER
        )
    }
}
