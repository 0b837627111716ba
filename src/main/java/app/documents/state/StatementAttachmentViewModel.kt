/*
 * Drives a statement's detail screen through an Orbit container: on creation it stores the user's
 * profile id, loads the statement from the server and, if that load succeeds, polls it with a 5000
 * ms pause between rounds until it is rejected, revoked or polling stops. User actions arrive as
 * the public methods, and each runs as an intent that either reduces StatementDetailsState or
 * posts a StatementEvent side effect that the screen turns into navigation or a message. Picked
 * files are uploaded one after another and tracked in uploadingFileInfos while in flight. The
 * statement is then reloaded so uploadedAttachments shows the new files. Failures from loading a
 * statement or a sign document are mapped to error events in the same way.
 */
package app.documents.state

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.company.model.ChannelViewModel as BaseOrbitViewModel
import app.company.model.AddressDraft as MessageModel
import app.common.result.Failure
import app.common.result.Success
import app.documents.signing.DocumentSigner as DocumentRepositoryImpl
import signs.data.DocumentsRepository as DocumentStore
import app.documents.signing.DocumentSigner as DocumentRepository
import app.documents.signing.downloadDocument
import app.documents.signing.getSignDocument
import app.documents.tracking.ActiveStatementHolder
import feature.statements.attachments.PickedFileInfo as UploadingFileInfo
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.logging.AppLogger
import app.model.ApiErrorModel
import app.navigation.StatementRouter
import app.error.CircuitBreaker as CircuitBreakerFailure
import app.error.ConnectionError as ConnectionFailure
import app.error.ApiError as HttpFailure
import app.error.UnknownError as InternalServerError
import app.error.InternalFailure as SerializationFailure
import app.error.ServerError as ServerFailure
import app.error.SessionExpired
import app.error.TooManyRequests
import app.pdf.PdfPageRenderer
import app.statements.data.StatementRepositoryImpl
import app.statements.domain.StatementRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The statement passed in fixes the id that every load, poll, approval and upload uses; later
 * loads only replace the copy kept in state.
 */
