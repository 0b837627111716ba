/*
 * Models a profile module record with a nullable title and required is_active, type and can_edit
 * fields; the first three are InfoMessageEntity properties.
 */
package ru.selvotec.feature_more_impl.data.model.module

import infomessage.data.InfoMessageEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProfileModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    @Json(name = "can_edit")
    val canEdit: Boolean,
) : InfoMessageEntity
