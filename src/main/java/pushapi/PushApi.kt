package pushapi

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core_push_impl.data.model.PushSendTokenReq

/**
 * The server's push token calls (the wiring creates it from Retrofit as PushTokenApi): a push
 * service's token is sent when its SDK issues one and deleted when the user signs out. The service
 * is its type's id ("firebase", "huawei", "rustore"), the name that of the service on the device.
 */
interface PushApi {
    @POST("wallet/push/{service}/token")
    suspend fun sendToken(@Path("service") service: String, @Query("name") name: String, @Body request: PushSendTokenReq)

    @DELETE("wallet/push/{service}/token")
    suspend fun updateToken(@Path("service") service: String, @Query("name") name: String)
}
