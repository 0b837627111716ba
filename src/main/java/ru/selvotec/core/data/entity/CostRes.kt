package ru.selvotec.core.data.entity

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * An amount with its currency, as the server sends costs; CostResJsonAdapter requires both keys.
 */
@JsonClass(generateAdapter = true)
data class CostRes(
    val value: BigDecimal,
    val currency: CurrencyRes,
)
