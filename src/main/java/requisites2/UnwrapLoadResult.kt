/*
 * Runs a RequisiteRemoveTask for one requisite through the gateway, then either reloads the list
 * or reports the failure. On success, loadRequisites does the reload with its own error handling,
 * so a failed reload sends its own events. On failure, this class itself changes no state; it
 * sends at most one event or calls one server-error callback.
 */
package requisites2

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
import app.logging.AppLogger
import banking.task.RequisiteRemoveTask
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString

/**
 * Makes one requisite the default, then reloads the list. Failures are turned into the same events that
 * loadRequisites sends.
 */
internal class UnwrapLoadResult(
    private val viewModel: RequisitesViewModel,
    private val requisiteId: Long,
) : suspend (StateResolver) -> Unit {

    override suspend operator fun invoke(intent: StateResolver) {
        // The result is matched below only as Success or Failure.
        val result = viewModel.gateway.execute { RequisiteRemoveTask(viewModel.gateway, requisiteId)() }
        val logger = AppLogger.logger
        // Logs the raw result under the BaseOrbitViewModel tag before it is handled.
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                // Reloads with forceRefresh so the list shows the new default.
                loadRequisites(viewModel, intent, forceRefresh = true)
            }
            is Failure -> {
                when (val error = result.error) {
                    is ApiError -> {
                        // Non-null fields mean a validation error: the first message of the first
                        // field is shown, or else detail. For example, an empty fields list still
                        // takes this path, with detail as the text. The return skips the generic
                        // event.
                        error.error.fields?.let { fields ->
                            val msg = fields.firstOrNull()?.messages?.firstOrNull()
                                ?: error.error.detail.orEmpty()
                            viewModel.sendEvent(ValidationErrorOccurred(fields,
                                fromNullableString(msg)))
                            return
                        }
                        viewModel.sendEvent(error.error.run {
                            // In the generic case, title and detail both null or empty give
                            // UnknownErrorOccurred; if either is set, the missing one becomes an
                            // empty string.
                            if (title.isNullOrEmpty() && detail.isNullOrEmpty()) {
                                UnknownErrorOccurred
                            } else {
                                SomeErrorOccurred(AddressDraft(title.orEmpty(),
                                    detail.orEmpty()))
                            }
                        })
                    }
                    is ServerError -> {
                        // One callback per server error type
                        val onUnknownError = viewModel::onUnknownServerError
                        val onTooManyRequests = viewModel::onTooManyRequests
                        val onSessionExpired = viewModel::onSessionExpired
                        // Each server error type calls its own view model callback; no event is
                        // sent here.
                        when (error.type) {
                            is SessionExpired -> {
                                onSessionExpired.invoke()
                            }
                            is UnknownError -> {
                                onUnknownError.invoke()
                            }
                            is TooManyRequests -> {
                                onTooManyRequests.invoke()
                            }
                        }
                    }
                    is InternalFailure -> { }
                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                }
            }
        }
    }
}
