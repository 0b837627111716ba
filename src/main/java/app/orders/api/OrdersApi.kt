/*
 * Retrofit turns each suspend function here into an HTTP request against the service's base URL.
 * It fills {id} from the order id, the query parameters from the page, size and filter arguments,
 * and the request body from the serialized argument. Order lists come back in Items, one order and
 * every bid step in Item, and the contractor's info and settings in Data. All bid steps are POSTs
 * to orders/{id}/bid/<step>. Completion has two calls on the same path: one without a body and one
 * multipart.
 */
package app.orders.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_orders_impl.orders.data.model.BidResp
import ru.selvotec.feature_orders_impl.orders.data.model.ChoiceDto
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorInfoResp
import ru.selvotec.feature_orders_impl.orders.data.model.ContractorSettingsResp
import ru.selvotec.feature_orders_impl.orders.data.model.CoordinatesWrapperReq
import ru.selvotec.feature_orders_impl.orders.data.model.OrderResp

/**
 * The orders' server calls: the open orders and the contractor's own, one order, the contractor's
 * info and settings, and the steps of a bid on an order (accept, place, cancel, in work with the
 * contractor's coordinates, complete with or without a completion file).
 */
interface OrdersApi {

    /**
     * Kotlin's non-null parameters mean page, per_page and category are appended to every request;
     * a page number and a page size select the slice.
     */
    @GET("orders")
    suspend fun fetchOrders(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("category") category: String,
    ): Items<OrderResp>

    /**
     * This call uses the same page and per_page pair as fetchOrders, with status sent in place of
     * category.
     */
    @GET("orders/my")
    suspend fun fetchMyOrders(
        @Query("page") page: Int,
        @Query("per_page") pageSize: Int,
        @Query("status") status: String,
    ): Items<OrderResp>

    @GET("orders/{id}")
    suspend fun fetchOrder(@Path("id") orderId: String): Item<OrderResp>

    @GET("orders/contractor")
    suspend fun fetchContractor(): Data<ContractorInfoResp>

    @GET("orders/contractor/settings")
    suspend fun fetchContractorSettings(): Data<ContractorSettingsResp>

    /**
     * The choice goes up as the PUT's body, and the settings the server answers with come back in
     * the same Data wrapper that fetchContractorSettings reads.
     */
    @PUT("orders/contractor/settings")
    suspend fun updateContractorSettings(@Body choice: ChoiceDto): Data<ContractorSettingsResp>

    @POST("orders/{id}/bid/accept")
    suspend fun acceptBid(@Path("id") orderId: String): Item<BidResp>

    @POST("orders/{id}/bid/place")
    suspend fun placeBid(@Path("id") orderId: String): Item<BidResp>

    @POST("orders/{id}/bid/cancel")
    suspend fun cancelBid(@Path("id") orderId: String): Item<BidResp>

    /**
     * Of the bid steps, only in_work sends a body: the coordinates wrapper, serialized by the
     * configured converter.
     */
    @POST("orders/{id}/bid/in_work")
    suspend fun markBidInWork(@Path("id") orderId: String, @Body coordinates: CoordinatesWrapperReq): Item<BidResp>

    @POST("orders/{id}/bid/complete")
    suspend fun completeBid(@Path("id") orderId: String): Item<BidResp>

    @Multipart
    @POST("orders/{id}/bid/complete")
    suspend fun uploadBidCompletionFile(@Path("id") orderId: String, @Part file: MultipartBody.Part): Item<BidResp>
}
