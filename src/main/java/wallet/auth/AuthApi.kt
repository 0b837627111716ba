package wallet.auth

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_auth_impl.auth.data.model.AuthCredentialsResp
import ru.selvotec.feature_auth_impl.auth.data.model.AutoregistrationResp
import ru.selvotec.feature_auth_impl.auth.data.model.IxmeZoReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingReq
import ru.selvotec.feature_auth_impl.auth.data.model.OtpSendingResp

/**
 * wallet auth backend API.
 */
internal interface AuthApi {

    /**
     * Requests an OTP.
     */
    @POST("wallet/auth/otp")
    suspend fun sendOtp(
        @Body
        body: OtpSendingReq
    ): OtpSendingResp

    /**
     * Getting the autoregistration data for the phone in the company.
     */
    @GET("wallet/auth/autoregistration/{company_id}")
    suspend fun getAutoregistration(
        @Path("company_id")
        companyId: Long,
        @Query("phone")
        phone: String?
    ): Data<AutoregistrationResp>

    /**
     * Sending the OTP access confirmation.
     */
    @POST("wallet/auth/otp/confirm")
    suspend fun confirmOtp(
        @Body
        body: IxmeZoReq
    ): AuthCredentialsResp

    /**
     * Deletes the auth token.
     */
    @DELETE("wallet/auth/token")
    suspend fun deleteToken(): Response<Unit>
}
