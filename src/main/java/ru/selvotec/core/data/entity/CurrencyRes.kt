package ru.selvotec.core.data.entity

import moshi.JsonClass

/**
 * Both fields are nullable, so a currency object with neither key still reads.
 */
@JsonClass(generateAdapter = true)
data class CurrencyRes(
    val code: String?,
    val symbol: String?,
)
