/*
 * Submits the identification documents when the photo validation state holds a value, then turns
 * the gateway result into UI state and presenter callbacks. The loader state is raised before the
 * request and hidden once the result is handled, and each failure kind maps to one of the
 * presenter's error hooks. A FieldValid state instead becomes FieldInvalid with the photo
 * validation error and is rendered; any other state is ignored.
 */
package identification.action

import logging.AppLogger
import documents.IdentificationDocuments
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.payment3.CoroutineFlowUtils
import app.sync4.saveRequestSuspend
import com.google.android.gms.internal.measurement.h7_2
import errors.KeyFileStorage as AddressFormEffect
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import fieldstate.FieldError
import fieldstate.FieldInvalid
import fieldstate.FieldValid
import ru.selvotec.R
import ru.selvotec.core_utils.StringResourceKt as FormatHelper

class ProcessPhotoValidation(private val outer: IdentificationPresenter) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(emitter: StateResolver) {
        resolve(emitter)
    }

    private suspend fun resolve(emitter: StateResolver) {
        val state = outer.validationState
        // There are three cases: FieldError submits, FieldValid falls through to the invalid
        // marking at the end, and any other state returns with no change and no loader.
        if (!(state is FieldValid)) {
            if (!(state is FieldError)) return
            // Reduced before the request so the loading state shows while saveRequestSuspend runs;
            // HideLoader at the end undoes it.
            CoroutineFlowUtils.reduce(emitter, AddressFormState.FloatingError)
            val params = outer.params
            // The bundle combines the country and passport URIs from the presenter params with the
            // value held in the FieldError state.
            val documents = IdentificationDocuments(
                params.country,
                state.value,
                params.passportUris
            )
            val entity = outer.gateway
            val decorated = entity.execute { saveRequestSuspend(entity, documents) }

            // Returns true when the error has already been handled elsewhere
            // The selfie step handles no error elsewhere, so every error is shown here.
            val handleError = { false }
            val logger = AppLogger
            // Logs the raw result before branching on it.
            logger.d(
                h7_2.m(
                    logger,
                    "BaseOrbitViewModel",
                    "unwrap: result ",
                    decorated
                )
            )

            when (decorated) {
                is Success<*> -> {
                    CoroutineFlowUtils.postSideEffect(emitter, NavigatedToIdentificationStatus.INSTANCE)
                }
                is Failure -> {
                    val error = decorated.error
                    when (error) {
                        is ApiError -> {
                            val apiError = error.error
                            if (!handleError.invoke()) {
                                val serverDetail = apiError.detail
                                val fields = apiError.fields
                                if (fields != null) {
                                    val firstField = fields.firstOrNull()
                                    // Picks the first message of the first field, then the server
                                    // detail, then an empty string. For example, fields
                                    // [{messages: []}] with detail "Bad photo" gives "Bad photo",
                                    // and an empty but non-null fields list still takes this
                                    // branch.
                                    val message = firstField?.messages?.firstOrNull() ?: (serverDetail ?: "")
                                    outer.onError(
                                        ValidationErrorOccurred(fields, FormatHelper.fromNullableString(message))
                                    )
                                } else {
                                    val title = apiError.title
                                    val effect: AddressFormEffect
                                    // If title and detail are both null or empty, the result is
                                    // UnknownErrorOccurred. Otherwise nulls become empty strings,
                                    // so a null title with detail "Bad" yields
                                    // SomeErrorOccurred(AddressDraft("", "Bad")).
                                    if ((title == null || title.isEmpty()) && (serverDetail == null || serverDetail.isEmpty())) {
                                        effect = UnknownErrorOccurred
                                    } else {
                                        effect = SomeErrorOccurred(
                                            AddressDraft(title ?: "", serverDetail ?: "")
                                        )
                                    }
                                    outer.onError(effect)
                                }
                            }
                        }
                        is ConnectionError -> {
                            handleError.invoke()
                            outer.onError(ConnectionFailed)
                        }
                        is ServerError -> {
                            val onTooManyRequests = { outer.onTooManyRequests() }
                            val onUnknownError = { outer.onUnknownServerError() }
                            val onSessionExpired = { outer.onSessionExpired() }

                            // The session, rate-limit and unknown-server cases go to their own
                            // presenter callbacks rather than to onError.
                            when (error.type) {
                                is SessionExpired -> onSessionExpired.invoke()
                                is TooManyRequests -> onTooManyRequests.invoke()
                                is UnknownError -> onUnknownError.invoke()
                            }

                            handleError.invoke()
                        }
                        is InternalFailure -> {
                        }
                        is CircuitBreaker -> {
                            handleError.invoke()
                            outer.onError(CircuitBreakerError)
                        }
                        else -> {
                            // Error kinds not matched above show nothing to the user; only the
                            // loader is hidden below.
                            handleError.invoke()
                        }
                    }
                }
                else -> {}
            }
            // Runs after every success or failure branch, including the empty InternalFailure one,
            // so the loader is hidden even when a failure shows nothing.
            CoroutineFlowUtils.reduce(emitter, AddressFormState.HideLoader)
            // Returning here keeps a submitted FieldError state from being overwritten by the
            // FieldInvalid marking below.
            return
        }
        // Reached only for FieldValid: the state is replaced with FieldInvalid carrying the photo
        // validation error text, and render() shows it.
        outer.validationState = FieldInvalid(
            org.spongycastle.crypto.digests.a_2.w(R.string.identification_photo_validation_error)
        )
        outer.render()
    }
}
