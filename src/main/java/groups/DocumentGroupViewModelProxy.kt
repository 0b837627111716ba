package groups

import app.companies.ProfileCounterRequest
import app.context.SimpleContext
import app.context.StateResolver
import app.counter.DocumentGroupItem
import app.documents.signing.ProfileOwner
import app.identification.ui.IdentificationViewModel
import app.identity2.ApiGateway
import app.payment3.CoroutineFlowUtils
import app.settings.NavigatorHolder
import app.ui.bindings.BranchingCallback
import app.valmelix.NavigatedToDocuments
import app.valmelix.ValmeLixState
import containers.createNavigator
import org.orbitmvi.orbit.Container
import ru.selvotec.core.domain.entity.DocumentGroup
import ru.selvotec.core.presentation.model.LoadingState

/**
 * The document groups' view model (ValmeLixFragment): the documents waiting for the user's
 * signature, for the company's, signed and rejected, with their counts (BranchingCallback's
 * selector 4); a pull loads them again past the cache, and a tapped group opens its documents.
 */
class DocumentGroupViewModelProxy(
    private val documents: ProfileOwner,
    apiGateway: ApiGateway,
) : IdentificationViewModel(apiGateway), NavigatorHolder {

    /** No groups until the first load, which starts when the screen first observes the state. */
    override val navigator: Container<Any, Any> = createNavigator(ValmeLixState(emptyList<Any>(), LoadingState.LOADING)) {
        load(this, false)
    }

    /** The groups with the documents' counts (from the server when [force] is set), then loaded. */
    suspend fun load(context: StateResolver, force: Boolean) {
        val info = ProfileCounterRequest(documents, force, null)()
        CoroutineFlowUtils.sendEvent(context, BranchingCallback(null, 4, info))
        CoroutineFlowUtils.sendEvent(context, loadingState(LoadingState.LOADED))
    }

    /** A pull to refresh: the spinner while the counts load again past the cache. */
    fun reloadData() = CoroutineFlowUtils.collectFromSource(this, true) {
        CoroutineFlowUtils.sendEvent(this, loadingState(LoadingState.REFRESHING))
        load(this, true)
    }

    /** A tapped group opens its documents. */
    fun onGroupClick(group: DocumentGroupItem) = CoroutineFlowUtils.collectFromSource(this, true) {
        CoroutineFlowUtils.emitValue(this, NavigatedToDocuments(DocumentGroup.values().first { it.group == group.id }))
    }

    /** A pending sync on the screen's start, or the identification flow asking again: the groups load again. */
    override suspend fun resume() {
        reloadData().join()
    }

    private fun loadingState(state: LoadingState) =
        { scope: SimpleContext<*> -> ValmeLixState.`copy$default`(scope.state as ValmeLixState, null, state, 1) }
}
