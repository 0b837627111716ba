/*
 * Loads one page of the user's own orders filtered by a status string, maps each item with
 * orderMapper and returns them with the last page and total count.
 */
package app.orders.usecase

import app.error.MetaInfoWrapper
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp

class LoadOrdersByStatusCall(
    val repository: OrdersRepository,
    val page: Int,
    val pageSize: Int,
    val status: String
) {

    suspend operator fun invoke(): MetaInfoWrapper {
        val itemsResult = repository.api.fetchMyOrders(
            page = page,
            pageSize = pageSize,
            status = status
        ) as Items<*>
        val data = itemsResult.items?.map { (repository.orderMapper).map(it as OrderResp) } ?: emptyList()
        // A missing meta, lastPage or total throws NullPointerException, while missing items only
        // empties the list.
        return MetaInfoWrapper(
            itemsResult.meta?.lastPage!!,
            itemsResult.meta?.total!!,
            data
        )
    }

}
