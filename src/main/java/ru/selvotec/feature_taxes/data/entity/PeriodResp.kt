/*
 * Holds one reporting period as a JSON-mapped pair of value and title strings.
 */
package ru.selvotec.feature_taxes.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodResp(
    val value: String,
    val title: String
)
