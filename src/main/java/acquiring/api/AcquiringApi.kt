/*
 * Declares suspend HTTP endpoints for the wallet terminal and payments: two GETs read terminal
 * info and notifications, and two POSTs start a payment and report its status, with each request
 * body built from the given model.
 */
package acquiring.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.selvotec.core.data.entity.Data
import ru.selvotec.core.data.entity.Item
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringInitPaymentReq
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringInitPaymentResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringNotificationResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringTerminalInfoResp
import ru.selvotec.feature_acquiring_impl.data.model.AcquiringUpdatePaymentStatusReq

interface AcquiringApi {

    @GET("wallet/terminal")
    suspend fun getTerminalInfo(): Item<AcquiringTerminalInfoResp>

    @GET("wallet/terminal/notification")
    suspend fun getTerminalNotification(): Data<AcquiringNotificationResp>

    @POST("wallet/payment/init")
    suspend fun initPayment(
        @Body initPaymentReq: AcquiringInitPaymentReq
    ): Data<AcquiringInitPaymentResp>

    /**
     * Declares no return value, so a successful call yields no data; Retrofit reports a non-2xx
     * reply to a suspend call as a thrown exception instead.
     */
    @POST("wallet/payment/status")
    suspend fun updatePaymentStatus(
        @Body updatePaymentStatusReq: AcquiringUpdatePaymentStatusReq
    )
}
