/*
 * Wraps the list of MoreModule entries received under the JSON key modules.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.features.main.tabs.more.modules.common.model.MoreModule
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionItemRes(
    val modules: List<MoreModule>,
)
