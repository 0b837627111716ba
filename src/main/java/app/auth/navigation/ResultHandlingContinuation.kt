/*
 * Authorizes with biometrics through the auth interactor and routes the result. Success starts
 * loading, and a failure is mapped by a handleFailure extension on the view model to an error
 * effect posted through it. Unlike the PIN check's mapping, it has no onError callback. Client
 * errors therefore always reach validation or effect handling, and connection or circuit-breaker
 * errors post their effect without an extra notification.
 */
package app.auth.navigation

import app.error.CircuitBreaker
import app.error.ApiError as ClientError
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.company.model.AddressDraft
import app.common.error.ErrorResult as DomainError
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.ErrorEffect
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.core_utils.fromNullableString

class ResultHandlingContinuation(
    private val ownerViewModel: PinInputViewModel
) {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        with(ownerViewModel) {
            val result = authInteractor.authorizeWithBiometric()

            // The whole result is logged through its string form before it is matched.
            AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
            when (result) {
                // Recognised: the same way on as the right PIN (the companies, then the terms or main).
                is Success -> syntax.startLoading()
                is Failure -> handleFailure(result.error)
                else -> Unit
            }
        }
    }

    /**
     * Declared as an extension so that postEvent and the alert openers resolve against the owning
     * view model without qualification.
     */
    private fun PinInputViewModel.handleFailure(error: DomainError) {
        val effect: ErrorEffect = when (error) {
            is ClientError -> {
                val details = error.error
                val fields = details.fields
                if (fields != null) {
                    // The first message of the first invalid field, else the general detail
                    val message = fields.firstOrNull()?.messages?.firstOrNull()
                        ?: details.detail ?: ""
                    // Returning here keeps field-level errors from also being reported as a
                    // generic error.
                    postEvent(ValidationErrorOccurred(fields, message.fromNullableString()))
                    return
                }

                // For example, a null title with detail "Invalid code" still counts as having
                // details, and the AddressDraft then gets an empty title.
                val hasDetails = details.title.isNullOrEmpty().not()
                    || details.detail.isNullOrEmpty().not()

                if (hasDetails) {
                    SomeErrorOccurred(
                        AddressDraft(
                            details.title ?: "",
                            details.detail ?: ""
                        )
                    )
                } else {
                    UnknownErrorOccurred
                }
            }

            is ConnectionError -> ConnectionFailed

            is ServerError -> {
                val handleUnknown = { openAlertUnknownError() }
                val handleTooMany = { openAlertTooManyRequests() }
                val handleSessionExpired = { openSessionExpired() }

                when (error.type) {
                    is SessionExpired -> handleSessionExpired()
                    is UnknownError -> handleUnknown()
                    is TooManyRequests -> handleTooMany()
                    else -> Unit
                }
                // A server error type outside the three matched ones posts nothing at all.
                return
            }

            is InternalFailure -> return

            is CircuitBreaker -> CircuitBreakerError

            else -> return
        }

        // This is reached only for client errors without fields, for connection failures and for
        // circuit-breaker errors.
        postEvent(effect)
    }
}
