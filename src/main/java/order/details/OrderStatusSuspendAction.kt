/*
 * Requests the current order's status as a suspending step. It marks the stored state busy and
 * emits it, sends OrderStatusCall through the API gateway, and on success refreshes the order with
 * OrderStatusCheckAction as the follow-up. Failures become view-model effects or server-error
 * lambdas. The busy flag is always cleared and re-emitted at the end unless an exception escapes
 * first.
 */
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
import ordercalls.OrderStatusCall
import ru.selvotec.core_utils.fromNullableString

class OrderStatusSuspendAction(private val viewModel: OrderDetailsViewModel) {
    suspend operator fun invoke(
        eventFlow: StateResolver,
    ) {

        val currentOrderId = viewModel.currentOrderId
        viewModel.orderStates[currentOrderId] = OrderState.copy(viewModel.getOrderState(currentOrderId), null, true, 5)
        viewModel.emitState(eventFlow)

        val orderId = viewModel.getOrderState(viewModel.currentOrderId).order.id
        val gateway = viewModel.ioRunner as ApiGateway
        // Unlike the start-work path, the request goes through gateway.call with a call object
        // holding the gateway and the order id. The cast above throws ClassCastException if
        // ioRunner is not an ApiGateway.
        val call = gateway.call(OrderStatusCall(gateway, orderId))
        val logger = AppLogger.router
        logger.d(h7_2.m(logger, "BaseOrbitViewModel", "unwrap: result ", call))
        when (call) {
            is Success -> viewModel.refreshOrder(
                eventFlow,
                OrderStatusCheckAction(viewModel, eventFlow),
            )
            is Empty -> Unit
            is Failure -> when (val error = call.error) {
                is ApiError -> {
                    val body = error.body
                    val errors = body.errors
                    val message = body.message
                    // This error body uses errors and message rather than fields and detail, but
                    // with the same precedence. The first field's first message wins, then
                    // message, then an empty string, so an empty errors list still sends
                    // ValidationErrorOccurred.
                    if (errors != null) {
                        // First message of the first field error, else the general message
                        val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.postEffect(ValidationErrorOccurred(errors, fromNullableString(text)))
                    } else {
                        val title = body.title
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            viewModel.postEffect(SomeErrorOccurred(AddressDraft(title ?: "", message ?: "")))
                        } else {
                            viewModel.postEffect(UnknownErrorOccurred)
                        }
                    }
                }
                is ConnectionError -> viewModel.postEffect(ConnectionFailed)
                is ServerError -> {
                    // All three lambdas are built before matching, each bound to the view model
                    // with its own code (12, 13 or 14), and only the matched one is invoked.
                    val onAuthorization = NewsEffectLambda(viewModel, 12)
                    val onAccessDenied = NewsEffectLambda(viewModel, 13)
                    val onMaintenance = NewsEffectLambda(viewModel, 14)
                    // For an error type other than these three, nothing is invoked.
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

        // Runs after every branch, including Empty and InternalFailure, restoring the false flag
        // set before the request.
        viewModel.orderStates[currentOrderId] = OrderState.copy(viewModel.getOrderState(currentOrderId), null, false, 5)
        viewModel.emitState(eventFlow)
    }
}
