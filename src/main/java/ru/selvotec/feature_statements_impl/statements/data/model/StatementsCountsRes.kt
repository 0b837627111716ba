/*
 * Holds two optional counts of statements, read from the need_my_signing and need_my_approving
 * keys.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementsCountsRes(
    @Json(name = "need_my_signing") val needMySigning: Int?,
    @Json(name = "need_my_approving") val needMyApproving: Int?
)
