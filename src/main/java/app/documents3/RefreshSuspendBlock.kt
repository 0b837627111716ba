/*
 * Runs a forced sync (bypass true) between sending the loading reducer and the idle reducer.
 */
package app.documents3

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils

suspend fun refreshSuspendBlock(repository: SyncRepository, context: StateResolver) {
    CoroutineFlowUtils.sendEvent(context, DocumentTypesReducer.loadingReducer)
    repository.runSync(context, true)
    CoroutineFlowUtils.sendEvent(context, DocumentTypesReducer.idleReducer)
}
