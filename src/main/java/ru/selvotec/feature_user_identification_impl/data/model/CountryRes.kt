package ru.selvotec.feature_user_identification_impl.data.model

import com.squareup.moshi.JsonClass

/**
 * A country of the identification countries list: its code and its name, both required.
 */
@JsonClass(generateAdapter = true)
data class CountryRes(
    val code: String,
    val name: String,
)
