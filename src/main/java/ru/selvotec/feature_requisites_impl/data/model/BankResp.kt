/*
 * Data class for a bank record read from JSON; all five fields are required and non-null.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankResp(
    val id: Long,
    val bik: String,
    val name: String,
    val city: String,
    val address: String,
)
