/*
 * Holds the commissions, limits and withdrawn parts of a withdrawal settings response, all three
 * of them required.
 */
package ru.selvotec.feature_withdrawal_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WithdrawalSettingsResp(
    val commissions: CommissionsResp,
    val limits: LimitsResp,
    val withdrawn: WithdrawnResp
)
