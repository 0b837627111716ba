/*
 * Loads the signer's profile for the agreement screen and turns the result into view-model state.
 * A success stores the profile, may prefill code, and reduces screen state. Each failure kind
 * becomes either a shown error or a view-model callback. The flow first records the agreement
 * being shown, then sends loading and loaded events around the fetch.
 */
package agreement2

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.company.model.AddressDraft
import app.payment3.reduce
import app.payment3.sendEvent
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import reducers.ScreenStateReducer
import ru.selvotec.core_utils.fromNullableString

class AgreementSigningFlow(private val viewModel: AgreementSigningViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(scope: StateResolver) {
        // Логируем открытие
        viewModel.agreementAnalytics.onAgreementShown(
            viewModel.agreement.id.toString()
        )

        // The fetch is bracketed by SET_LOADING and SET_LOADED, and SET_LOADED is sent after every branch,
        // including Empty and InternalFailure, unless something throws.
        scope.sendEvent(AgreementSigningReducer.SET_LOADING)

        // Suspends until the signer fetch returns; the result is handled below as Success, Empty
        // or Failure.
        val result = viewModel.signChannel.fetchSigner()

        AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")
        when (result) {
            is Success -> {
                viewModel.profileData = result.value

                // Code is prefilled from the fetched email only when the input has no email of its
                // own; a null fetched email becomes an empty string.
                if (viewModel.agreementSigningInput?.email == null) {
                    viewModel.code = result.value.email.orEmpty()
                }

                // Runs after profileData and code are set, so the intent sees the fetched values.
                scope.reduce(ScreenStateReducer(9, viewModel))
            }

            is Empty -> {}

            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.error
                    val fields = body.fields
                    val message = body.detail
                    // Field-level errors win over title and detail: any non-null fields list
                    // yields a validation error, even an empty one. An empty list with a null
                    // detail gives an empty message.
                    if (fields != null) {
                        // First message of the first invalid field, else the general message
                        val fieldMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.showError(ValidationErrorOccurred(fields, fromNullableString(fieldMessage)))
                    } else {
                        val title = body.title
                        // Shows a generic error when either the title or the detail has text, and
                        // uses an empty string for the missing one. When both are null or empty,
                        // it falls back to the unknown-error state.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            viewModel.showError(SomeErrorOccurred(AddressDraft(title ?: "", message ?: "")))
                        } else {
                            viewModel.showError(UnknownErrorOccurred)
                        }
                    }
                }

                is ConnectionError -> {
                    viewModel.showError(ConnectionFailed)
                }

                is ServerError -> {
                    // Each server error type is passed to its own view-model handler; no error
                    // object is shown here.
                    when (error.type) {
                        is UnknownError -> viewModel.onUnknownServerError()
                        is SessionExpired -> viewModel.onSessionExpired()
                        is TooManyRequests -> viewModel.onTooManyRequests()
                    }
                }

                is InternalFailure -> {}

                is CircuitBreaker -> viewModel.showError(CircuitBreakerError)
            }
        }

        scope.sendEvent(AgreementSigningReducer.SET_LOADED)
    }
}
