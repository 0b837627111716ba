/*
 * Declares Retrofit endpoints for the wallet: payment banners and cursor-based activity lists, one
 * of which can be narrowed by balance id.
 */
package wallet.api

import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_applications_impl.data.model.ApplicationsWrapperResp
import ru.selvotec.feature_applications_impl.data.model.BannerResp

import retrofit2.http.GET
import retrofit2.http.Query

internal interface WalletApi {

    @GET("wallet/banners/payments")
    suspend fun getPaymentBanners(): Data<BannerResp>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null cursor or balance id is
     * omitted from the request.
     */
    @GET("wallet/activity")
    suspend fun getActivity(
        @Query("next_cursor") cursor: Long?,
        @Query("balance_id") id: Long?,
    ): ApplicationsWrapperResp

    @GET("wallet/activity/payments")
    suspend fun getPaymentActivity(
        @Query("next_cursor") cursor: Long?,
    ): ApplicationsWrapperResp
}
