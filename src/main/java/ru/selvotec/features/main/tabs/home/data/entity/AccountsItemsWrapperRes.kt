/*
 * One page of balance items plus optional metadata, parsed from JSON.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsItemsWrapperRes(
    val items: List<BalanceListDataRes>,
    val meta: AccountsMeta?
)
