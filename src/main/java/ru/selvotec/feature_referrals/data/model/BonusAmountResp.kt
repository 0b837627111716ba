/*
 * Holds a bonus amount and its currency, parsed by a generated Moshi adapter.
 */
package ru.selvotec.feature_referrals.data.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
internal data class BonusAmountResp(
    val amount: BigDecimal,
    val currency: String,
)
