/*
 * Paging metadata holding a nullable value read from the next_cursor key.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountsMeta(
    @Json(name = "next_cursor")
    val nextCursor: Long?
)
