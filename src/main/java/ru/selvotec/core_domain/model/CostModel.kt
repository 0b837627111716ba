/*
 * Parcelable amount held as an exact BigDecimal, paired with its currency model.
 */
package ru.selvotec.core_domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CostModel(
    val value: BigDecimal,
    val currency: CurrencyModel
) : Parcelable
