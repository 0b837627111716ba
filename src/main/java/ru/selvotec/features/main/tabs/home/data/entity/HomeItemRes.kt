/*
 * Wraps the JSON modules array as a list of HomeModule values.
 */
package ru.selvotec.features.main.tabs.home.data.entity

import app.base.common.main.home.domain.model.module.HomeModule
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeItemRes(
    val modules: List<HomeModule>
)
