/*
 * Runs the start-work request for the current order as a suspending step. It requires the order to
 * have a bid, marks the stored order state busy and emits it, and calls startWork through the API
 * gateway. On success it reloads the order; on failure it maps each failure kind to a view-model
 * event or handler. Whatever the outcome, it ends by storing a copy with the flag set back to
 * false and emitting again, so observers see both edges.
 */
package order.details

import app.common.result.Empty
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
import app.orders.usecase.OrdersRepository
import app.identity2.ApiGateway
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import logging.AppLogger
import ru.selvotec.core_utils.fromNullableString

class BidSubmitSuspendAction(private val viewModel: OrderDetailsViewModel) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(
        eventFlow: StateResolver
    ) {
        // Throws IllegalStateException when the current order has no bid, before any state is
        // changed or request sent.
        val bidId = viewModel.getOrderState(viewModel.currentOrderId).order.bid?.id
            ?: error("bidId can not be null")

        val currentOrderId = viewModel.currentOrderId
        // The stored state is replaced by a copy with the true flag, and the matching copy at the
        // end passes false. Each change is emitted right after it is made.
        viewModel.orderStates[currentOrderId] = OrderState.copy(viewModel.getOrderState(currentOrderId), null, true, 5)
        viewModel.emitState(eventFlow)

        // Throws ClassCastException if ioRunner is not an ApiGateway.
        val gateway = viewModel.ioRunner as ApiGateway
        // Accepting the appointment is the bid's accept call (its path names the order).
        val call = gateway.execute { (gateway.delegate as OrdersRepository).startWork(currentOrderId) }
        AppLogger.info("BaseOrbitViewModel", "unwrap: result ", call)
        when (call) {
            is Success<*> -> viewModel.loadOrder(eventFlow) { ModelChannelHolder.modelChannel.emit(it) }
            is Empty -> Unit
            is Failure -> when (val error = call.error) {
                is ApiError -> {
                    val body = error.error
                    val errors = body.fields
                    val message = body.detail
                    // Field errors take precedence over title and detail. For example, fields
                    // whose first entry has messages ["Too short"] give the text "Too short". An
                    // empty fields list falls back to detail, then to an empty string.
                    if (errors != null) {
                        // First message of the first field error, else the general message
                        val text = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                        viewModel.sendEvent(ValidationErrorOccurred(errors, fromNullableString(text)))
                    } else {
                        val title = body.title
                        // Either part alone is enough: a null title and the detail "Busy" send
                        // AddressDraft("", "Busy").
                        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                            viewModel.sendEvent(SomeErrorOccurred(AddressDraft(title ?: "", message ?: "")))
                        } else {
                            viewModel.sendEvent(UnknownErrorOccurred)
                        }
                    }
                }
                is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                is ServerError -> {
                    // Only these three error types are shown. Any other type does nothing.
                    when (error.type) {
                        is SessionExpired -> viewModel.onSessionExpired()
                        is TooManyRequests -> viewModel.onTooManyRequests()
                        is UnknownError -> viewModel.onUnknownServerError()
                        else -> Unit
                    }
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
            }
        }

        // Reached after every branch, including Empty and InternalFailure, unless an exception
        // escapes first.
        viewModel.orderStates[currentOrderId] = OrderState.copy(viewModel.getOrderState(currentOrderId), null, false, 5)
        viewModel.emitState(eventFlow)
    }
}
