package app.documents3

import app.acts.ActsRequest
import app.companies.ProfileCounterRequest
import app.companies.fetchCompanyList
import app.common.result.Failure
import app.context.SimpleContext
import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import reducers.StateReducer

/** The documents that wait for the worker's signature: their count goes into the state (reducer 21). */
suspend fun syncWorker(context: StateResolver, repository: SyncRepository, bypass: Boolean) = repository.step {
    val counts = ProfileCounterRequest(repository.contextSource, bypass, null)()
    CoroutineFlowUtils.sendEvent(context, StateReducer(21, counts))
}

/** The chosen company: its name in the toolbar and the document types its menu enables (reducer 22). */
suspend fun syncCompanies(repository: SyncRepository, context: StateResolver) = repository.step {
    val info = repository.logger.fetchCompanyDetails()
    CoroutineFlowUtils.sendEvent(context, { scope: SimpleContext<*> -> DocumentTypesState.copy(scope.state as DocumentTypesState, info, null, null, false, false, false, 62) })
    CoroutineFlowUtils.sendEvent(context, StateReducer(22, repository.logger.fetchCompanyList(false)))
}

/** The acts that wait for the worker's signature (reducer 20). */
suspend fun syncActs(context: StateResolver, repository: SyncRepository, bypass: Boolean) = repository.step {
    val acts = ActsRequest(repository.cache, bypass, null)()
    CoroutineFlowUtils.sendEvent(context, StateReducer(20, acts))
}

/** Runs a step through the gateway, as the app's other calls run: a failure (the session's end among them) goes to the screen. */
private suspend fun SyncRepository.step(block: suspend () -> Unit) {
    (cache.execute(block) as? Failure)?.let { showCallFailure(it.error) }
}
