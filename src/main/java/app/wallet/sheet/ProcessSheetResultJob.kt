/*
 * Uploads the photographed time sheet for the model's bid, then loads the resulting order, and
 * reports progress, success or errors to the screen. It sends ShowProgress, takes the gateway,
 * photo uri and repository from the VerificationViewModel, and runs UploadAttachmentCall and then
 * LoadOrderCall through service.execute, which yields Success or Failure. A successful load
 * publishes the order and emits FinishedWithSuccessResult. Failures are mapped by error type to
 * the model's showError and server-error callbacks, and upload failures also show the send-error
 * message through ShowSendErrorJob. SetPhotoUriJob must have stored a photo first, and
 * HideProgress is sent last.
 */
package app.wallet.sheet

import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.company.model.AddressDraft as ErrorDialogModel
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import app.orders.usecase.LoadOrderCall
import app.orders.usecase.OrdersRepository
import app.orders.usecase.UploadAttachmentCall
import logging.AppLogger
import app.payment3.CoroutineFlowUtils
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import order.details.ModelChannelHolder
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_orders_api.domain.model.OrderModel

class ProcessSheetResultJob(private val model: VerificationViewModel) {

    suspend operator fun invoke(scope: StateResolver) {
        // Sent first, before the photo check and both network calls.
        CoroutineFlowUtils.sendEvent(scope, ShowProgress)

        // Both casts throw ClassCastException if the model's handle is not an ApiGateway or its
        // delegate is not an OrdersRepository.
        val service = model.handle as ApiGateway
        // SetPhotoUriJob stores this uri and ClearPhotoUriJob nulls it; with no photo, the job
        // throws here before any network call.
        val uri = model.photoUri
            ?: throw IllegalStateException(
                "Необходимо сфотографировать лист",
            )
        val repository = service.delegate as OrdersRepository
        // The code below handles only Success and Failure; any other result leads to no reaction.
        val upload = service.execute { UploadAttachmentCall(uri, repository, model.bidId)() }
        // A failed upload says so on the screen; true: the message replaces the default handling.
        suspend fun onUploadError(): Boolean {
            ShowSendErrorJob()(scope)
            return true
        }
        AppLogger.d("BaseOrbitViewModel", "unwrap: result $upload")
        when (upload) {
            is Success<*> -> {
                // Attach failures never invoke onUploadError; that interceptor applies to the
                // upload step only.
                // The order as it stands once its time sheet is attached.
                val attachResult = service.execute { LoadOrderCall(repository, upload.value as String)() }
                AppLogger.d("BaseOrbitViewModel", "unwrap: result $attachResult")
                when (attachResult) {
                    is Success<*> -> {
                        // A Success value that is not an OrderModel throws here, as with the casts
                        // above.
                        val order = attachResult.value as OrderModel
                        // The order goes to the shared ModelChannelHolder channel before this
                        // screen receives FinishedWithSuccessResult.
                        ModelChannelHolder.modelChannel.emit(order)
                        CoroutineFlowUtils.emitValue(scope, FinishedWithSuccessResult(order))
                    }
                    is Failure -> when (val error = attachResult.error) {
                        is ApiError -> {
                            val body = error.error
                            val errors = body.fields
                            val message = body.detail
                            if (errors != null) {
                                // Fallback order: first message of the first error, then
                                // body.detail, then "". With errors = [] and message = null the
                                // text is "".
                                val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                                model.showError(ValidationErrorOccurred(errors, fromNullableString(text)))
                            } else {
                                val title = body.title
                                // A dialog needs a non-empty title or detail, and a null one
                                // becomes "" in ErrorDialogModel. Example: title null and detail
                                // "Bad date" give ErrorDialogModel("", "Bad date"); both empty
                                // give UnknownErrorOccurred.
                                if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                    model.showError(SomeErrorOccurred(ErrorDialogModel(title ?: "", message ?: "")))
                                } else {
                                    model.showError(UnknownErrorOccurred)
                                }
                            }
                        }
                        is ConnectionError -> model.showError(ConnectionFailed)
                        is ServerError -> {
                            val onTooManyRequests = model::onTooManyRequests
                            val onUnknownError = model::onUnknownServerError
                            val onSessionExpired = model::onSessionExpired
                            // Only these three server error types get a callback; any other type
                            // leads to no call.
                            val errorType = error.type
                            if (errorType is SessionExpired) {
                                onSessionExpired()
                            } else if (errorType is TooManyRequests) {
                                onTooManyRequests()
                            } else if (errorType is UnknownError) {
                                onUnknownError()
                            }
                        }
                        is InternalFailure -> Unit
                        is CircuitBreaker -> model.showError(CircuitBreakerError)
                        else -> Unit
                    }
                    else -> Unit
                }
            }
            is Failure -> when (val error = upload.error) {
                is ApiError -> {
                    val body = error.error
                    // onUploadError shows the send-error message and returns true, so the field,
                    // detail and title mapping below is skipped and the send-error message is all
                    // that appears.
                    if (!onUploadError()) {
                        val errors = body.fields
                        val message = body.detail
                        if (errors != null) {
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            model.showError(ValidationErrorOccurred(errors, fromNullableString(text)))
                        } else {
                            val title = body.title
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                model.showError(SomeErrorOccurred(ErrorDialogModel(title ?: "", message ?: "")))
                            } else {
                                model.showError(UnknownErrorOccurred)
                            }
                        }
                    }
                }
                is ConnectionError -> {
                    // Connection failures show the send-error message first, then
                    // ConnectionFailed.
                    onUploadError()
                    model.showError(ConnectionFailed)
                }
                is ServerError -> {
                    val onTooManyRequests = model::onTooManyRequests
                    val onUnknownError = model::onUnknownServerError
                    val onSessionExpired = model::onSessionExpired
                    val errorType = error.type
                    if (errorType is SessionExpired) {
                        onSessionExpired()
                    } else if (errorType is TooManyRequests) {
                        onTooManyRequests()
                    } else if (errorType is UnknownError) {
                        onUnknownError()
                    }
                    // The send-error message follows the server callback for every type, including
                    // types that got no callback.
                    onUploadError()
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> {
                    // A circuit breaker shows the send-error message, then CircuitBreakerError. An
                    // InternalFailure shows nothing, and any unlisted error type shows only the
                    // send-error message.
                    onUploadError()
                    model.showError(CircuitBreakerError)
                }
                else -> onUploadError()
            }
            else -> Unit
        }

        // Reached after whichever branch above ran, as long as nothing threw.
        CoroutineFlowUtils.sendEvent(scope, HideProgress)
    }
}
