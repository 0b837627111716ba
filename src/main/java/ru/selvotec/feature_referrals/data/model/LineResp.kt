/*
 * Carries one referral line parsed from JSON: its number, description and bonus.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LineResp(
    val line: Int,
    val description: String,
    val bonus: BonusAmountResp
)
