/*
 * A legal form choice made of a required integer value and an optional title.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalFormRes(
    val value: Int,
    val title: String?
)
