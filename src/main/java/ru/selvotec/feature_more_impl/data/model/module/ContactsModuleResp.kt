/*
 * An InfoMessageEntity module with only the shared fields: a nullable title, a required is_active
 * flag and a required type.
 */
package ru.selvotec.feature_more_impl.data.model.module

import infomessage.data.InfoMessageEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactsModuleResp(
    override val title: String?,
    @param:Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
) : InfoMessageEntity {
}
