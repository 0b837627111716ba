package app.documents3

import androidx.lifecycle.viewModelScope
import app.company.model.CompanyInfo
import app.company.model.SyncWaiter
import app.companies.CompaniesManager
import app.context.StateResolver
import app.documents.signing.ProfileOwner
import app.identification.ui.ApiRepository
import app.identity2.ApiGateway
import app.payment3.CoroutineFlowUtils
import app.settings.NavigatorHolder
import containers.createNavigator
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container

class SyncRepository(
    val contextSource: ProfileOwner,
    val cache: ApiGateway,
    val logger: CompaniesManager,
    apiGateway: ApiGateway
) : ApiRepository(apiGateway), NavigatorHolder {

    /**
     * Worker and company syncs run in parallel, then acts, then SyncWaiter.wait(false).
     */
    suspend fun runSync(context: StateResolver, bypass: Boolean) {
        val deferredTasks = listOf(
            viewModelScope.async { syncWorker(context, this@SyncRepository, bypass) },
            viewModelScope.async { syncCompanies(this@SyncRepository, context) }
        )
        // A step that fails tells the screen (DocumentTypesSync's step) and the sync goes on.
        deferredTasks.awaitAll()

        // acts are only synced when the current state has them enabled
        if ((context.resolve() as DocumentTypesState).areActsEnabled) {
            // Acts sync runs in viewModelScope's coroutine context, after both parallel tasks have
            // finished.
            withContext(viewModelScope.coroutineContext) {
                syncActs(context, this@SyncRepository, bypass)
            }
        }

        SyncWaiter.wait(false)
    }

    /**
     * The state starts with an empty CompanyInfo, nulls and false flags until the first sync
     * supplies values.
     */
    override val navigator: Container<Any, Any> = createNavigator(
        DocumentTypesState(CompanyInfo(), null, null, false, false, false)
    ) {
        syncSuspendBlock(this@SyncRepository, this)
    }

    /** Syncs again past the caches, so the counts stay current: the screen does so each time it comes back. */
    fun loadData() = CoroutineFlowUtils.collectFromSource(this, true) { runSync(this, true) }

    /** A pull to refresh: the sync past the caches, with the spinner shown around it. */
    fun refresh() = CoroutineFlowUtils.collectFromSource(this, true) { refreshSuspendBlock(this@SyncRepository, this) }

    /** The company selector: opens the company choice (RefreshEvent). */
    fun onCompanyChanged() = CoroutineFlowUtils.collectFromSource(this, true) { CoroutineFlowUtils.emitValue(this, RefreshEvent.INSTANCE) }

    /** The documents row: opens the document groups (RetryEvent). */
    fun onDocumentsClick() = CoroutineFlowUtils.collectFromSource(this, true) { CoroutineFlowUtils.emitValue(this, RetryEvent.INSTANCE) }

    /** The payslips row: opens the payslips (DismissEvent). */
    fun onPayslipsClick() = CoroutineFlowUtils.collectFromSource(this, true) { probeContinuation(this) }

    /** A pending sync on the screen's start, or the identification flow asking again: the sync runs again. */
    override suspend fun resume() {
        loadData().join()
    }
}
