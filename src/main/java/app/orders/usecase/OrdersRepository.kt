/*
 * Holds the API, the mappers and the Android context that the call classes in this package reach
 * through it, and sends the bid actions on an order. Each action method casts the reply to BidResp
 * and discards it.
 */
package app.orders.usecase

import android.content.Context
import contractor.ContractorInfoMapper
import app.orders.api.OrdersApi
import app.orders.domain.OrdersGateway
import app.orders.mapping.ContractorSettingsMapper
import app.orders.mapping.OrderMapper
import ru.selvotec.feature_orders_impl.orders.data.model.AddressDto
import ru.selvotec.feature_orders_impl.orders.data.model.BidResp
import ru.selvotec.feature_orders_impl.orders.data.model.CoordinatesWrapperReq

class OrdersRepository(
    val context : Context,
    val api: OrdersApi,
    val orderMapper: OrderMapper,
    val bidMapper: ContractorSettingsMapper,
    val contractorMapper: ContractorInfoMapper,
): OrdersGateway {

    suspend fun startWork(orderId : String) {
        // The reply's item is only cast; anything other than a BidResp throws ClassCastException,
        // and nothing is returned.
        api.acceptBid(orderId).item as BidResp
    }

    suspend fun finishWork(orderId : String) {
        api.placeBid(orderId).item as BidResp
    }

    suspend fun pauseWork(orderId : String) {
        api.cancelBid(orderId).item as BidResp
    }

    suspend fun updateCoordinates(orderId : String, lat : Double, lon : Double) {
        // The latitude and longitude are nested as CoordinatesDto inside a CoordinatesWrapperReq
        // and sent with markBidInWork for the order.
        api.markBidInWork(orderId, CoordinatesWrapperReq(AddressDto.CoordinatesDto(lat, lon))).item as BidResp
    }

}
