/*
 * Describes a withdrawal source by name and balance; its balanceId may be null.
 */
package ru.selvotec.feature_withdrawal_api.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawalSourceModel(
    val name: String,
    val balance: BigDecimal,
    val balanceId: Long?
): Parcelable
