/*
 * Fetches the single order with the id given at construction and maps it with the repository's
 * orderMapper.
 */
package app.orders.usecase

import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp

class LoadOrderCall(
    val repository: OrdersRepository,
    val orderId: String
) {

    suspend operator fun invoke(): Any {
        return repository.orderMapper.map(
            repository.api.fetchOrder(orderId).item as OrderResp
        )
    }

}
