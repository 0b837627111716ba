/*
 * Holds a receipt's key, url and status, all required when parsed.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceiptRes(
    val key: String,
    val url: String,
    val status: String
)
