/*
 * Where a replenishment is funded from: a bank card, or a chosen balance carried inside it. Both
 * variants are Parcelable so they can be passed in bundles.
 */
package ru.selvotec.feature_replenishment_impl.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.selvotec.feature_balances_api.domain.model.BalanceModel

sealed interface ReplenishmentSource {

    @Parcelize
    data object BankCard : ReplenishmentSource, Parcelable

    @Parcelize
    data class Balance(val balance: BalanceModel) : ReplenishmentSource, Parcelable

}
