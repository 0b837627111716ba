/*
 * Runs the details screen for one document to be signed as an Orbit container. The state holds the
 * document, a profile id (-1 until loaded) and rendered pages, and navigation goes out as side
 * effects. On start, loadDocuments fetches the profile, the current document and, for a document
 * the user has signed, its file's rendered pages, all side by side. Signing goes through
 * actionSignDocument, and handleEvent turns each result type into one navigation effect; on
 * success, observeFile also keeps the state and pages in step with the document. Failed calls pass
 * through one shared mapping of API, connection, server and circuit-breaker errors to error
 * displays.
 */
package app.documents.nav

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.common.result.Failure
import app.common.result.Success
import android.os.Bundle
import app.company.model.AddressDraft as AlertMessage
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester as DocumentCountSync
import app.documents.signing.ProfileOwner
import app.documents.signing.DocumentSigner
import app.documents.signing.downloadDocument as download
import app.documents.signing.getSignDocument
import app.documents.signing.observeDocument
import app.documents.signing.signDocument
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identification.ui.IdentificationViewModel as BaseOrbitViewModel
import app.identity2.ApiGateway
import app.pdf.PdfPageRenderer as PartFactory
import app.signing3.CanCopyState
import app.signing3.DocumentResultHolder
import app.signing3.ErrorState
import app.signing3.IdentificationInProgressState
import app.signing3.IdleState
import app.signing3.LoadingState2 as LoadingState
import app.signing3.ReadyState
import app.signing3.SuccessState
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester.DocumentType
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.SigningStatus
import app.logging.AppLogger

/** The details screen's one-off effects: the documents' navigation events (DocumentsNavEvent). */
typealias DocumentDetailsTypeEvent = DocumentsNavEvent

/**
 * Takes the document the screen opened with. fileStorage renders a downloaded file into pages,
 * signatureRepository fetches, observes, downloads and signs the document, and resources supplies
 * the profile repository; apiGateway goes only to the base view model.
 */
