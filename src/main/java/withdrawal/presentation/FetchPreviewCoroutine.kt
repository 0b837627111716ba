/*
 * Requests a withdrawal preview for the given requisite and amount and folds the outcome into the
 * view model. On success, the returned data is stored as both condition and commission, and then
 * the report resolver is applied. An API error goes to the view model's amount handling with the
 * fetch resolver. Connection, server, circuit-breaker and unlisted failures clear the preview, and
 * connection and circuit-breaker failures also emit a UI event. An empty result leaves state
 * untouched.
 */
package withdrawal.presentation

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.RequisiteItem
import app.context.StateResolver
import app.logging.AppLogger
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError

class FetchPreviewCoroutine(
    private val viewModel: WithdrawalViewModel,
    private val params: RequisiteItem,
    private val amount: BigDecimal,
    private val fetchEffect: StateResolver,
    private val reportEffect: StateResolver,
) {
    private suspend fun fetchPreview(scope: CoroutineScope) {
        val result = viewModel.interactor.fetchPreview(
            viewModel.arguments.source,
            params.id,
            amount,
        )
        // Runs on every failure except API and internal errors
        val onError: () -> Boolean = { viewModel.resetPreview() }
        val logger = AppLogger.instance
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is Success -> {
                val data = result.value
                // The same result object is assigned to both fields, so condition and commission
                // refer to one preview.
                viewModel.condition = data
                viewModel.commission = data
                // The state update comes after both assignments, so the report resolver sees the
                // new preview.
                viewModel.updateState(reportEffect)
            }
            is Empty -> {}
            is Failure -> when (val error = result.error) {
                is ConnectionError -> {
                    onError()
                    viewModel.sendEvent(ConnectionFailed)
                }
                is ServerError -> {
                    val sessionExpired = { viewModel.onSessionExpired() }
                    val tooManyRequests = { viewModel.onTooManyRequests() }
                    val unknownError = { viewModel.onUnknownError() }
                    when (error.type) {
                        is SessionExpired -> sessionExpired.invoke()
                        is TooManyRequests -> tooManyRequests.invoke()
                        is UnknownError -> unknownError.invoke()
                    }
                    // The reset runs after the type-specific server handler, so that handler still
                    // sees the previous preview.
                    onError()
                }
                is ApiError -> viewModel.handleAmountResponse(fetchEffect, error.error)
                is CircuitBreaker -> {
                    onError()
                    viewModel.sendEvent(CircuitBreakerError)
                }
                is InternalFailure -> {
                    error.throwable
                }
                else -> onError()
            }
        }
    }
}
