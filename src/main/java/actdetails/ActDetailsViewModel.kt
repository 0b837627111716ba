package actdetails

import app.common.result.Failure
import app.common.result.Success
import app.context.SimpleContext
import app.context.StateResolver
import app.documents.usecase.CacheRepository
import app.documents.usecase.fetchAct
import app.documents.signing.DocumentSigner
import app.documents.signing.getSignDocument
import app.identification.ui.IdentificationViewModel
import app.identity2.ApiGateway
import app.mvi.reduce
import app.payment3.CoroutineFlowUtils
import app.reducers.ActDetailsState
import app.reducers.ActModelReducer
import app.reducers.ActSigned
import app.reducers.SignDocumentReducer
import app.reducers.SignedStateCheck
import app.reducers.ViewStateReducer
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import app.settings.NavigatorHolder
import containers.createNavigator
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.Container
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel

/**
 * An act's details (ActDetailsFragment): the act that the list handed on, shown at once, then
 * loaded again from the server, as its state may have moved on since the list was loaded; a pull
 * loads it again, as does the simple signature's confirmation when it asks for a refresh. With the
 * act comes its document to sign (its actDocumentId), which the sign button signs (onSignClicked).
 */
class ActDetailsViewModel(
    act: ActModel,
    private val acts: ApiGateway,
    /** Signs the act's document as its signature's provider asks (DocumentSignerCalls). */
    @JvmField val documentSigner: DocumentSigner,
    apiGateway: ApiGateway,
) : IdentificationViewModel(apiGateway), NavigatorHolder {

    /** The progress shows until the first load ends. */
    override val navigator: Container<Any, Any> = createNavigator(ActDetailsState(null, act, true, false, false, false, emptyList<Any>())) {
        load(this)
    }

    /** The polling of the act after a signature (ActSignPollingHandler), which each new one replaces. */
    @JvmField var restartJob: Job? = null

    /** The act [id] from the server (ActSignPollingHandler polls through it too). */
    suspend fun fetchAct(id: String) = acts.execute { (acts.delegate as CacheRepository).fetchAct(id) }

    /**
     * The act from the server, then its document to sign; a failure leaves the act shown as it was
     * and says why.
     */
    suspend fun load(resolver: StateResolver) {
        val id = (resolver.resolve() as ActDetailsState).act.id
        when (val result = fetchAct(id)) {
            is Success -> {
                resolver.reduce(ActModelReducer(result.value, 0))
                result.value.actDocumentId?.let { documentId ->
                    when (val document = documentSigner.getSignDocument(documentId)) {
                        is Success -> resolver.reduce(SignDocumentReducer(document.value, 0))
                        is Failure -> showCallFailure(document.error)
                        else -> Unit
                    }
                }
            }
            is Failure -> showCallFailure(result.error)
            else -> Unit
        }
        resolver.reduce(flags(loading = false, refreshing = false))
    }

    /** The sign button: the act's document is signed unless a signing is under way (SignedStateCheck). */
    @Suppress("UNCHECKED_CAST")
    fun onSignClicked(): Job = CoroutineFlowUtils.collectFromSource(this, true, SignedStateCheck(this, null) as suspend StateResolver.() -> Unit)

    /**
     * A pull to refresh, or the simple signature's confirmation asking for it: the act again. A
     * signing that no polling carries on (it led to the code's confirmation, the identification or
     * the keys to copy) ends here (ViewStateReducer.Closed), so the sign button follows the act again.
     */
    fun onRefresh(): Job = CoroutineFlowUtils.collectFromSource(this, true) {
        CoroutineFlowUtils.reduce(this, flags(loading = false, refreshing = true))
        load(this)
        if (restartJob?.isActive != true) CoroutineFlowUtils.reduce(this, ViewStateReducer.Closed)
    }

    /**
     * The keys' dialog copied a key into this profile (its answer under "DocumentDetails"): the
     * signing that led to the dialog ends (ViewStateReducer.Closed) and the act is signed with it.
     */
    fun onKeyCopied(): Job = CoroutineFlowUtils.collectFromSource(this, true) {
        CoroutineFlowUtils.reduce(this, ViewStateReducer.Closed)
        onSignClicked()
    }

    /** A pending sync on the screen's start, or the identification flow asking again: the act loads again. */
    override suspend fun resume() {
        onRefresh().join()
    }

    /** The state with the progress (isLoading) and the pull's spinner (isRefreshing) as given. */
    private fun flags(loading: Boolean, refreshing: Boolean) = { scope: SimpleContext<*> ->
        ActDetailsState.copy(scope.state as ActDetailsState, null, null, loading, false, refreshing, false, null, 107)
    }

    companion object {
        /**
         * The act's document as the polling found it once the act left the user's signature: the
         * user is told that the act is signed when the user's signature on it is.
         */
        @JvmStatic
        suspend fun handleSignedDocument(resolver: StateResolver, document: SignDocument, viewModel: ActDetailsViewModel) {
            if (document.employeeSignatures.any { it.status == SigningStatus.SIGNED }) {
                CoroutineFlowUtils.emitValue(resolver, ActSigned.instance)
            }
        }
    }
}
