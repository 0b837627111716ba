/*
 * Runs UploadAttachmentCall for the current order unless the order still needs photo approval,
 * then handles the result the same way as BidResultHandler. A photo-approval order only gets
 * OrderDetailsEffectCommon emitted and makes no request. Otherwise the bid check comes first and
 * the call runs through ioRunner with the order's id. Success then reloads the order into the
 * shared model channel, while failures become events or view-model handler calls.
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
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.logging.AppLogger
import ru.selvotec.core_utils.fromNullableString

class BidResultUnwrapLambda(
    private val viewModel2: OrderDetailsViewModel
) : suspend (StateResolver) -> Unit {
    override suspend fun invoke(bidRequest: StateResolver) {
        val order = viewModel2.getOrderState(viewModel2.currentOrderId).order
        // Checked before the bid, so an order needing photo approval returns here even if it has
        // no bid.
        if (order.shouldApprovePhoto) {
            bidRequest.emitValue(OrderDetailsEffectCommon)
            return
        }
        // A missing bid throws IllegalStateException; nothing has been emitted by this point.
        val bidId = order.bid?.id
            ?: throw IllegalStateException("bidId can not be null")

        // No loading flag is set around this request, unlike BidResultHandler.
        // The completion call's path names the order; it answers with the order's id.
        val orderId = viewModel2.currentOrderId
        // The delegate must be an OrdersRepository or the cast throws; below, only the result's
        // case is matched.
        val result: Result<String> = viewModel2.ioRunner.execute { UploadAttachmentCall(null, viewModel2.ioRunner.delegate as OrdersRepository, orderId)() }
        AppLogger.info("BaseOrbitViewModel", "unwrap: result ", result)

        // Empty and InternalFailure end with no event, and ServerError types other than the three
        // listed are ignored.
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
                    // Fields take priority: the message is the first field's first message,
                    // falling back to detail and then to an empty string; title is dropped in this
                    // case.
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
                        // Only when fields are null and title or detail is non-empty; missing
                        // parts become empty strings.
                        viewModel2.sendEvent(
                            SomeErrorOccurred(
                                AddressDraft(
                                    title = title.orEmpty(),
                                    message = detail.orEmpty(),
                                )
                            )
                        )
                    } else {
                        // Fields are null and both title and detail are null or empty.
                        viewModel2.sendEvent(
                            UnknownErrorOccurred
                        )
                    }
                }
                is ConnectionError -> viewModel2.sendEvent(ConnectionFailed)
                is ServerError -> {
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
    }
}
