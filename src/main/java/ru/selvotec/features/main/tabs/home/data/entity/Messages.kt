/*
 * Holds three optional message texts, read and written by MessagesJsonAdapter.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Messages(
    val deposit: String?,
    val withdraw: String?,
    val transfer: String?
)
