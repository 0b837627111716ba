package ru.selvotec.feature_replenishment_impl.data

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

/**
 * Moshi uses the generated adapter, and amount must be present and non-null.
 */
@JsonClass(generateAdapter = true)
internal data class TransferPreviewResp(
    val amount: BigDecimal
)
