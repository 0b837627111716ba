/*
 * Pairs a list of application items with an ApplicationsMeta object, and both are required.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationItemsWrapperRes(
    val items: List<ApplicationItemRes>,
    val meta: ApplicationsMeta
)
