package app.orders.usecase

import app.error.MetaInfoWrapper
import ru.selvotec.core.data.entity.Items

class LoadOrdersByStatusCall(
    val repository: OrdersRepository,
    val page: Int,
    val pageSize: Int,
    val status: String
) {

    suspend operator fun invoke(): MetaInfoWrapper {
        // The status string goes to fetchMyOrders as given.
        val itemsResult = repository.api.fetchMyOrders(
            page = page,
            pageSize = pageSize,
            status = status
        ) as Items
        // A null item list yields an empty page rather than an error.
        val data = itemsResult.items?.map { (repository.orderMapper).map(it) } ?: emptyList()
        // A missing meta, lastPage or total throws NullPointerException.
        return MetaInfoWrapper(
            data = data,
            lastPage = itemsResult.meta?.lastPage!!,
            total = itemsResult.meta?.total!!
        )
    }

}
