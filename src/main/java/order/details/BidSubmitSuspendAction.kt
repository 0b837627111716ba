package order.details

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.company.model.AddressDraft
import app.context.StateResolver
import app.error.AccessDeniedError
import app.error.ApiError
import app.error.AuthorizationError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.MaintenanceError
import app.error.ServerError
import app.identity2.ApiGateway
import com.google.android.gms.internal.measurement.h7_2
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import newslist.NewsEffectLambda
import ordercalls.BidSubmitCall
import ru.selvotec.core_utils.fromNullableString

/**
 * Submits the current order's bid. On success it refreshes the order, and on failure it posts an
 * effect that matches the error.
 */
class BidSubmitSuspendAction(private val viewModel: OrderDetailsViewModel) {
    suspend operator fun invoke(
        eventFlow: StateResolver
    ) {
        // Throws IllegalStateException when the order has no bid. This check runs before isLoading
        // is set, so the throw leaves the loading flag untouched.
        val bidId = viewModel.getOrderState(viewModel.currentOrderId).order.bid?.id
            ?: error("bidId can not be null")

        val currentOrderId = viewModel.currentOrderId
        // The loading flag is emitted before the call and cleared after every result branch,
        // including Empty and InternalFailure, which post nothing.
        viewModel.orderStates[currentOrderId] = viewModel.getOrderState(currentOrderId).copy(isLoading = true)
        viewModel.emitState(eventFlow)

        val gateway = viewModel.ioRunner as ApiGateway
        val call = gateway.call(BidSubmitCall(gateway, bidId))
        val logger = AppLogger.router
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", call))
        when (call) {
            is Success -> viewModel.refreshOrder(
                eventFlow,
                BidResultRefresh(
                    viewModelWhitOrder = viewModel,
                    flowState = eventFlow,
                ),
            )
            is Empty -> Unit
            is Failure -> when (val error = call.error) {
                is ApiError -> {
                    // Precedence is field errors first, then title or message, then an unknown
                    // error.
                    val body = error.body
                    val errors = body.errors
                    val message = body.message
                    if (errors != null) {
                        // First message of the first field error, else the general message
                        val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        // For example, errors [{messages ["Too low"]}] with message "Bad" gives
                        // "Too low". An empty errors list gives "Bad", and no message at all gives
                        // "".
                        viewModel.postEffect(ValidationErrorOccurred(errors, fromNullableString(text)))
                    } else {
                        val title = body.title
                        // A non-empty title or message is enough. The missing one is passed as "".
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            viewModel.postEffect(SomeErrorOccurred(AddressDraft(title ?: "", message ?: "")))
                        } else {
                            viewModel.postEffect(UnknownErrorOccurred)
                        }
                    }
                }
                is ConnectionError -> viewModel.postEffect(ConnectionFailed)
                is ServerError -> {
                    val onAuthorization = NewsEffectLambda(viewModel, 8)
                    val onAccessDenied = NewsEffectLambda(viewModel, 9)
                    val onMaintenance = NewsEffectLambda(viewModel, 10)
                    // Only these three error types post an effect. Any other type does nothing.
                    when (error.errorType) {
                        is MaintenanceError -> onMaintenance.invoke()
                        is AuthorizationError -> onAuthorization.invoke()
                        is AccessDeniedError -> onAccessDenied.invoke()
                    }
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> viewModel.postEffect(CircuitBreakerError)
            }
        }

        // State is read again instead of reusing the earlier copy, so changes made by the refresh
        // are kept and only isLoading changes.
        viewModel.orderStates[currentOrderId] = viewModel.getOrderState(currentOrderId).copy(isLoading = false)
        viewModel.emitState(eventFlow)
    }
}
