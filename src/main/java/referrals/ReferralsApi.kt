/*
 * Retrofit declarations for the referral endpoints: lines, the inviter for a line, a paged list of
 * invitees and the settings.
 */
package referrals

import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_referrals.data.model.InviteeResp
import ru.selvotec.feature_referrals.data.model.InviterResp
import ru.selvotec.feature_referrals.data.model.LineResp
import ru.selvotec.feature_referrals.data.model.SettingsResp

import retrofit2.http.GET
import retrofit2.http.Query

internal interface ReferralsApi {
    @GET("taxi/referrals/lines")
    suspend fun getLines(): Items<LineResp>

    @GET("taxi/referrals/inviter")
    suspend fun getInviter(@Query("line") line: Int): Item<InviterResp>

    @GET("taxi/referrals/invitees")
    suspend fun getInvitees(
        @Query("line") line: Int,
        @Query("page") page: Int?,
        @Query("per_page") pageSize: Int?,
        @Query("status") status: String?
    ): Items<InviteeResp>

    @GET("taxi/referrals/settings")
    suspend fun getSettings(): Item<SettingsResp>
}
