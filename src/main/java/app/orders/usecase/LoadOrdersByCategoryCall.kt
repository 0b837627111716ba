/*
 * Loads one page of orders for a category, sending the category's value to the API, maps each item
 * with orderMapper and returns the list with the page's meta in a MetaInfoWrapper.
 */
package app.orders.usecase

import app.error.MetaInfoWrapper
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory

class LoadOrdersByCategoryCall(
    val repository: OrdersRepository,
    val page: Int,
    val pageSize: Int,
    val category: OrdersCategory
) {

    suspend operator fun invoke(): MetaInfoWrapper {
        val itemsResult = repository.api.fetchOrders(
            page = page,
            pageSize = pageSize,
            category = category.value
        ) as Items<*>
        val data = itemsResult.items?.map { (repository.orderMapper).map(it as OrderResp) } ?: emptyList()
        // A reply without meta, lastPage or total throws here; a null items list still gives an
        // empty page.
        return MetaInfoWrapper(
            itemsResult.meta?.lastPage!!,
            itemsResult.meta?.total!!,
            data
        )
    }

}
