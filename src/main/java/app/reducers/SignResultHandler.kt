/*
 * Signs the document held in the act details state and turns the outcome into navigation, refresh
 * or error events. It reads the document from the resolver's ActDetailsState, sends the Closing
 * reducer, and then calls signDocument inside the view model's documentSigner run block. A Success
 * is matched on the signing state it carries, which leads to copy keys, identification,
 * simple-sign confirmation, or a collection restart with a parent refresh. A Failure becomes
 * view-model error events or server-error callbacks, except InternalFailure, which navigates to
 * the sign error screen. An Empty result is only logged.
 */
package app.reducers

import app.company.model.AddressDraft
import actdetails.ActDetailsViewModel
import app.documents.signing.signDocument
import app.context.StateResolver
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.logging.AppLogger
import app.payment3.CoroutineFlowUtils
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.core_utils.fromNullableString
import app.signing3.CanCopyState
import app.signing3.ErrorState
import app.signing3.IdentificationInProgressState
import app.signing3.IdleState
import app.signing3.LoadingState2
import app.signing3.ReadyState
import app.signing3.SuccessState
import ru.selvotec.core.presentation.PendingDocumentCountSyncRequester

internal object SignResultHandler {

    suspend fun handle(
        viewModel: ActDetailsViewModel,
        signDocument: StateResolver,
    ) {
        // Throws if the state is not an ActDetailsState or its signDocument is null, so the
        // document must already be in state when this runs.
        val state = signDocument.resolve() as ActDetailsState
        val signDoc = state.signDocument
            ?: throw IllegalStateException("signDocument can not be null")
        // Closing is sent before signing begins, and no branch below undoes it, whatever the
        // outcome.
        CoroutineFlowUtils.sendEvent(signDocument, ViewStateReducer.Closing)

        viewModel.documentSigner.run {
            // Runs with the document signer as the receiver of run; the result is matched below as
            // Success, Failure or Empty.
            val result = signDocument(signDoc)

            val logger = AppLogger
            logger.info("BaseOrbitViewModel", "unwrap: result ", result)

            if (result is Success) {
                // Each signing state triggers at most one navigation or refresh; IdleState,
                // ReadyState and unlisted states navigate nowhere.
                when (val value = result.value) {
                    is IdleState, is ReadyState -> {
                        // Act cannot be signed by Astral; log unexpected state
                        logger.error(IllegalStateException("Astral signature is not supported for acts"))
                    }

                    is CanCopyState -> {
                        // Passes the state's keys on to the copy-keys navigation.
                        CoroutineFlowUtils.emitValue(
                            signDocument,
                            NavigatedToCopyKeys(value.keys)
                        )
                    }

                    is IdentificationInProgressState -> {
                        // The acts sync again when the user is back (ActDetailsViewModel.resume),
                        // which ends this signing.
                        PendingDocumentCountSyncRequester.sync(PendingDocumentCountSyncRequester.DocumentType.ACT, true)
                        // The act count sync is requested before navigating, and the
                        // identification state is passed on to the navigation.
                        CoroutineFlowUtils.emitValue(
                            signDocument,
                            NavigatedToIdentificationStatus(value.identificationState)
                        )
                    }

                    is ErrorState -> {
                        // Requests the same act sync as the identification branch before sending
                        // the user to identification.
                        PendingDocumentCountSyncRequester.sync(PendingDocumentCountSyncRequester.DocumentType.ACT, true)
                        CoroutineFlowUtils.emitValue(
                            signDocument,
                            NavigatedToUserIdentification.instance
                        )
                    }

                    is SuccessState -> {
                        // Restarts collection on the view model with a JobRestartSuspend built
                        // with a null argument, cast to the suspend StateResolver block that
                        // collectFromSource takes, and then asks the parent to refresh.
                        CoroutineFlowUtils.collectFromSource(
                            viewModel,
                            true,
                            JobRestartSuspend(viewModel, null) as suspend StateResolver.() -> Unit
                        )
                        CoroutineFlowUtils.emitValue(
                            signDocument,
                            RefreshParentRequested.instance
                        )
                    }

                    is LoadingState2 -> {
                        // Reads the document from the current state instead of reusing signDoc, so
                        // a change made during signing is what gets confirmed; throws if the
                        // document is now null.
                        val doc = (signDocument.resolve() as ActDetailsState).signDocument
                            ?: throw IllegalStateException("signDocument can not be null")
                        CoroutineFlowUtils.emitValue(
                            signDocument,
                            NavigatedToSimpleSignConfirmation(doc)
                        )
                    }

                    else -> Unit
                }
            } else if (result !is Empty && result is Failure) {
                when (val error = result.error) {
                    is ApiError -> {
                        val msg = error.error
                        val fields = msg.fields
                        val validationMessage = error.error.detail

                        // Field errors take priority. The text is the first field's first message,
                        // or else the detail, so an empty messages list with detail "Wrong code"
                        // gives "Wrong code".
                        if (fields != null) {
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    (fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: validationMessage.orEmpty()).fromNullableString()
                                )
                            )
                        } else {
                            // isNullOrEmpty treats null and empty alike, so a title of "Error"
                            // with a null detail sends SomeErrorOccurred with an empty message.
                            val hasTitle = !msg.title.isNullOrEmpty()
                            val hasDetail = !validationMessage.isNullOrEmpty()
                            if (hasTitle || hasDetail) {
                                viewModel.sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            msg.title.orEmpty(),
                                            validationMessage.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                // Reached only when the error has no fields, no title and no
                                // detail.
                                viewModel.sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is ServerError -> {
                        val onUnknownError = viewModel::onUnknownServerError
                        val onTooManyRequests = viewModel::onTooManyRequests
                        val onSessionExpired = viewModel::onSessionExpired
                        // The server error type selects one of three view-model callbacks; other
                        // types are ignored.
                        when (error.type) {
                            is SessionExpired -> onSessionExpired()
                            is UnknownError -> onUnknownError()
                            is TooManyRequests -> onTooManyRequests()
                            else -> Unit
                        }
                    }

                    is InternalFailure -> {
                        // Unlike the other errors, an internal failure navigates to the sign error
                        // screen instead of sending an event.
                        CoroutineFlowUtils.emitValue(
                            signDocument,
                            NavigatedToSignError.instance
                        )
                    }

                    is CircuitBreaker -> {
                        viewModel.sendEvent(CircuitBreakerError)
                    }

                    else -> Unit
                }
            }
        }
    }
}
