/*
 * Waits for an act to leave PENDING_EMPLOYEE_SIGNATURE, then publishes the final act and, when the
 * act links a document, fetches and publishes that signed document. The act id comes from the
 * ActDetailsState the resolver returns. Fetches repeat every five seconds through the view model,
 * and results reach the resolver through CoroutineFlowUtils as sent reducers and emitted values.
 * Failures of either fetch become view-model error events or server-error callbacks. A failed or
 * Empty act fetch ends with PollingFailed and returns early; every other path ends with Reset and
 * then PollingFinished.
 */
package app.reducers

import app.company.model.AddressDraft
import actdetails.ActDetailsViewModel
import app.documents.signing.getSignDocument
import app.context.StateResolver
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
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
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.core_utils.fromNullableString

internal object ActSignPollingHandler {
    suspend fun handle(
        viewModel: ActDetailsViewModel,
        signDocument1: StateResolver,
        scope: CoroutineScope,
    ) {
        // Every fetch, including those in the loop, goes through the view model's fetchAct.
        val actId = (signDocument1.resolve() as ActDetailsState).act.id
        var actResult = viewModel.fetchAct(actId)
        // Poll every 5 seconds while the act still waits for the employee signature
        while (actResult is Success && actResult.value.status == ActGroup.PENDING_EMPLOYEE_SIGNATURE) {
            // There is no attempt limit: two pending results followed by a signed one mean three
            // fetches and about ten seconds of delay. Polling ends on the first non-Success
            // result, or when the coroutine is cancelled during delay.
            delay(5000L)
            actResult = viewModel.fetchAct(actId)
        }

        // Reached when any fetch, the first or one in the loop, did not return Success; an Empty
        // result is only logged before PollingFailed.
        if (actResult !is Success) {
            AppLogger.info("BaseOrbitViewModel", "unwrap: result ", actResult)
            // Only a Failure carries an error to map; other non-Success results skip straight to
            // PollingFailed.
            if (actResult !is Empty && actResult is Failure) {
                when (val error = actResult.error) {
                    is ApiError -> {
                        val message = error.error
                        // Field errors take priority. The event text is the first field's first
                        // message, or else the detail, so a first field with null messages and
                        // detail "Bad date" gives "Bad date".
                        message.fields?.let { fields ->
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    (fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: message.detail.orEmpty()).fromNullableString()
                                )
                            )
                        } ?: run {
                            // Without fields, a non-empty title or detail produces a generic error
                            // carrying both, with nulls turned into empty strings; if both are
                            // null or empty, only UnknownErrorOccurred is sent.
                            if (message.title.orEmpty()
                                    .isNotEmpty() || message.detail.orEmpty()
                                    .isNotEmpty()
                            ) {
                                viewModel.sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            title = message.title.orEmpty(),
                                            message = message.detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                viewModel.sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is ServerError -> {
                        val onUnknownError = viewModel::onUnknownServerError
                        val onTooManyRequests = viewModel::onTooManyRequests
                        val onSessionExpired = viewModel::onSessionExpired
                        // The server error type selects one of three view-model callbacks; any
                        // other type is ignored here.
                        when (error.type) {
                            is SessionExpired -> onSessionExpired()
                            is UnknownError -> onUnknownError()
                            is TooManyRequests -> onTooManyRequests()
                            else -> Unit
                        }
                    }

                    is InternalFailure -> Unit
                    is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                    else -> Unit
                }
            }
            // Sent after every failure, mapped or not, so the state leaves polling; the return
            // skips the act and document updates as well as Reset and PollingFinished.
            CoroutineFlowUtils.sendEvent(signDocument1, ViewStateReducer.PollingFailed)
            return
        }

        val act = actResult.value
        // The final act is stored before the document lookup, so it stays in state even if that
        // lookup fails.
        CoroutineFlowUtils.sendEvent(signDocument1, ActModelReducer(act, 0))

        val documentId = act.actDocumentId
        // An act with a null document id goes straight to Reset and PollingFinished.
        if (documentId != null) {
            val result = viewModel.documentSigner.getSignDocument(documentId)
            AppLogger.info("BaseOrbitViewModel", "unwrap: result ", result)
            if (result is Success) {
                val completedSignDocument = result.value
                // The document enters state before handleSignedDocument runs, and that call gets
                // the same resolver and document.
                CoroutineFlowUtils.sendEvent(
                    signDocument1,
                    SignDocumentReducer(completedSignDocument, 0)
                )
                ActDetailsViewModel.handleSignedDocument(
                    signDocument1,
                    completedSignDocument,
                    viewModel
                )
            } else if (result !is Empty && result is Failure) {
                // Document failures are mapped the same way as act failures, but they send no
                // PollingFailed, and the handler still ends with Reset and PollingFinished below.
                when (val error = result.error) {
                    is ApiError -> {
                        val message = error.error
                        message.fields?.let { fields ->
                            viewModel.sendEvent(
                                ValidationErrorOccurred(
                                    fields,
                                    (fields.firstOrNull()?.messages?.firstOrNull()
                                        ?: message.detail.orEmpty()).fromNullableString()
                                )
                            )
                        } ?: run {
                            if (message.title.orEmpty()
                                    .isNotEmpty() || message.detail.orEmpty()
                                    .isNotEmpty()
                            ) {
                                viewModel.sendEvent(
                                    SomeErrorOccurred(
                                        AddressDraft(
                                            title = message.title.orEmpty(),
                                            message = message.detail.orEmpty()
                                        )
                                    )
                                )
                            } else {
                                viewModel.sendEvent(UnknownErrorOccurred)
                            }
                        }
                    }

                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is ServerError -> {
                        val onUnknownError = viewModel::onUnknownServerError
                        val onTooManyRequests = viewModel::onTooManyRequests
                        val onSessionExpired = viewModel::onSessionExpired
                        when (error.type) {
                            is SessionExpired -> onSessionExpired()
                            is UnknownError -> onUnknownError()
                            is TooManyRequests -> onTooManyRequests()
                            else -> Unit
                        }
                    }

                    is InternalFailure -> Unit
                    is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                    else -> Unit
                }
            }
        }
        // Reached after a Success act fetch, whatever the document outcome; Reset is sent before
        // PollingFinished is emitted.
        CoroutineFlowUtils.sendEvent(signDocument1, ViewStateReducer.Reset)
        CoroutineFlowUtils.emitValue(signDocument1, PollingFinished.instance)
    }
}
