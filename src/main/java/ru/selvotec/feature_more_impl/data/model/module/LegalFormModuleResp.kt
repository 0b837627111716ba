/*
 * Models one module record read from JSON: a nullable title, a required is_active flag and type,
 * and a nested legal_form object.
 */
package ru.selvotec.feature_more_impl.data.model.module

import infomessage.data.InfoMessageEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LegalFormModuleResp(
    override val title: String?,
    @Json(name = "is_active")
    override val isActive: Boolean,
    override val type: String,
    @Json(name = "legal_form")
    val legalForm: ModuleLegalFormResp,
) : InfoMessageEntity {
    /**
     * Nested legal_form object, in which value is required and title may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ModuleLegalFormResp(val value: Int, val title: String?)
}
