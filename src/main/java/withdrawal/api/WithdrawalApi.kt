package withdrawal.api

import java.math.BigDecimal
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.selvotec.core.data.entity.Data
import ru.selvotec.feature_withdrawal_impl.data.model.BannerResp
import ru.selvotec.feature_withdrawal_impl.data.model.LimitsResp
import ru.selvotec.feature_withdrawal_impl.data.model.WithdrawalPreviewResp
import ru.selvotec.feature_withdrawal_impl.data.model.WithdrawalSettingsResp
import ru.selvotec.feature_withdrawal_impl.data.model.WithdrawnResp

/**
 * The withdrawal's server calls that its fetches make: the banner, the limits for an amount, the
 * preview of an amount with its fee (from the default account or a given one) and the settings of
 * a period (epoch seconds), and the withdrawal itself to a requisite (from the default account or a
 * given one), which answers with the day's withdrawn amounts.
 */
internal interface WithdrawalApi {

    @GET("wallet/withdrawal/banner")
    suspend fun getBanner(): Data<BannerResp>

    @GET("wallet/withdrawal/limits")
    suspend fun getLimits(@Query("amount") amount: Long): Data<LimitsResp>

    @GET("wallet/withdrawal/preview")
    suspend fun getPreview(@Query("amount") amount: Long, @Query("fee") fee: BigDecimal): Data<WithdrawalPreviewResp>

    @GET("wallet/accounts/{account_id}/withdrawal/preview")
    suspend fun getPreviewForAccount(
        @Path("account_id") accountId: Long,
        @Query("amount") amount: Long,
        @Query("fee") fee: BigDecimal,
    ): Data<WithdrawalPreviewResp>

    @POST("wallet/withdrawal/requisites/{requisite_id}")
    suspend fun withdraw(
        @Path("requisite_id") requisiteId: Long,
        @Query("amount") amount: BigDecimal,
        @Query("account_id") accountId: Long?,
    ): Data<WithdrawnResp>

    @GET("wallet/withdrawal/settings")
    suspend fun getSettings(@Query("period_start") periodStart: Long, @Query("period_end") periodEnd: Long): Data<WithdrawalSettingsResp>
}
