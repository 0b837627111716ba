/*
 * Holds a currency's code and symbol, and either one may be absent.
 */
package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyRes(
    val code: String?,
    val symbol: String?,
)
