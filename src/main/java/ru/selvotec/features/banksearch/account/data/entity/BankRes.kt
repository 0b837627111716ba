/*
 * Holds one bank record read from JSON: a numeric id and four required strings.
 */
package ru.selvotec.features.banksearch.account.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankRes(
    val id: Long,
    val bik: String,
    val name: String,
    val city: String,
    val address: String
)