internal class StatementAttachmentViewModel(
    private val statement: StatementModel,
    private val router: StatementRouter,
    documentRepository: DocumentRepositoryImpl,
    private val documentStore: DocumentStore,
    statementRepository: StatementRepositoryImpl,
    private val pdfPageRenderer: PdfPageRenderer,
) : BaseOrbitViewModel(), ContainerHost<StatementDetailsState, StatementEvent> {

    lateinit var pollingJob: Job

    /**
     * Keeps the constructor argument under the DocumentRepository alias; both aliases name
     * DocumentSigner, so this is the same object with the same type.
     */
    private val documentRepository: DocumentRepository = documentRepository

    /**
     * The rest of the class reaches the implementation only through the StatementRepository
     * interface.
     */
    private val statementRepository: StatementRepository = statementRepository

    /**
     * The first state holds the statement as passed in and its attachments, with the other fields
     * null, false, empty or -1; the block after it runs once, when the container is created.
     */
    override val container: Container<StatementDetailsState, StatementEvent> =
        container(
            StatementDetailsState(
                statement,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                emptyList<Any>(),
                -1L,
                statement.attachments,
                emptyList<Any>()
            )
        ) {
            // The user's own approval is the one whose approver is his profile (its id, the approvers' account id).
            runCatching { documentRepository.profileRepository.fetchProfile() }.getOrNull()?.let { reduce { state.copy(userId = it.id) } }
            // A failed profile fetch is swallowed by runCatching above and leaves userId
            // unchanged; this call suspends for as long as polling continues.
            loadStatementAndPoll()
        }

    val eventFlow = MutableSharedFlow<StatementEvent>()

    // Drops the failed file from the upload list and reports the error of the "file" field, if any.
    suspend fun SimpleSyntax<StatementDetailsState, StatementEvent>.handleUploadError(
        file: UploadingFileInfo,
        error: ApiErrorModel,
    ) {
        // Kotlin's list minus removes only the first entry equal to file, so a file picked twice
        // stays listed once.
        reduce { state.copy(uploadingFileInfos = state.uploadingFileInfos - file) }

        // With no fields a generic upload error event is posted; an empty list reaches the else
        // branch and also falls back to the generic text.
        error.fields?.let { fields ->
            val fileField = fields.firstOrNull { it.name == "file" }
            if (fileField != null) {
                // A message on the file field is shown as a validation error together with all
                // fields, falling back to the generic upload text when the field has no message.
                showError(
                    ValidationErrorOccurred(
                        fields,
                        fileField.messages.firstOrNull()?.fromNullableString()
                            ?: StringResource.IntResource(R.string.statement_attachments_file_upload_error)
                    )
                )
            } else {
                // Errors on other fields are reported only as a one-off event carrying the first
                // field's first message.
                postSideEffect(
                    UploadFileErrorEvent(
                            fields.firstOrNull()?.messages?.firstOrNull()?.fromNullableString()
                                ?: StringResource.IntResource(R.string.statement_attachments_file_upload_error)
                    )
                )
            }
        } ?: postSideEffect(
            UploadFileErrorEvent(
                StringResource.IntResource(R.string.statement_attachments_file_upload_error)
            )
        )
    }

    // Loads the sign document, then downloads its file and renders the pages.
    suspend fun SimpleSyntax<StatementDetailsState, StatementEvent>.openSignDocument(documentId: String) {
        // If this fails, nothing is downloaded and the error goes through the mapping in the outer
        // Failure branch.
        val documentResult = documentRepository.getSignDocument(documentId)

        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $documentResult")

        when (documentResult) {
            is Success -> {
                val document: SignDocument = documentResult.value

                // The document is stored before the download, so it stays in state even when its
                // file cannot be fetched.
                reduce { state.copy(document = document) }

                val fileResult = documentRepository.downloadDocument(document)

                AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $fileResult")

                when (fileResult) {
                    is Success -> {
                        // The first element of the downloaded pair is the local file; its pages
                        // are rendered under the document's id and replace pdfImageInfos.
                        val pages = pdfPageRenderer.render(Uri.fromFile(fileResult.value.first), document.id)
                        reduce { state.copy(pdfImageInfos = pages) }
                    }

                    is Failure -> {
                        // Download errors are mapped exactly as the document-fetch errors further
                        // down.
                        when (val error = fileResult.error) {
                            is HttpFailure -> {
                                val body = error.error
                                val message = body.detail
                                // With field errors the first field's first message is shown,
                                // falling back to the detail and then to an empty string.
                                body.fields?.let { fields ->
                                    showError(
                                        ValidationErrorOccurred(
                                            fields,
                                            (fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: "")
                                                .fromNullableString()
                                        )
                                    )
                                } ?: run {
                                    val title = body.title
                                    // A title or a detail alone is enough for a specific message;
                                    // the missing part becomes an empty string.
                                    if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                        showError(SomeErrorOccurred(MessageModel(title ?: "", message ?: "")))
                                    } else {
                                        showError(UnknownErrorOccurred)
                                    }
                                }
                            }

                            is ConnectionFailure -> showError(ConnectionFailed)
                            is ServerFailure -> {
                                val errorType = error.type
                                // Server error types other than these three fall through with no
                                // message.
                                if (errorType is SessionExpired) {
                                    onSessionExpired()
                                } else if (errorType is TooManyRequests) {
                                    onTooManyRequests()
                                } else if (errorType is InternalServerError) {
                                    onUnknownServerError()
                                }
                            }

                            is SerializationFailure -> Unit
                            is CircuitBreakerFailure -> showError(CircuitBreakerError)
                            else -> Unit
                        }
                    }

                    else -> Unit
                }
            }

            is Failure -> {
                // HTTP bodies become validation or titled errors, connection and circuit-breaker
                // failures get their own errors, and server failures go to the session, rate-limit
                // or unknown-error handlers.
                when (val error = documentResult.error) {
                    is HttpFailure -> {
                        val body = error.error
                        val message = body.detail
                        body.fields?.let { fields ->
                            showError(
                                ValidationErrorOccurred(
                                    fields,
                                    (fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: "")
                                        .fromNullableString()
                                )
                            )
                        } ?: run {
                            val title = body.title
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                showError(SomeErrorOccurred(MessageModel(title ?: "", message ?: "")))
                            } else {
                                showError(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionFailure -> showError(ConnectionFailed)
                    is ServerFailure -> {
                        val errorType = error.type
                        if (errorType is SessionExpired) {
                            onSessionExpired()
                        } else if (errorType is TooManyRequests) {
                            onTooManyRequests()
                        } else if (errorType is InternalServerError) {
                            onUnknownServerError()
                        }
                    }

                    is SerializationFailure -> Unit
                    is CircuitBreakerFailure -> showError(CircuitBreakerError)
                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    fun stopRefreshing() {
        // registerIdling = true lets Orbit's idling-resource support count this intent as busy
        // while it runs.
        intent(registerIdling = true) {
            reduce { state.copy(isRefreshing = false) }
        }
    }

    private suspend fun SimpleSyntax<StatementDetailsState, StatementEvent>.updateStatement(model: StatementModel) {
        // uploadedAttachments is replaced together with the statement, so the file list matches
        // the statement last stored.
        reduce { state.copy(statement = model, uploadedAttachments = model.attachments) }
    }

    private suspend fun SimpleSyntax<StatementDetailsState, StatementEvent>.loadStatementAndPoll() {
        // 5000 is the pause in milliseconds between polls; polling only starts if this first load
        // succeeds.
        loadStatement { pollStatus(5000L) }
    }

    // Loads the statement and runs onLoaded only when it was loaded successfully.
    suspend fun SimpleSyntax<StatementDetailsState, StatementEvent>.loadStatement(onLoaded: suspend () -> Unit) {
        // This always loads by the id of the statement given to the constructor, not the one in
        // state.
        val result = statementRepository.getStatement(statement.id)

        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")

        when (result) {
            is Success -> {
                val details = result.value
                // The statement and its uploaded files are taken from the details. onLoaded runs after this reduce,
                // so pollStatus starts from the freshly loaded status.
                reduce { state.copy(statement = details, uploadedAttachments = details.attachments) }
                onLoaded()
            }

            is Failure -> {
                // Failures never run onLoaded, so a failed first load means polling never starts.
                when (val error = result.error) {
                    is HttpFailure -> {
                        val body = error.error
                        val message = body.detail
                        body.fields?.let { fields ->
                            showError(
                                ValidationErrorOccurred(
                                    fields,
                                    (fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: "")
                                        .fromNullableString()
                                )
                            )
                        } ?: run {
                            val title = body.title
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                showError(SomeErrorOccurred(MessageModel(title ?: "", message ?: "")))
                            } else {
                                showError(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionFailure -> showError(ConnectionFailed)
                    is ServerFailure -> {
                        val errorType = error.type
                        if (errorType is SessionExpired) {
                            onSessionExpired()
                        } else if (errorType is TooManyRequests) {
                            onTooManyRequests()
                        } else if (errorType is InternalServerError) {
                            onUnknownServerError()
                        }
                    }

                    is SerializationFailure -> Unit
                    is CircuitBreakerFailure -> showError(CircuitBreakerError)
                    else -> Unit
                }
            }

            else -> Unit
        }
    }

    // Polls until stopped or the statement is rejected or revoked.
    suspend fun SimpleSyntax<StatementDetailsState, StatementEvent>.pollStatus(interval: Long) {
        // Publishes the statement passed to the constructor, not the freshly loaded copy, to
        // ActiveStatementHolder before polling starts.
        ActiveStatementHolder.set(statement)
        // Both async blocks below write this from their own coroutines, hence the atomic flag.
        val stopped = AtomicBoolean(false)
        // The status is read from state, so a rejection or revocation stored by a poll ends the
        // loop at the next check, after the pause.
        while (!stopped.get()
            && state.statement.status != StatementStatusModel.STATUS_REJECTED
            && state.statement.status != StatementStatusModel.STATUS_REVOKED
        ) {
            // Both checks start together in viewModelScope and are awaited before the pause; with
            // interval 5000, for example, a round is one request followed by a 5 s wait.
            listOf(
                viewModelScope.async {
                    val result = statementRepository.getStatement(statement.id)
                    if (result is Success) {
                        this@pollStatus.updateStatement(result.value)
                    } else {
                        // Any non-success result stops polling after the current pause instead of
                        // retrying.
                        stopped.set(true)
                    }
                },
                viewModelScope.async {
                    // This runs alongside the request, so it may read state before that round's
                    // update is reduced.
                    if (this@pollStatus.state.isStatementUpdated) {
                        stopped.set(true)
                    }
                }
            ).awaitAll()
            // The delay runs even when polling was just stopped, so the loop ends interval
            // milliseconds later.
            delay(interval)
        }
    }

    /** The statement again from the server, the pull to refresh shown meanwhile. */
    fun refresh() = intent {
        reduce { state.copy(isRefreshing = true) }
        // The empty onLoaded means refreshing never restarts polling, even after it has ended.
        loadStatement { }
        // The flag is reset whether the load succeeded or failed, since loadStatement reports
        // failures itself.
        reduce { state.copy(isRefreshing = false) }
    }

    /** The rejection screen answered: the statement changed on the server. */
    fun onRejectResult(bundle: Bundle) = refresh()

    /** A signing or a document's rejection answered: the statement changed on the server. */
    fun onStatementResult(bundle: Bundle) = refresh()

    /**
     * Passes the statement currently in state, which may be newer than the one given to the
     * constructor.
     */
    fun onOpenFilesClick() = intent { postSideEffect(NavigatedToAttachmentsEvent(state.statement)) }

    /** The approver rejects his approval; with none, the author withdraws the statement. */
    fun onCancelClick() = intent { postSideEffect(NavigatedToStatementRejectionEvent(state.statement.id, state.approval?.id)) }

    /** The approver approves the statement. */
    fun onOkClick() = intent {
        // Without an approval in state, the click does nothing.
        val approval = state.approval ?: return@intent
        // Success replaces the statement with the one returned; any failure shows only the generic
        // error, without the mapping used for loads.
        when (val result = statementRepository.approve(statement.id, approval.id)) {
            is Success -> updateStatement(result.value)
            is Failure -> showError(UnknownErrorOccurred)
            else -> Unit
        }
    }

    /** The file picker opens (the screen's effect handler launches it). */
    fun onAddFileClick() = intent { postSideEffect(NavigatedToDocumentsEvent.INSTANCE) }

    /** The files picked go up one by one, read through [resolver]; the statement is then loaded again. */
    fun onFilePicked(files: List<UploadingFileInfo>, resolver: ContentResolver) = intent {
        // All picked files are listed as uploading before the first upload starts, so the screen
        // shows the whole batch at once.
        reduce { state.copy(uploadingFileInfos = state.uploadingFileInfos + files) }
        // Uploads are sequential, and each one finishes before the next file is read.
        for (file in files) {
            // The whole file is read into memory; if the resolver returns no stream, an empty byte
            // array is uploaded.
            val bytes = resolver.openInputStream(file.uri)?.use { it.readBytes() } ?: ByteArray(0)
            val uploaded = statementRepository.uploadAttachment(statement.id, file.fileName, file.mimeType, bytes)
            // Only a Failure yields an error; a success leaves it null.
            val error = (uploaded as? Failure)?.error
            if (error is HttpFailure) {
                // handleUploadError removes the file from the uploading list itself.
                handleUploadError(file, error.error)
            } else {
                // Successes and non-HTTP failures drop the file here; only a failure gets the
                // generic upload message.
                reduce { state.copy(uploadingFileInfos = state.uploadingFileInfos - file) }
                if (error != null) postSideEffect(UploadFileErrorEvent(StringResource.IntResource(R.string.statement_attachments_file_upload_error)))
            }
        }
        // One reload after all files puts the new uploads into uploadedAttachments; it does not
        // restart polling.
        loadStatement { }
    }
}
