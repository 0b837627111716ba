/*
 * Runs a pauseWork request for the current order and turns the result into state updates and
 * events on the view model. Before the request, the order's entry in orderStates is copied with
 * the flag set to true and emitted. The repository call then runs through ioRunner. Success
 * reloads the order, and a failure becomes an event or a view-model handler call. Afterwards the
 * flag is copied back to false and emitted again, so observers see it set only around the request.
 */
package order.details

import app.company.model.AddressDraft
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import app.payment3.emitValue
import app.orders.usecase.OrdersRepository
import app.orders.usecase.UploadAttachmentCall
import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Result
import app.common.result.Success
import app.context.StateResolver
import app.error.ApiError
import app.error.ConnectionError
import app.error.CircuitBreaker
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import ru.selvotec.core_utils.fromNullableString

class BidResultHandler(
    private val viewModel2: OrderDetailsViewModel,
    unused: Any?,
) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(bidRequest: StateResolver) {
        val orderId = viewModel2.currentOrderId
        // Only an order with a bid gets past this line; a missing bid or bid id throws
        // IllegalStateException before any state is changed or emitted.
        val bidId = viewModel2.getOrderState(orderId).order.bid?.id
            ?: throw IllegalStateException("bidId can not be null")
        // The state is read fresh, copied with null, true and 5, and emitted at once, so the flag
        // is visible while the request runs.
        viewModel2.orderStates[orderId] = OrderState.copy(viewModel2.getOrderState(orderId), null, true, 5)
        viewModel2.emitState(bidRequest)

        // Declining cancels the bid (the call's path names the order).
        val result: Result<Unit> = viewModel2.ioRunner.execute { (viewModel2.ioRunner.delegate as OrdersRepository).pauseWork(orderId) }
        AppLogger.info("BaseOrbitViewModel", "unwrap: result ", result)

        // Success reloads the order and pushes the loaded model into the shared model channel;
        // Empty and InternalFailure end here with no event.
        when (result) {
            is Success<*> -> viewModel2.loadOrder(bidRequest) { orderModel ->
                ModelChannelHolder.modelChannel.emit(orderModel)
            }
            is Empty -> Unit
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val title = error.error.title
                    val detail = error.error.detail
                    val fields = error.error.fields
                    // A non-null field list wins over title and detail: the message is the first
                    // field's first message, else detail, else an empty string, so an empty list
                    // with detail "Bad" yields "Bad".
                    if (fields != null) {
                        viewModel2.sendEvent(
                            ValidationErrorOccurred(
                                fields,
                                (fields.firstOrNull()
                                    ?.messages?.firstOrNull()
                                    ?: detail.orEmpty()).fromNullableString()
                            )
                        )
                    } else if (
                        !title.isNullOrEmpty()
                        || !detail.isNullOrEmpty()
                    ) {
                        // Reached only when fields are null and title or detail is non-empty; a
                        // null in either becomes an empty string.
                        viewModel2.sendEvent(
                            SomeErrorOccurred(
                                AddressDraft(
                                    title = title.orEmpty(),
                                    message = detail.orEmpty(),
                                )
                            )
                        )
                    } else {
                        viewModel2.sendEvent(
                            UnknownErrorOccurred
                        )
                    }
                }
                is ConnectionError -> viewModel2.sendEvent(ConnectionFailed)
                is ServerError -> {
                    // Each server error type goes to the view model's own handler of it.
                    when (error.type) {
                        is SessionExpired -> viewModel2.onSessionExpired()
                        is TooManyRequests -> viewModel2.onTooManyRequests()
                        is UnknownError -> viewModel2.onUnknownServerError()
                        else -> Unit
                    }
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> viewModel2.sendEvent(CircuitBreakerError)
            }
        }
        // Runs after each branch of the result, including those that send nothing, with the same
        // null and 5 as before.
        viewModel2.orderStates[orderId] = OrderState.copy(viewModel2.getOrderState(orderId), null, false, 5)
        viewModel2.emitState(bidRequest)
    }
}
