/*
 * Wraps the list of balances that arrives under the JSON key items, and its equality, hashing and
 * text depend on that list alone.
 */
package ru.selvotec.feature_balances_impl.data.model

import com.squareup.moshi.JsonClass

import ru.selvotec.feature_balances_api.data.model.BalanceResp

@JsonClass(generateAdapter = true)
class BalancesWrapperResp(
    val items: List<BalanceResp>,
) {
    override fun equals(other: Any?) = other is BalancesWrapperResp && items == other.items

    override fun hashCode() = items.hashCode()

    override fun toString() = "BalancesWrapperResp(" +
            "items=$items" +
            ")"
}
