/*
 * Stores each PIN entry in state and, once four characters are entered, checks the PIN through the
 * auth interactor and routes the result. A true success starts loading, while a false one goes to
 * the view model's invalid-PIN handling. A failure is mapped by handleFailure to an error effect
 * posted through the view model. The onError callback lets the view model claim a client error
 * before it becomes an effect. For other failures its Boolean result is ignored.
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
import org.orbitmvi.orbit.syntax.simple.reduce
import app.common.result.Failure
import app.common.result.Success
import ru.selvotec.core_utils.fromNullableString

class PinCheckContinuation(
    private val pin: String,
    private val viewModel: PinInputViewModel
) {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        // The pin is stored before the length check, so partial input still updates the state.
        // A PIN with a digit in it can lose its last one (the delete key shows).
        syntax.reduce { state.copy(pin = pin, canRemove = pin.isNotEmpty()) }

        // Only a complete four-digit pin is checked
        if (pin.length != 4) return
        val result = viewModel.authInteractor.checkPin(pin)

        // This is wrapped as a lambda so handleFailure calls onPinCheckError only on the branches
        // that need it.
        val onError: () -> Boolean = { viewModel.onPinCheckError() }
        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> with(viewModel) {
                // The success value is cast, so a non-Boolean value throws here instead of
                // reaching either branch.
                if (result.value as Boolean) {
                    syntax.startLoading()
                } else {
                    syntax.handleInvalidPin()
                }
            }

            is Failure -> handleFailure(result.error, onError)

            else -> Unit
        }
    }

    private fun handleFailure(error: DomainError, onError: () -> Boolean) {
        val effect: ErrorEffect = when (error) {
            is ClientError -> {
                val details = error.error
                // The error was already handled by the caller
                if (onError()) return

                val fields = details.fields
                if (fields != null) {
                    // For example, a first field with messages ["Too short"] gives "Too short". An
                    // empty field list or empty messages falls back to detail, then to an empty
                    // string.
                    val message = fields.firstOrNull()?.messages?.firstOrNull() ?: details.detail ?: ""
                    viewModel.postEvent(ValidationErrorOccurred(fields, message.fromNullableString()))
                    return
                }

                val hasDetails = details.title.isNullOrEmpty().not()
                    || details.detail.isNullOrEmpty().not()

                if (hasDetails) {
                    SomeErrorOccurred(AddressDraft(details.title ?: "", details.detail ?: ""))
                } else {
                    UnknownErrorOccurred
                }
            }

            is ConnectionError -> {
                // The result of onError is ignored here, and ConnectionFailed is posted
                // regardless.
                onError()
                ConnectionFailed
            }

            is ServerError -> {
                val handleUnknown = { viewModel.openAlertUnknownError() }
                val handleTooMany = { viewModel.openAlertTooManyRequests() }
                val handleSessionExpired = { viewModel.openSessionExpired() }

                when (error.type) {
                    is SessionExpired -> handleSessionExpired()
                    is UnknownError -> handleUnknown()
                    is TooManyRequests -> handleTooMany()
                    else -> Unit
                }
                // Server errors are surfaced through the view model's alert methods rather than an
                // effect. A type outside the three matched ones only calls onError.
                onError()
                return
            }

            is InternalFailure -> return

            is CircuitBreaker -> {
                onError()
                CircuitBreakerError
            }

            else -> {
                // Unmatched error types only notify onError and post nothing.
                onError()
                return
            }
        }

        // This is reached only for client errors that are unclaimed and have no fields, for
        // connection failures and for circuit-breaker errors.
        viewModel.postEvent(effect)
    }
}
