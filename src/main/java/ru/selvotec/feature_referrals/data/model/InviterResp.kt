/*
 * Pairs an integer line with nested conditions and an optional bonus string, parsed by Moshi.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InviterResp(

    val line: Int,

    val conditions: InviterConditionsResp,

    val bonus: String?,
)
