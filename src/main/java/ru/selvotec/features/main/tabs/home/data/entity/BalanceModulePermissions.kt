/*
 * Holds three required flags, read from the JSON keys deposit, withdraw and transfer.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceModulePermissions(
    val deposit: Boolean,
    val withdraw: Boolean,
    val transfer: Boolean
)
