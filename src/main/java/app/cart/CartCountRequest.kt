package app.cart

import app.identity2.ApiGateway
import app.orders.usecase.OrdersRepository
import kotlin.coroutines.Continuation

/**
 * How many orders the contractor has taken (the count that the orders tab's badge shows), through
 * the gateway's orders source; the server may leave it out, which counts as none.
 */
class CartCountRequest(
    private val gateway: ApiGateway,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Number {
    override suspend fun invoke(): Number =
        (gateway.delegate as OrdersRepository).api.fetchContractor().data.ordersCount ?: 0
}
