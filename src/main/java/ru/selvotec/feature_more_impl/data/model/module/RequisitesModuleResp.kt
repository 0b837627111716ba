/*
 * Models a requisites module record holding only the three InfoMessageEntity properties: a
 * nullable title, an is_active flag and a type.
 */
package ru.selvotec.feature_more_impl.data.model.module

import infomessage.data.InfoMessageEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RequisitesModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
) : InfoMessageEntity
