/*
 * A menu module that carries a legal form, read from the JSON keys title, is_active, type,
 * legal_form and warning. Only title and warning accept null.
 */
package ru.selvotec.features.main.tabs.more.data.entity

import app.shared.core.base.common.menu.item.module.Module
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalFormModule(
    override val title: String?,

    @Json(name = "is_active")
    val isActive: Boolean,

    override val type: String,

    @Json(name = "legal_form")
    val legalForm: LegalFormRes,
    val warning: Any?
) : Module
