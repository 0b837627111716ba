/*
 * Module entry with a nullable title, a required type, and an isActive flag mapped from the JSON
 * key "is_active".
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.features.main.tabs.more.domain.model.modules.ModuleItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackSupportModule(

	override val title: String?,

	@Json(name = "is_active")
	val isActive: Boolean,

	override val type: String
) : ModuleItem