class DocumentSigningViewModel(
    private val document: SignDocument,
    private val fileStorage: PartFactory,
    private val signatureRepository: DocumentSigner,
    private val resources: ProfileOwner,
    apiGateway: ApiGateway,
) : BaseOrbitViewModel(apiGateway),
    ContainerHost<DocumentDetailsState, DocumentDetailsTypeEvent> {

    /**
     * The first state carries the opening document, five false flags, a profile id of -1 that
     * loadDocuments reads as not yet known, and no pages. onCreate hands the first load to
     * loadDocuments.
     */
    override val container = container<DocumentDetailsState, DocumentDetailsTypeEvent>(
        initialState = DocumentDetailsState(
            document,
            false,
            false,
            false,
            false,
            false,
            -1L,
            emptyList<Any>()
        ),
        onCreate = { loadDocuments() }
    )

    /**
     * Maps each signing result type to exactly one navigation effect. Only SuccessState does more:
     * it runs observeFile before posting its effect, so that effect waits until observeFile
     * returns.
     */
    private suspend fun SimpleSyntax<DocumentDetailsState, DocumentDetailsTypeEvent>.handleEvent(
        event: DocumentResultHolder,
    ) {
        when (event) {
            is IdleState -> postSideEffect(NavigatedToClose.INSTANCE)

            is ReadyState -> postSideEffect(NavigatedToHelp.INSTANCE)

            is CanCopyState -> {
                postSideEffect(
                    NavigatedToCopyKeys(
                        event.keys
                    )
                )
            }

            is IdentificationInProgressState -> {
                postSideEffect(
                    NavigatedToIdentificationStatus(event.identificationState)
                )
            }
            is ErrorState -> postSideEffect(NavigatedToSuccess.INSTANCE)
            is SuccessState -> {
                observeFile()
                postSideEffect(NavigatedToCancel.INSTANCE)
            }
            is LoadingState -> postSideEffect(NavigatedToSimpleSignConfirmation(document))
        }
    }

    /**
     * Follows the document in the signing repository by its id. Each successful emission puts the
     * document into the state, then requests a contract count sync unless the user's own signature
     * is still IN_PROGRESS, then downloads and renders the file. Each failed emission goes through
     * the shared error mapping. collect() suspends until the flow completes, so the caller resumes
     * only then.
     */
    suspend fun SimpleSyntax<DocumentDetailsState, DocumentDetailsTypeEvent>.observeFile() {
        // The id is read once, so later changes to the state's document do not switch which
        // document is observed.
        val id = state.signDocument.id
        signatureRepository.observeDocument(id)
            .onEach { result ->
                AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
                when (result) {
                    is Success -> {
                        val document = result.value
                        reduce { DocumentDetailsState.`copy$default`(state, document, false, false, false, false, false, 0L, null, 254) }

                        val profileId = state.profileId
                        val signature = document.findSignatureByUserId(profileId)

                        // signature?.status is null when no signature is found, and null differs
                        // from IN_PROGRESS, so that case syncs too; only a signature still
                        // IN_PROGRESS skips the sync.
                        if (signature?.status != SigningStatus.IN_PROGRESS) {
                            DocumentCountSync.sync(DocumentType.CONTRACT, true)
                        }

                        downloadDocumentFile(document)
                    }
                    is Failure -> when (val error = result.error) {
                        is ApiError -> {
                            val body = error.error
                            val fieldErrors = body.fields
                            val message = body.detail
                            if (fieldErrors != null) {
                                // Prefer the first field message, then the general message
                                val fieldMessage = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                                // An empty field list still takes this branch. With detail "Bad
                                // input" the text is "Bad input", and with no detail it is the
                                // empty string.
                                showError(ValidationErrorOccurred(fieldErrors, fieldMessage.fromNullableString()))
                            } else {
                                val title = body.title
                                // A title alone is enough: title "Error" with a null detail gives
                                // an alert of "Error" and "". UnknownErrorOccurred appears only
                                // when both are null or empty.
                                val errorState = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                    SomeErrorOccurred(AlertMessage(title ?: "", message ?: ""))
                                } else {
                                    UnknownErrorOccurred
                                }
                                showError(errorState)
                            }
                        }
                        is ConnectionError -> showError(ConnectionFailed)
                        is ServerError -> when (error.type) {
                            is InternalFailure -> onInternalFailure()
                            is SessionExpired -> onSessionExpired()
                            is TooManyRequests -> onTooManyRequests()
                            else -> Unit
                        }
                        is UnknownError -> Unit
                        is CircuitBreaker -> showError(CircuitBreakerError)
                        else -> Unit
                    }
                    else -> Unit
                }
            }
            .collect()
    }

    /**
     * Downloads the document's file and puts the pages rendered from it into the state. It returns
     * before any download when the current profile has no signature on the document, or that
     * signature has no status. The renderer gets the file as a file Uri together with the document
     * id. Failures use the same mapping as observeFile's.
     */
    private suspend fun SimpleSyntax<DocumentDetailsState, DocumentDetailsTypeEvent>.downloadDocumentFile(document: SignDocument) {
        val profileId = state.profileId
        val signature = document.findSignatureByUserId(profileId)
        signature?.status ?: return

        val result = signatureRepository.download(document)
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                // Only the first component of the download result is used: the local file.
                val (file) = result.value
                val parts = fileStorage.render(Uri.fromFile(file), document.id)
                reduce { DocumentDetailsState.`copy$default`(state, null, false, false, false, false, false, 0L, parts, 127) }
            }
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.error
                    val fieldErrors = body.fields
                    val message = body.detail
                    if (fieldErrors != null) {
                        // Prefer the first field message, then the general message
                        val fieldMessage = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        showError(ValidationErrorOccurred(fieldErrors, fieldMessage.fromNullableString()))
                    } else {
                        val title = body.title
                        val errorState = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            SomeErrorOccurred(AlertMessage(title ?: "", message ?: ""))
                        } else {
                            UnknownErrorOccurred
                        }
                        showError(errorState)
                    }
                }
                is ConnectionError -> showError(ConnectionFailed)
                is ServerError -> when (error.type) {
                    is InternalFailure -> onInternalFailure()
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    else -> Unit
                }
                is UnknownError -> Unit
                is CircuitBreaker -> showError(CircuitBreakerError)
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * Starts the three first loads in viewModelScope so they run side by side, then waits for all
     * of them. hasProfileId is taken once before they start, so when the id starts at -1, both
     * loadProfileDocuments and loadArchives fetch the profile. loadArchives reads whatever
     * document is in the state when its profile step ends, which may be the opening one or the one
     * loadSignatures fetched. The count sync is requested without waiting for the loads.
     */
    private suspend fun SimpleSyntax<DocumentDetailsState, DocumentDetailsTypeEvent>.loadDocuments(): List<Any?> {
        val hasProfileId = state.profileId != -1L

        val documentLceLoadujem = viewModelScope.async {
            loadProfileDocuments(hasProfileId)
        }

        val signatureLceLoadujem = viewModelScope.async {
            loadSignatures()
        }

        val archiveDeferred = viewModelScope.async {
            loadArchives(hasProfileId)
        }

        DocumentCountSync.sync(DocumentType.CONTRACT, true)

        return listOf(
            documentLceLoadujem,
            signatureLceLoadujem,
            archiveDeferred
        ).awaitAll()
    }

    /** The signed-in user's id into the state: the document's signatures are read as theirs. */
    private suspend fun SimpleSyntax<DocumentDetailsState, DocumentDetailsTypeEvent>.loadProfileDocuments(hasProfileId: Boolean) {
        // True means an id other than -1 is already in the state, so no profile call is made.
        if (hasProfileId) return
        // Without a profile the id stays -1, and later signature lookups run with that id.
        val profile = resources.profileRepository.getProfile() ?: return
        reduce { DocumentDetailsState.`copy$default`(state, null, false, false, false, false, false, profile.id, null, 191) }
    }

    /** The document again from the server, with its signatures as they stand now. */
    private suspend fun SimpleSyntax<DocumentDetailsState, DocumentDetailsTypeEvent>.loadSignatures() {
        reduce { DocumentDetailsReducer.LOADING_STARTED.reduce(this) }
        // The id comes from the state at call time.
        when (val result = signatureRepository.getSignDocument(state.signDocument.id)) {
            is Success -> reduce { DocumentDetailsState.`copy$default`(state, result.value, false, false, false, false, false, 0L, null, 254) }
            is Failure -> showFailure(result.error)
            else -> Unit
        }
        // The loading bracket closes after both outcomes, a failure included, since showFailure
        // returns normally.
        reduce { DocumentDetailsReducer.LOADING_FINISHED.reduce(this) }
    }

    /** The pages of a document that the user has signed, from its file. */
    private suspend fun SimpleSyntax<DocumentDetailsState, DocumentDetailsTypeEvent>.loadArchives(hasProfileId: Boolean) {
        loadProfileDocuments(hasProfileId)
        // Here only a SIGNED status on the user's own signature downloads the file, while
        // observeFile downloads for any non-null status.
        if (state.signDocument.findSignatureByUserId(state.profileId)?.status == SigningStatus.SIGNED) {
            downloadDocumentFile(state.signDocument)
        }
    }

    /** An internal failure of a call: the server's unknown error is shown. */
    private fun onInternalFailure() = onUnknownServerError()

    /** A failed call's error shown as the screen's other loads show theirs. */
    private fun showFailure(error: Any?) {
        // Unlike observeFile's mapping, every case here shows something: other server error types
        // end in onUnknownServerError, and so does any other error, UnknownError included, by way
        // of onInternalFailure.
        when (error) {
            is ApiError -> {
                val body = error.error
                val fieldErrors = body.fields
                val message = body.detail
                if (fieldErrors != null) {
                    val fieldMessage = fieldErrors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                    showError(ValidationErrorOccurred(fieldErrors, fieldMessage.fromNullableString()))
                } else {
                    val title = body.title
                    showError(
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) SomeErrorOccurred(AlertMessage(title ?: "", message ?: ""))
                        else UnknownErrorOccurred
                    )
                }
            }
            is ConnectionError -> showError(ConnectionFailed)
            is ServerError -> when (error.type) {
                is SessionExpired -> onSessionExpired()
                is TooManyRequests -> onTooManyRequests()
                else -> onUnknownServerError()
            }
            is CircuitBreaker -> showError(CircuitBreakerError)
            else -> onInternalFailure()
        }
    }

    /** A pull to refresh, or a screen that changed the document: the document again. */
    fun refreshData(): Job = intent {
        // REFRESH brackets the load, and loadSignatures sets and clears LOADING inside it, so both
        // pairs are applied in turn.
        reduce { DocumentDetailsReducer.REFRESH_STARTED.reduce(this) }
        loadSignatures()
        reduce { DocumentDetailsReducer.REFRESH_FINISHED.reduce(this) }
    }

    /**
     * The sign button: the signing repository signs the document as its signature's provider
     * asks, and its answer leads on (handleEvent).
     */
    fun actionSignDocument(): Job = intent {
        reduce { DocumentDetailsReducer.SIGNING_STARTED.reduce(this) }
        val result = signatureRepository.signDocument(state.signDocument)
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        // Applied before the result is handled, so the signing flag is cleared even while
        // handleEvent waits on observeFile or an error is shown.
        reduce { DocumentDetailsReducer.SIGNING_FINISHED.reduce(this) }
        when (result) {
            is Success -> handleEvent(result.value)
            is Failure -> showFailure(result.error)
            else -> Unit
        }
    }

    /**
     * An answer under "DocumentDetails" on the screen's manager: the keys' dialog gives the chosen
     * key under that name, and the document is signed with it; the rejection screen gives nothing,
     * and the rejected document loads again, with the buttons held meanwhile.
     */
    fun setupSignKey(bundle: Bundle): Job = if (bundle.containsKey("DocumentDetails")) {
        // Returns the sign intent's own Job, so a caller that joins it waits for the signing
        // itself.
        actionSignDocument()
    } else {
        intent {
            reduce { DocumentDetailsReducer.REJECTION_STARTED.reduce(this) }
            loadSignatures()
            reduce { DocumentDetailsReducer.REJECTION_FINISHED.reduce(this) }
        }
    }

    /** The reject button: the rejection screen for this document. */
    fun goToReport(): Job = intent { postSideEffect(NavigatedToRejection(state.signDocument)) }

    /** The signed document's download row. */
    fun openDocument(): Job = intent { postSideEffect(NavigatedToSupport.INSTANCE) }

    /** A pending sync on the screen's start, or the identification flow asking again. */
    override suspend fun resume() {
        // join() makes resume return only after the refresh intent, including its loadSignatures
        // call, has finished.
        refreshData().join()
    }
}
