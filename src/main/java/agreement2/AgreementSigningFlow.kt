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
import app.fetch.fetchWithDefaults
import app.payment3.sendEvent
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import ru.selvotec.core_utils.fromNullableString
import ui.ErrorDialog

class AgreementSigningFlow(private val viewModel: AgreementSigningViewModel) : suspend (StateResolver<AgreementSigningState>) -> Unit {
    override suspend fun invoke(scope: StateResolver<AgreementSigningState>) {
        // Логируем открытие
        viewModel.agreementAnalytics.onAgreementShown(
            viewModel.agreement.id.toString()
        )

        // The fetch is bracketed by STARTED and FINISHED, and FINISHED is sent after every branch,
        // including Empty and InternalFailure, unless something throws.
        scope.sendEvent(AgreementFlowEvent.STARTED)

        val result = viewModel.dispatcher.fetchWithDefaults(viewModel.company.id)

        val logger = AppLogger.instance
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                viewModel.stateJob = result.value

                // Prefill the code from the result only when the input has no email; otherwise the
                // current code is kept.
                if (viewModel.agreementSigningInput?.email == null) {
                    viewModel.code = result.value.code
                }

                // Runs after stateJob and code are set, so the intent sees the fetched values.
                viewModel.dispatchIntent(scope)
            }

            is Empty -> {}

            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val body = error.error
                    val fields = body.fields
                    val message = body.message
                    if (fields != null) {
                        // First message of the first invalid field, else the general message
                        val fieldMessage = fields.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.showError(ValidationErrorOccurred(fields, fromNullableString(fieldMessage)))
                    } else {
                        val title = body.title
                        // A dialog needs a non-empty title or message, and a null one becomes an
                        // empty string. With neither, the generic unknown error is shown.
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            viewModel.showError(SomeErrorOccurred(ErrorDialog(title ?: "", message ?: "")))
                        } else {
                            viewModel.showError(UnknownErrorOccurred)
                        }
                    }
                }

                is ConnectionError -> {
                    viewModel.showError(ConnectionFailed)
                }

                is ServerError -> {
                    // Each server error type goes to its own view model handler rather than a
                    // dialog.
                    when (error.errorType) {
                        is UnknownError -> viewModel.onUnknownError()
                        is SessionExpired -> viewModel.onSessionExpired()
                        is TooManyRequests -> viewModel.onTooManyRequests()
                    }
                }

                is InternalFailure -> {}

                is CircuitBreaker -> viewModel.showError(CircuitBreakerError)
            }
        }

        scope.sendEvent(AgreementFlowEvent.FINISHED)
    }
}
