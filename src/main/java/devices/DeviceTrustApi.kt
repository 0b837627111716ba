/*
 * Declares one Retrofit POST to wallet/device/trust that sends a DeviceTrustingReq body.
 */
package devices

import retrofit2.http.Body
import retrofit2.http.POST
import ru.selvotec.feature_devices_impl.data.model.DeviceTrustingReq

internal interface DeviceTrustApi {
    @POST("wallet/device/trust")
    suspend fun trustDevice(@Body body: DeviceTrustingReq)
}
