package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * user_full_name maps to fullName; only user_id is required.
 */
@JsonClass(generateAdapter = true)
data class DalvolioUserResp(
    @Json(name = "user_id")
    val id : String,
    @Json(name = "user_full_name")
    val fullName : String?,
    val type : String?
)
