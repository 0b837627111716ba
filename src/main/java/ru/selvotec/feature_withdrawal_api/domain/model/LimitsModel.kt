/*
 * Holds withdrawal limit amounts as BigDecimal values, Parcelable so it can travel in a Bundle.
 */
package ru.selvotec.feature_withdrawal_api.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitsModel(
    val maxDay: BigDecimal,
    val maxRequest: BigDecimal,
    val minBalance: BigDecimal,
    val minRequest: BigDecimal
) : Parcelable
