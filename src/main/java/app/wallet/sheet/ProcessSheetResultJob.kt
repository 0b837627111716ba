package app.wallet.sheet

import app.actions.ErrorTypeAction
import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.dialog.ErrorDialogModel
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.identity2.ApiGateway
import app.interceptors.ErrorInterceptor
import app.log.AppLogger
import app.payment3.CoroutineFlowUtils
import app.wallet.data.AttachPhotoRequest
import app.wallet.data.UploadPhotoRequest
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import order.details.ModelChannelHolder
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_orders_api.domain.model.OrderModel

/**
 * Uploads the photo, then attaches the upload result; only if both succeed is the order published.
 */
class ProcessSheetResultJob(private val model: TimeSheetVerificationViewModel) {

    suspend operator fun invoke(scope: StateResolver) {
        CoroutineFlowUtils.sendEvent(scope, ShowProgress)

        // Throws ClassCastException if handle is not an ApiGateway.
        val service = model.handle as ApiGateway
        // Precondition: a photo must be set first, or this throws before any network call.
        val uri = model.photoUri
            ?: throw IllegalStateException(
                "Необходимо сфотографировать лист",
            )
        // The attach step only runs on upload Success and consumes upload.data.
        val upload = service.execute(
            UploadPhotoRequest(
                service,
                model.bidId,
                uri,
                null,
            ),
        )
        // The interceptor may consume API errors of the upload step
        val onUploadError = ErrorInterceptor(8, model)
        val uploadLogger = AppLogger.logger
        uploadLogger.d(h7_2.m(uploadLogger, "BaseOrbitViewModel", "unwrap: result ", upload))
        when (upload) {
            is Success -> {
                // Attach failures never invoke onUploadError; that interceptor applies to the
                // upload step only.
                val attachResult = service.execute(AttachPhotoRequest(service, upload.data, null))
                val attachLogger = AppLogger.logger
                attachLogger.d(h7_2.m(attachLogger, "BaseOrbitViewModel", "unwrap: result ", attachResult))
                when (attachResult) {
                    is Success -> {
                        val order: OrderModel = attachResult.data
                        // The order reaches ModelChannelHolder before FinishedWithSuccessResult is
                        // emitted.
                        ModelChannelHolder.sendModel(order)
                        CoroutineFlowUtils.emitValue(scope, FinishedWithSuccessResult(order))
                    }
                    is Failure -> when (val error = attachResult.error) {
                        is ApiError -> {
                            val body = error.errorModel
                            val errors = body.errors
                            val message = body.message
                            if (errors != null) {
                                // Fallback order: first message of the first error, then
                                // body.message, then "". With errors = [] and message = null the
                                // text is "".
                                val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                                model.handleError(ValidationErrorOccurred(errors, fromNullableString(text)))
                            } else {
                                val title = body.title
                                // A dialog needs a non-empty title or message; a null counterpart
                                // becomes "".
                                if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                    model.handleError(SomeErrorOccurred(ErrorDialogModel(title ?: "", message ?: "")))
                                } else {
                                    model.handleError(UnknownErrorOccurred)
                                }
                            }
                        }
                        is ConnectionError -> model.handleError(ConnectionFailed)
                        is ServerError -> {
                            val onTooManyRequests = ErrorTypeAction(model, 16)
                            val onUnknownError = ErrorTypeAction(model, 17)
                            val onSessionExpired = ErrorTypeAction(model, 18)
                            val errorType = error.errorType
                            // Only these three error types trigger an action; any other
                            // ServerError type does nothing.
                            if (errorType is SessionExpired) {
                                onSessionExpired()
                            } else if (errorType is TooManyRequests) {
                                onTooManyRequests()
                            } else if (errorType is UnknownError) {
                                onUnknownError()
                            }
                        }
                        is InternalFailure -> Unit
                        is CircuitBreaker -> model.handleError(CircuitBreakerError)
                        else -> Unit
                    }
                    else -> Unit
                }
            }
            is Failure -> when (val error = upload.error) {
                is ApiError -> {
                    val body = error.errorModel
                    // A true result from the interceptor replaces the default handling below.
                    if (!onUploadError()) {
                        val errors = body.errors
                        val message = body.message
                        if (errors != null) {
                            val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                            model.handleError(ValidationErrorOccurred(errors, fromNullableString(text)))
                        } else {
                            val title = body.title
                            if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                                model.handleError(SomeErrorOccurred(ErrorDialogModel(title ?: "", message ?: "")))
                            } else {
                                model.handleError(UnknownErrorOccurred)
                            }
                        }
                    }
                }
                is ConnectionError -> {
                    // The interceptor result is ignored; ConnectionFailed is always reported.
                    onUploadError()
                    model.handleError(ConnectionFailed)
                }
                is ServerError -> {
                    val onTooManyRequests = ErrorTypeAction(model, 12)
                    val onUnknownError = ErrorTypeAction(model, 13)
                    val onSessionExpired = ErrorTypeAction(model, 14)
                    val errorType = error.errorType
                    if (errorType is SessionExpired) {
                        onSessionExpired()
                    } else if (errorType is TooManyRequests) {
                        onTooManyRequests()
                    } else if (errorType is UnknownError) {
                        onUnknownError()
                    }
                    // Runs after the type-specific action, whereas ApiError consults it first.
                    onUploadError()
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> {
                    onUploadError()
                    model.handleError(CircuitBreakerError)
                }
                else -> onUploadError()
            }
            else -> Unit
        }

        // Reached after every branch, but not when an exception escapes, such as a missing photo.
        CoroutineFlowUtils.sendEvent(scope, HideProgress)
    }
}
