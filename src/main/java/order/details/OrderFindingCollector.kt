/*
 * Marks the current order as loading, emits that state, then calls the repository's startWork for
 * the order through the io runner. Success reloads the order and sends the loaded model on the
 * shared model channel, and an empty result adds nothing. Most failure kinds become an error event
 * or a view model callback. No branch returns early, so every result ends with the loading flag
 * cleared and the state emitted again.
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
import app.logging.AppLogger
import app.orders.usecase.OrdersRepository
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import errors.ValidationErrorOccurred
import ru.selvotec.core_utils.fromNullableString

/**
 * An order still looking for its contractor, with no bid of his: he takes part in it (the bid's
 * accept call). The order is loaded again and handed to the lists; a refusal shows its error.
 */
class OrderFindingCollector(private val viewModel: OrderDetailsViewModel) : suspend (StateResolver) -> Unit {

    override suspend fun invoke(out: StateResolver) {
        // The order id is read once, so the flag set before the call and cleared after it belong
        // to the same order even if currentOrderId changes while startWork runs.
        val orderId = viewModel.currentOrderId
        // Loading shows while the call runs and is cleared after every result.
        viewModel.orderStates[orderId] = OrderState.copy(viewModel.getOrderState(orderId), null, true, 5)
        viewModel.emitState(out)
        // The io runner's delegate is cast to OrdersRepository, so any other delegate fails here
        // with a ClassCastException.
        val result = viewModel.ioRunner.execute { (viewModel.ioRunner.delegate as OrdersRepository).startWork(orderId) }
        AppLogger.info("BaseOrbitViewModel", "unwrap: result ", result)
        when (result) {
            is Success<*> -> viewModel.loadOrder(out) { ModelChannelHolder.modelChannel.emit(it) }
            is Empty -> Unit
            is Failure -> when (val error = result.error) {
                is ApiError -> {
                    val fields = error.error.fields
                    val title = error.error.title
                    val detail = error.error.detail
                    // Field errors take the first field's first message, else the detail, else an
                    // empty text; fields with no messages and detail "Bad" show "Bad".
                    if (fields != null) {
                        viewModel.sendEvent(ValidationErrorOccurred(fields,
                            (fields.firstOrNull()?.messages?.firstOrNull() ?: detail.orEmpty()).fromNullableString()))
                    } else if (!title.isNullOrEmpty() || !detail.isNullOrEmpty()) {
                        // Either part may be null here: title "A" with a null detail gives
                        // AddressDraft("A", "").
                        viewModel.sendEvent(SomeErrorOccurred(AddressDraft(title.orEmpty(), detail.orEmpty())))
                    } else {
                        viewModel.sendEvent(UnknownErrorOccurred)
                    }
                }
                is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                is ServerError -> when (error.type) {
                    is SessionExpired -> viewModel.onSessionExpired()
                    is TooManyRequests -> viewModel.onTooManyRequests()
                    is UnknownError -> viewModel.onUnknownServerError()
                    else -> Unit
                }
                is InternalFailure -> Unit
                is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
            }
        }
        // This runs after every result kind, including those that emit nothing else, so no result
        // leaves the progress shown.
        viewModel.orderStates[orderId] = OrderState.copy(viewModel.getOrderState(orderId), null, false, 5)
        viewModel.emitState(out)
    }
}
