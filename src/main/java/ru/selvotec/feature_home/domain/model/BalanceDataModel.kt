/*
 * A nullable balance with deposit, withdraw and transfer flags, each paired with an optional error
 * message; it is Parcelable, so it can travel in a Bundle.
 */
package ru.selvotec.feature_home.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class BalanceDataModel(
    val balance: BigDecimal?,
    val depositAllowed: Boolean,
    val withdrawAllowed: Boolean,
    val transferAllowed: Boolean,
    val depositErrorMessage: String?,
    val withdrawErrorMessage: String?,
    val transferErrorMessage: String?,
    val description: String?,
) : Parcelable
