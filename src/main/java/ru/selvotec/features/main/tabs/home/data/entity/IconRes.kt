/*
 * Holds two nullable strings, normal and url, plus an overlay flag.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconRes(
    val normal: String?,
    val url: String?,
    val overlay: Boolean
)
